package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_SweepPoolManager:
 * only the members that the other pointer classes call.
 */
public class MM_SweepPoolManagerPointer extends StructurePointer {
	public static final MM_SweepPoolManagerPointer NULL = new MM_SweepPoolManagerPointer(0);

	protected MM_SweepPoolManagerPointer(long address) {
		super(address);
	}

	/**
	 * Zero gives NULL; each nonzero address is wrapped in a new instance without checks.
	 */
	public static MM_SweepPoolManagerPointer cast(long address) {
		return address == 0 ? NULL : new MM_SweepPoolManagerPointer(address);
	}
}
