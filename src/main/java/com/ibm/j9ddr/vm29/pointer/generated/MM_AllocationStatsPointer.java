package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_AllocationStats:
 * only the members that the other pointer classes call.
 */
public class MM_AllocationStatsPointer extends StructurePointer {
	public static final MM_AllocationStatsPointer NULL = new MM_AllocationStatsPointer(0);

	protected MM_AllocationStatsPointer(long address) {
		super(address);
	}

	/**
	 * Address 0 always yields NULL; every other address produces a new, uncached instance on each
	 * call.
	 */
	public static MM_AllocationStatsPointer cast(long address) {
		return address == 0 ? NULL : new MM_AllocationStatsPointer(address);
	}
}
