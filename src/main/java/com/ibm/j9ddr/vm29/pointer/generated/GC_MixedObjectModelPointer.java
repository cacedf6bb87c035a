package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for GC_MixedObjectModel:
 * only the members that the other pointer classes call.
 */
public class GC_MixedObjectModelPointer extends StructurePointer {
	public static final GC_MixedObjectModelPointer NULL = new GC_MixedObjectModelPointer(0);

	protected GC_MixedObjectModelPointer(long address) {
		super(address);
	}

	/**
	 * Address 0 always yields the shared NULL; any other address gets a new instance on every
	 * call.
	 */
	public static GC_MixedObjectModelPointer cast(long address) {
		return address == 0 ? NULL : new GC_MixedObjectModelPointer(address);
	}
}
