package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for ModronLnrlOptions:
 * only the members that the other pointer classes call.
 */
public class ModronLnrlOptionsPointer extends StructurePointer {
	public static final ModronLnrlOptionsPointer NULL = new ModronLnrlOptionsPointer(0);

	protected ModronLnrlOptionsPointer(long address) {
		super(address);
	}

	public static ModronLnrlOptionsPointer cast(long address) {
		// Zero maps to the shared NULL, so == NULL detects it; every other address gets a new
		// object.
		return address == 0 ? NULL : new ModronLnrlOptionsPointer(address);
	}
}
