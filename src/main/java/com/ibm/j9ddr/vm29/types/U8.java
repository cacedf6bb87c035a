/*
 * Keeps the low 8 bits, so 0x1FF is stored as 0xFF.
 */
package com.ibm.j9ddr.vm29.types;

/**
 * Unsigned 8-bit value.
 */
public class U8 extends Scalar {
	private static final long serialVersionUID = 1L;

	public U8(long value) {
		super(value & 0xFFL);
	}
}
