package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_VerboseManagerBase:
 * only the members that the other pointer classes call.
 */
public class MM_VerboseManagerBasePointer extends StructurePointer {
	/**
	 * Built by the constructor, not by cast(0), which would return NULL while it is still null
	 * during this initializer.
	 */
	public static final MM_VerboseManagerBasePointer NULL = new MM_VerboseManagerBasePointer(0);

	protected MM_VerboseManagerBasePointer(long address) {
		super(address);
	}

	public static MM_VerboseManagerBasePointer cast(long address) {
		// Never returns null: address 0 always yields the shared NULL instance.
		return address == 0 ? NULL : new MM_VerboseManagerBasePointer(address);
	}
}
