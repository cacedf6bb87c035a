package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_RealtimeGC:
 * only the members that the other pointer classes call.
 */
public class MM_RealtimeGCPointer extends StructurePointer {
	public static final MM_RealtimeGCPointer NULL = new MM_RealtimeGCPointer(0);

	protected MM_RealtimeGCPointer(long address) {
		super(address);
	}

	/**
	 * Zero maps to NULL; a new object is made for every other address.
	 */
	public static MM_RealtimeGCPointer cast(long address) {
		return address == 0 ? NULL : new MM_RealtimeGCPointer(address);
	}
}
