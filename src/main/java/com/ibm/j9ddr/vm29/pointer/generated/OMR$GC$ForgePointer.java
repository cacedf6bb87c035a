package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for OMR$GC$Forge:
 * only the members that the other pointer classes call.
 */
public class OMR$GC$ForgePointer extends StructurePointer {
	public static final OMR$GC$ForgePointer NULL = new OMR$GC$ForgePointer(0);

	protected OMR$GC$ForgePointer(long address) {
		super(address);
	}

	public static OMR$GC$ForgePointer cast(long address) {
		// Never returns null; address 0 always gives back the one NULL instance.
		return address == 0 ? NULL : new OMR$GC$ForgePointer(address);
	}
}
