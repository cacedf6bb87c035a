/*
 * Steps four bytes per element: add(3) from 0x100 gives 0x10c; cast must stay public and static.
 */
package com.ibm.j9ddr.vm29.pointer;

/**
 * Pointer to an I32.
 */
public class I32Pointer extends AbstractPointer {
	protected I32Pointer(long address) {
		super(address);
	}

	public static I32Pointer cast(long address) {
		return new I32Pointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return 4;
	}
}
