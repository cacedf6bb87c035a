package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_ExcessiveGCStats:
 * only the members that the other pointer classes call.
 */
public class MM_ExcessiveGCStatsPointer extends StructurePointer {
	/**
	 * Constructed without cast, since cast(0) returns this field and it is still null at that
	 * point.
	 */
	public static final MM_ExcessiveGCStatsPointer NULL = new MM_ExcessiveGCStatsPointer(0);

	protected MM_ExcessiveGCStatsPointer(long address) {
		super(address);
	}

	public static MM_ExcessiveGCStatsPointer cast(long address) {
		return address == 0 ? NULL : new MM_ExcessiveGCStatsPointer(address);
	}
}
