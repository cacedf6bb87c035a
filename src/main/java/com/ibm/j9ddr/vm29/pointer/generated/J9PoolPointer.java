package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for J9Pool:
 * only the members that the other pointer classes call.
 */
public class J9PoolPointer extends StructurePointer {
	public static final J9PoolPointer NULL = new J9PoolPointer(0);

	protected J9PoolPointer(long address) {
		super(address);
	}

	/**
	 * Zero is returned as NULL; nonzero addresses are neither validated nor cached.
	 */
	public static J9PoolPointer cast(long address) {
		return address == 0 ? NULL : new J9PoolPointer(address);
	}
}
