package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_GlobalAllocationManager:
 * only the members that the other pointer classes call.
 */
public class MM_GlobalAllocationManagerPointer extends StructurePointer {
	public static final MM_GlobalAllocationManagerPointer NULL = new MM_GlobalAllocationManagerPointer(0);

	protected MM_GlobalAllocationManagerPointer(long address) {
		super(address);
	}

	/**
	 * Only zero is mapped to a shared instance; repeated casts of another address give distinct
	 * objects.
	 */
	public static MM_GlobalAllocationManagerPointer cast(long address) {
		return address == 0 ? NULL : new MM_GlobalAllocationManagerPointer(address);
	}
}
