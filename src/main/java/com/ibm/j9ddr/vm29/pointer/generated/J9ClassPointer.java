package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for J9Class:
 * only the members that the other pointer classes call.
 */
public class J9ClassPointer extends StructurePointer {
	/**
	 * Uses the constructor; cast would return this field, still null, during static
	 * initialisation.
	 */
	public static final J9ClassPointer NULL = new J9ClassPointer(0);

	protected J9ClassPointer(long address) {
		super(address);
	}

	public static J9ClassPointer cast(long address) {
		return address == 0 ? NULL : new J9ClassPointer(address);
	}
}
