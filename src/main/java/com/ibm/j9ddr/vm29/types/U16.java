/*
 * Keeps the low 16 bits, so 0x12345 is stored as 0x2345.
 */
package com.ibm.j9ddr.vm29.types;

/**
 * Unsigned 16-bit value.
 */
public class U16 extends Scalar {
	private static final long serialVersionUID = 1L;

	public U16(long value) {
		super(value & 0xFFFFL);
	}
}
