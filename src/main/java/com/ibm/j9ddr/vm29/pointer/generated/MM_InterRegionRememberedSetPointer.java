package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_InterRegionRememberedSet:
 * only the members that the other pointer classes call.
 */
public class MM_InterRegionRememberedSetPointer extends StructurePointer {
	/**
	 * Constructed directly: cast(0) during static initialisation would return this field while it
	 * is still null.
	 */
	public static final MM_InterRegionRememberedSetPointer NULL = new MM_InterRegionRememberedSetPointer(0);

	protected MM_InterRegionRememberedSetPointer(long address) {
		super(address);
	}

	public static MM_InterRegionRememberedSetPointer cast(long address) {
		return address == 0 ? NULL : new MM_InterRegionRememberedSetPointer(address);
	}
}
