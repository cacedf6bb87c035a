package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_SweepHeapSectioning:
 * only the members that the other pointer classes call.
 */
public class MM_SweepHeapSectioningPointer extends StructurePointer {
	/**
	 * Built directly: cast(0) during class initialisation would return this field before
	 * assignment.
	 */
	public static final MM_SweepHeapSectioningPointer NULL = new MM_SweepHeapSectioningPointer(0);

	protected MM_SweepHeapSectioningPointer(long address) {
		super(address);
	}

	public static MM_SweepHeapSectioningPointer cast(long address) {
		return address == 0 ? NULL : new MM_SweepHeapSectioningPointer(address);
	}
}
