/*
 * Wraps a raw address as a pointer to an MM_SweepPoolManagerAddressOrderedListBase structure.
 */
package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_SweepPoolManagerAddressOrderedListBase:
 * only the members that the other pointer classes call.
 */
public class MM_SweepPoolManagerAddressOrderedListBasePointer extends StructurePointer {
	/**
	 * Shared instance for address 0, which cast returns instead of allocating.
	 */
	public static final MM_SweepPoolManagerAddressOrderedListBasePointer NULL = new MM_SweepPoolManagerAddressOrderedListBasePointer(0);

	protected MM_SweepPoolManagerAddressOrderedListBasePointer(long address) {
		super(address);
	}

	public static MM_SweepPoolManagerAddressOrderedListBasePointer cast(long address) {
		// Each call with a nonzero address gets a new instance, so comparing by identity only
		// works for NULL.
		return address == 0 ? NULL : new MM_SweepPoolManagerAddressOrderedListBasePointer(address);
	}
}
