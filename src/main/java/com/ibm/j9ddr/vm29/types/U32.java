/*
 * Keeps the low 32 bits, so -1 is stored as 4294967295.
 */
package com.ibm.j9ddr.vm29.types;

/**
 * Unsigned 32-bit value.
 */
public class U32 extends Scalar {
	private static final long serialVersionUID = 1L;

	public U32(long value) {
		super(value & 0xFFFFFFFFL);
	}
}
