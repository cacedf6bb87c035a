package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_Configuration:
 * only the members that the other pointer classes call.
 */
public class MM_ConfigurationPointer extends StructurePointer {
	/**
	 * Built directly; cast(0) would read this field before it is assigned.
	 */
	public static final MM_ConfigurationPointer NULL = new MM_ConfigurationPointer(0);

	protected MM_ConfigurationPointer(long address) {
		super(address);
	}

	public static MM_ConfigurationPointer cast(long address) {
		return address == 0 ? NULL : new MM_ConfigurationPointer(address);
	}
}
