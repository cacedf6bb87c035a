package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_CardTable:
 * only the members that the other pointer classes call.
 */
public class MM_CardTablePointer extends StructurePointer {
	/**
	 * Direct construction avoids cast(0) returning this not-yet-assigned field during class
	 * initialisation.
	 */
	public static final MM_CardTablePointer NULL = new MM_CardTablePointer(0);

	protected MM_CardTablePointer(long address) {
		super(address);
	}

	public static MM_CardTablePointer cast(long address) {
		return address == 0 ? NULL : new MM_CardTablePointer(address);
	}
}
