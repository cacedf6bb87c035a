package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for J9Object:
 * only the members that the other pointer classes call.
 */
public class J9ObjectPointer extends StructurePointer {
	public static final J9ObjectPointer NULL = new J9ObjectPointer(0);

	protected J9ObjectPointer(long address) {
		super(address);
	}

	/**
	 * Zero gives the shared NULL, which is what a zero object slot read returns.
	 */
	public static J9ObjectPointer cast(long address) {
		return address == 0 ? NULL : new J9ObjectPointer(address);
	}
}
