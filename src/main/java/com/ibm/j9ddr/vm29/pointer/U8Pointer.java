/*
 * Wraps a raw address as a pointer to single bytes, so sizeOfBaseType reports a width of 1.
 */
package com.ibm.j9ddr.vm29.pointer;

/**
 * Pointer to a U8.
 */
public class U8Pointer extends AbstractPointer {
	protected U8Pointer(long address) {
		super(address);
	}

	public static U8Pointer cast(long address) {
		return new U8Pointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return 1;
	}
}
