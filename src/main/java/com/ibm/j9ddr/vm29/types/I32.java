/*
 * Keeps the low 32 bits sign-extended, so 0x80000000 becomes -2147483648.
 */
package com.ibm.j9ddr.vm29.types;

/**
 * Signed 32-bit value.
 */
public class I32 extends Scalar {
	private static final long serialVersionUID = 1L;

	public I32(long value) {
		super((int) value);
	}
}
