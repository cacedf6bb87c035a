package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for HyPortLibrary:
 * only the members that the other pointer classes call.
 */
public class HyPortLibraryPointer extends StructurePointer {
	public static final HyPortLibraryPointer NULL = new HyPortLibraryPointer(0);

	protected HyPortLibraryPointer(long address) {
		super(address);
	}

	/**
	 * Zero maps to the single NULL instance, so NULL can be compared by identity.
	 */
	public static HyPortLibraryPointer cast(long address) {
		return address == 0 ? NULL : new HyPortLibraryPointer(address);
	}
}
