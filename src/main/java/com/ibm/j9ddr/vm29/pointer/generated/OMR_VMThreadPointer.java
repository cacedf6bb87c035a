package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for OMR_VMThread:
 * only the members that the other pointer classes call.
 */
public class OMR_VMThreadPointer extends StructurePointer {
	public static final OMR_VMThreadPointer NULL = new OMR_VMThreadPointer(0);

	protected OMR_VMThreadPointer(long address) {
		super(address);
	}

	public static OMR_VMThreadPointer cast(long address) {
		// Two casts of the same nonzero address yield distinct objects; only NULL is shared.
		return address == 0 ? NULL : new OMR_VMThreadPointer(address);
	}
}
