package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_OMRHookInterface:
 * only the members that the other pointer classes call.
 */
public class MM_OMRHookInterfacePointer extends StructurePointer {
	/**
	 * Uses the constructor, as cast(0) would return this field while still null during
	 * initialisation.
	 */
	public static final MM_OMRHookInterfacePointer NULL = new MM_OMRHookInterfacePointer(0);

	protected MM_OMRHookInterfacePointer(long address) {
		super(address);
	}

	public static MM_OMRHookInterfacePointer cast(long address) {
		return address == 0 ? NULL : new MM_OMRHookInterfacePointer(address);
	}
}
