package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_SweepPoolManagerAddressOrderedList:
 * only the members that the other pointer classes call.
 */
public class MM_SweepPoolManagerAddressOrderedListPointer extends StructurePointer {
	/**
	 * Constructed without cast, since cast(0) would return this field while it is still null at
	 * initialisation.
	 */
	public static final MM_SweepPoolManagerAddressOrderedListPointer NULL = new MM_SweepPoolManagerAddressOrderedListPointer(0);

	protected MM_SweepPoolManagerAddressOrderedListPointer(long address) {
		super(address);
	}

	public static MM_SweepPoolManagerAddressOrderedListPointer cast(long address) {
		return address == 0 ? NULL : new MM_SweepPoolManagerAddressOrderedListPointer(address);
	}
}
