/*
 * Steps one byte per element, so add(n) moves the address n bytes through the reflective cast.
 */
package com.ibm.j9ddr.vm29.pointer;

/**
 * Pointer to a C bool.
 */
public class BoolPointer extends AbstractPointer {
	protected BoolPointer(long address) {
		super(address);
	}

	public static BoolPointer cast(long address) {
		return new BoolPointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return 1;
	}
}
