/*
 * Steps four bytes per element, so sub(1) from 0x104 gives 0x100, through the reflective cast.
 */
package com.ibm.j9ddr.vm29.pointer;

/**
 * Pointer to a float.
 */
public class FloatPointer extends AbstractPointer {
	protected FloatPointer(long address) {
		super(address);
	}

	public static FloatPointer cast(long address) {
		return new FloatPointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return 4;
	}
}
