package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_Heap:
 * only the members that the other pointer classes call.
 */
public class MM_HeapPointer extends StructurePointer {
	/**
	 * Built directly, since cast(0) would return this unassigned field.
	 */
	public static final MM_HeapPointer NULL = new MM_HeapPointer(0);

	protected MM_HeapPointer(long address) {
		super(address);
	}

	public static MM_HeapPointer cast(long address) {
		return address == 0 ? NULL : new MM_HeapPointer(address);
	}
}
