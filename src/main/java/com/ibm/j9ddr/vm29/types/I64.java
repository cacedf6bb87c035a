/*
 * Holds a signed 64-bit value exactly as given, with no masking.
 */
package com.ibm.j9ddr.vm29.types;

/**
 * Signed 64-bit value.
 */
public class I64 extends Scalar {
	private static final long serialVersionUID = 1L;

	public I64(long value) {
		super(value);
	}
}
