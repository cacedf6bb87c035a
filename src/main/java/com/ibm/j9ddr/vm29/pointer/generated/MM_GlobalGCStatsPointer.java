package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_GlobalGCStats:
 * only the members that the other pointer classes call.
 */
public class MM_GlobalGCStatsPointer extends StructurePointer {
	public static final MM_GlobalGCStatsPointer NULL = new MM_GlobalGCStatsPointer(0);

	protected MM_GlobalGCStatsPointer(long address) {
		super(address);
	}

	/**
	 * Zero returns NULL; every nonzero address gets a new wrapper on each call.
	 */
	public static MM_GlobalGCStatsPointer cast(long address) {
		return address == 0 ? NULL : new MM_GlobalGCStatsPointer(address);
	}
}
