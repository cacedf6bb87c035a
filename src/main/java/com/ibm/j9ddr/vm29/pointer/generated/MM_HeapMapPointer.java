package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_HeapMap:
 * only the members that the other pointer classes call.
 */
public class MM_HeapMapPointer extends StructurePointer {
	public static final MM_HeapMapPointer NULL = new MM_HeapMapPointer(0);

	protected MM_HeapMapPointer(long address) {
		super(address);
	}

	/**
	 * Address 0 maps to NULL; other addresses are wrapped without validation.
	 */
	public static MM_HeapMapPointer cast(long address) {
		return address == 0 ? NULL : new MM_HeapMapPointer(address);
	}
}
