/*
 * Wraps a raw address as a pointer to 2-byte elements, and cast builds a new instance even for
 * address 0.
 */
package com.ibm.j9ddr.vm29.pointer;

/**
 * Pointer to a U16.
 */
public class U16Pointer extends AbstractPointer {
	protected U16Pointer(long address) {
		super(address);
	}

	public static U16Pointer cast(long address) {
		return new U16Pointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return 2;
	}
}
