/*
 * Wraps a raw address as a pointer to UDATA elements.
 */
package com.ibm.j9ddr.vm29.pointer;

import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer to a UDATA.
 */
public class UDATAPointer extends AbstractPointer {
	protected UDATAPointer(long address) {
		super(address);
	}

	public static UDATAPointer cast(long address) {
		return new UDATAPointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		// The width comes from UDATA.SIZEOF rather than a fixed byte count.
		return UDATA.SIZEOF;
	}
}
