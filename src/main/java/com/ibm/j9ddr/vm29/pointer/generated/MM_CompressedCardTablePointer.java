package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_CompressedCardTable:
 * only the members that the other pointer classes call.
 */
public class MM_CompressedCardTablePointer extends StructurePointer {
	/**
	 * Not built with cast, which would return this field while still null at class initialisation.
	 */
	public static final MM_CompressedCardTablePointer NULL = new MM_CompressedCardTablePointer(0);

	protected MM_CompressedCardTablePointer(long address) {
		super(address);
	}

	public static MM_CompressedCardTablePointer cast(long address) {
		return address == 0 ? NULL : new MM_CompressedCardTablePointer(address);
	}
}
