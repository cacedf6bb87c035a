/*
 * Wraps a raw address as a pointer whose elements are pointer-sized slots.
 */
package com.ibm.j9ddr.vm29.pointer;

import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer to a pointer.
 */
public class PointerPointer extends AbstractPointer {
	protected PointerPointer(long address) {
		super(address);
	}

	public static PointerPointer cast(long address) {
		return new PointerPointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		// The element width comes from UDATA.SIZEOF, not a fixed byte count.
		return UDATA.SIZEOF;
	}
}
