/*
 * Steps eight bytes per element, so add(2) from 0x100 gives 0x110; recast finds cast reflectively.
 */
package com.ibm.j9ddr.vm29.pointer;

/**
 * Pointer to a double.
 */
public class DoublePointer extends AbstractPointer {
	protected DoublePointer(long address) {
		super(address);
	}

	public static DoublePointer cast(long address) {
		return new DoublePointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return 8;
	}
}
