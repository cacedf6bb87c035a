package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_Scavenger:
 * only the members that the other pointer classes call.
 */
public class MM_ScavengerPointer extends StructurePointer {
	/**
	 * Constructed directly; cast(0) would return this still-unassigned field.
	 */
	public static final MM_ScavengerPointer NULL = new MM_ScavengerPointer(0);

	protected MM_ScavengerPointer(long address) {
		super(address);
	}

	public static MM_ScavengerPointer cast(long address) {
		return address == 0 ? NULL : new MM_ScavengerPointer(address);
	}
}
