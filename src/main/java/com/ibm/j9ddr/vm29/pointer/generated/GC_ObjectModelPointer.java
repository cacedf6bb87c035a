package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for GC_ObjectModel:
 * only the members that the other pointer classes call.
 */
public class GC_ObjectModelPointer extends StructurePointer {
	/**
	 * Built directly because cast(0) would hand back this field before it has been assigned.
	 */
	public static final GC_ObjectModelPointer NULL = new GC_ObjectModelPointer(0);

	protected GC_ObjectModelPointer(long address) {
		super(address);
	}

	public static GC_ObjectModelPointer cast(long address) {
		return address == 0 ? NULL : new GC_ObjectModelPointer(address);
	}
}
