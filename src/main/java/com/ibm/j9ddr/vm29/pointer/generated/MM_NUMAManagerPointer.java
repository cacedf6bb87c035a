package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_NUMAManager:
 * only the members that the other pointer classes call.
 */
public class MM_NUMAManagerPointer extends StructurePointer {
	public static final MM_NUMAManagerPointer NULL = new MM_NUMAManagerPointer(0);

	protected MM_NUMAManagerPointer(long address) {
		super(address);
	}

	/**
	 * Address 0 gives the shared NULL; nonzero values are wrapped as given.
	 */
	public static MM_NUMAManagerPointer cast(long address) {
		return address == 0 ? NULL : new MM_NUMAManagerPointer(address);
	}
}
