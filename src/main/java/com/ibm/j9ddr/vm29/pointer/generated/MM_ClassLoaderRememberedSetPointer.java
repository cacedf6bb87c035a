package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_ClassLoaderRememberedSet:
 * only the members that the other pointer classes call.
 */
public class MM_ClassLoaderRememberedSetPointer extends StructurePointer {
	public static final MM_ClassLoaderRememberedSetPointer NULL = new MM_ClassLoaderRememberedSetPointer(0);

	protected MM_ClassLoaderRememberedSetPointer(long address) {
		super(address);
	}

	/**
	 * Returns the shared NULL for zero only; each nonzero address gets its own new object per
	 * call.
	 */
	public static MM_ClassLoaderRememberedSetPointer cast(long address) {
		return address == 0 ? NULL : new MM_ClassLoaderRememberedSetPointer(address);
	}
}
