package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_GlobalVLHGCStats:
 * only the members that the other pointer classes call.
 */
public class MM_GlobalVLHGCStatsPointer extends StructurePointer {
	/**
	 * Must not use cast(0), which returns this field while it is still null.
	 */
	public static final MM_GlobalVLHGCStatsPointer NULL = new MM_GlobalVLHGCStatsPointer(0);

	protected MM_GlobalVLHGCStatsPointer(long address) {
		super(address);
	}

	public static MM_GlobalVLHGCStatsPointer cast(long address) {
		return address == 0 ? NULL : new MM_GlobalVLHGCStatsPointer(address);
	}
}
