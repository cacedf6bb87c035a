package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_RememberedSetSATB:
 * only the members that the other pointer classes call.
 */
public class MM_RememberedSetSATBPointer extends StructurePointer {
	/**
	 * Direct construction keeps cast(0) from returning this field before it is assigned.
	 */
	public static final MM_RememberedSetSATBPointer NULL = new MM_RememberedSetSATBPointer(0);

	protected MM_RememberedSetSATBPointer(long address) {
		super(address);
	}

	public static MM_RememberedSetSATBPointer cast(long address) {
		return address == 0 ? NULL : new MM_RememberedSetSATBPointer(address);
	}
}
