package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_MemoryHandle:
 * only the members that the other pointer classes call.
 */
public class MM_MemoryHandlePointer extends StructurePointer {
	public static final MM_MemoryHandlePointer NULL = new MM_MemoryHandlePointer(0);

	protected MM_MemoryHandlePointer(long address) {
		super(address);
	}

	/**
	 * Returns NULL for zero only; each other address gets a fresh instance per call.
	 */
	public static MM_MemoryHandlePointer cast(long address) {
		return address == 0 ? NULL : new MM_MemoryHandlePointer(address);
	}
}
