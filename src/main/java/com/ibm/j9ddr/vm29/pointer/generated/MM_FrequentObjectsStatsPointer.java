package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_FrequentObjectsStats:
 * only the members that the other pointer classes call.
 */
public class MM_FrequentObjectsStatsPointer extends StructurePointer {
	/**
	 * Direct construction: going through cast(0) here would store null into NULL itself.
	 */
	public static final MM_FrequentObjectsStatsPointer NULL = new MM_FrequentObjectsStatsPointer(0);

	protected MM_FrequentObjectsStatsPointer(long address) {
		super(address);
	}

	public static MM_FrequentObjectsStatsPointer cast(long address) {
		return address == 0 ? NULL : new MM_FrequentObjectsStatsPointer(address);
	}
}
