/*
 * Wraps a raw address as a pointer to 8-byte elements, the width that sizeOfBaseType reports.
 */
package com.ibm.j9ddr.vm29.pointer;

/**
 * Pointer to a U64.
 */
public class U64Pointer extends AbstractPointer {
	protected U64Pointer(long address) {
		super(address);
	}

	public static U64Pointer cast(long address) {
		return new U64Pointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return 8;
	}
}
