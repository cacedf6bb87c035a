/*
 * Wraps a raw address as a pointer to 4-byte elements, the width that sizeOfBaseType reports.
 */
package com.ibm.j9ddr.vm29.pointer;

/**
 * Pointer to a U32.
 */
public class U32Pointer extends AbstractPointer {
	protected U32Pointer(long address) {
		super(address);
	}

	public static U32Pointer cast(long address) {
		return new U32Pointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return 4;
	}
}
