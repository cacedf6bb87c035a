package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_CompactGroupPersistentStats:
 * only the members that the other pointer classes call.
 */
public class MM_CompactGroupPersistentStatsPointer extends StructurePointer {
	public static final MM_CompactGroupPersistentStatsPointer NULL = new MM_CompactGroupPersistentStatsPointer(0);

	protected MM_CompactGroupPersistentStatsPointer(long address) {
		super(address);
	}

	/**
	 * Zero maps to the one shared NULL; nonzero addresses are wrapped as given, without any check.
	 */
	public static MM_CompactGroupPersistentStatsPointer cast(long address) {
		return address == 0 ? NULL : new MM_CompactGroupPersistentStatsPointer(address);
	}
}
