package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_MemoryManager:
 * only the members that the other pointer classes call.
 */
public class MM_MemoryManagerPointer extends StructurePointer {
	/**
	 * Direct construction; cast(0) here would hand back this field before assignment.
	 */
	public static final MM_MemoryManagerPointer NULL = new MM_MemoryManagerPointer(0);

	protected MM_MemoryManagerPointer(long address) {
		super(address);
	}

	public static MM_MemoryManagerPointer cast(long address) {
		return address == 0 ? NULL : new MM_MemoryManagerPointer(address);
	}
}
