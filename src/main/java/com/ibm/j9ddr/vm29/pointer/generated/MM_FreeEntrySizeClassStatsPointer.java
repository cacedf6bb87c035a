package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_FreeEntrySizeClassStats:
 * only the members that the other pointer classes call.
 */
public class MM_FreeEntrySizeClassStatsPointer extends StructurePointer {
	public static final MM_FreeEntrySizeClassStatsPointer NULL = new MM_FreeEntrySizeClassStatsPointer(0);

	protected MM_FreeEntrySizeClassStatsPointer(long address) {
		super(address);
	}

	/**
	 * Address 0 yields the single NULL object; nonzero addresses are wrapped as given, with no
	 * cache.
	 */
	public static MM_FreeEntrySizeClassStatsPointer cast(long address) {
		return address == 0 ? NULL : new MM_FreeEntrySizeClassStatsPointer(address);
	}
}
