package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_ConfigurationOptions:
 * only the members that the other pointer classes call.
 */
public class MM_ConfigurationOptionsPointer extends StructurePointer {
	public static final MM_ConfigurationOptionsPointer NULL = new MM_ConfigurationOptionsPointer(0);

	protected MM_ConfigurationOptionsPointer(long address) {
		super(address);
	}

	/**
	 * Address 0 returns NULL, so identity tests against NULL hold; other addresses yield fresh
	 * objects.
	 */
	public static MM_ConfigurationOptionsPointer cast(long address) {
		return address == 0 ? NULL : new MM_ConfigurationOptionsPointer(address);
	}
}
