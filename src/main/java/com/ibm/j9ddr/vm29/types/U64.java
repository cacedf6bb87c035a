/*
 * Holds all 64 bits; text reads them unsigned, so -1 prints 18446744073709551615.
 */
package com.ibm.j9ddr.vm29.types;

/**
 * Unsigned 64-bit value.
 */
public class U64 extends Scalar {
	private static final long serialVersionUID = 1L;

	public U64(long value) {
		super(value);
	}

	@Override
	public String toString() {
		return Long.toUnsignedString(data);
	}
}
