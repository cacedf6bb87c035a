/*
 * Steps UDATA.SIZEOF bytes per slot, read at each call: with 8-byte UDATA, add(2) from 0x100 gives
 * 0x110.
 */
package com.ibm.j9ddr.vm29.pointer;

import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer to an object reference slot.
 */
public class ObjectReferencePointer extends AbstractPointer {
	protected ObjectReferencePointer(long address) {
		super(address);
	}

	public static ObjectReferencePointer cast(long address) {
		return new ObjectReferencePointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return UDATA.SIZEOF;
	}
}
