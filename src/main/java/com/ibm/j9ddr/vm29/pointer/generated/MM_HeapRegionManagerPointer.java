package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_HeapRegionManager:
 * only the members that the other pointer classes call.
 */
public class MM_HeapRegionManagerPointer extends StructurePointer {
	public static final MM_HeapRegionManagerPointer NULL = new MM_HeapRegionManagerPointer(0);

	protected MM_HeapRegionManagerPointer(long address) {
		super(address);
	}

	/**
	 * Zero yields the shared NULL, so comparing with NULL by identity detects it; others get new
	 * objects.
	 */
	public static MM_HeapRegionManagerPointer cast(long address) {
		return address == 0 ? NULL : new MM_HeapRegionManagerPointer(address);
	}
}
