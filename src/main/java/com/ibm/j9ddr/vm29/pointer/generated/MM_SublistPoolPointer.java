package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_SublistPool:
 * only the members that the other pointer classes call.
 */
public class MM_SublistPoolPointer extends StructurePointer {
	public static final MM_SublistPoolPointer NULL = new MM_SublistPoolPointer(0);

	protected MM_SublistPoolPointer(long address) {
		super(address);
	}

	/**
	 * Zero maps to the one NULL instance; other addresses get new objects per call.
	 */
	public static MM_SublistPoolPointer cast(long address) {
		return address == 0 ? NULL : new MM_SublistPoolPointer(address);
	}
}
