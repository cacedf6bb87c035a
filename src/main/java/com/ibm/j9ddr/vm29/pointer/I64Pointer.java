/*
 * Steps eight bytes per element: add(1) from 0x100 gives 0x108, keeping the I64Pointer class via
 * cast.
 */
package com.ibm.j9ddr.vm29.pointer;

/**
 * Pointer to an I64.
 */
public class I64Pointer extends AbstractPointer {
	protected I64Pointer(long address) {
		super(address);
	}

	public static I64Pointer cast(long address) {
		return new I64Pointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return 8;
	}
}
