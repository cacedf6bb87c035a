package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_ScavengerStats:
 * only the members that the other pointer classes call.
 */
public class MM_ScavengerStatsPointer extends StructurePointer {
	public static final MM_ScavengerStatsPointer NULL = new MM_ScavengerStatsPointer(0);

	protected MM_ScavengerStatsPointer(long address) {
		super(address);
	}

	/**
	 * Address 0 yields NULL; every other address gets a fresh, uncached instance.
	 */
	public static MM_ScavengerStatsPointer cast(long address) {
		return address == 0 ? NULL : new MM_ScavengerStatsPointer(address);
	}
}
