package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for GC_ArrayObjectModel:
 * only the members that the other pointer classes call.
 */
public class GC_ArrayObjectModelPointer extends StructurePointer {
	/**
	 * Made with the constructor, not cast: cast(0) during class initialisation would return NULL
	 * while it is still null.
	 */
	public static final GC_ArrayObjectModelPointer NULL = new GC_ArrayObjectModelPointer(0);

	protected GC_ArrayObjectModelPointer(long address) {
		super(address);
	}

	public static GC_ArrayObjectModelPointer cast(long address) {
		return address == 0 ? NULL : new GC_ArrayObjectModelPointer(address);
	}
}
