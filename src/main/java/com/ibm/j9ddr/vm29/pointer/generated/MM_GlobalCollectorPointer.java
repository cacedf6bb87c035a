package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_GlobalCollector:
 * only the members that the other pointer classes call.
 */
public class MM_GlobalCollectorPointer extends StructurePointer {
	/**
	 * Uses the constructor; cast would return this field before class initialisation assigns it.
	 */
	public static final MM_GlobalCollectorPointer NULL = new MM_GlobalCollectorPointer(0);

	protected MM_GlobalCollectorPointer(long address) {
		super(address);
	}

	public static MM_GlobalCollectorPointer cast(long address) {
		return address == 0 ? NULL : new MM_GlobalCollectorPointer(address);
	}
}
