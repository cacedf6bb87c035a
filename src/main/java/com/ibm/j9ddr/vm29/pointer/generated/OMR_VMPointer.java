package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for OMR_VM:
 * only the members that the other pointer classes call.
 */
public class OMR_VMPointer extends StructurePointer {
	public static final OMR_VMPointer NULL = new OMR_VMPointer(0);

	/**
	 * Protected, so code outside this package and its subclasses must obtain instances through
	 * cast.
	 */
	protected OMR_VMPointer(long address) {
		super(address);
	}

	public static OMR_VMPointer cast(long address) {
		return address == 0 ? NULL : new OMR_VMPointer(address);
	}
}
