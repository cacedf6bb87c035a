package com.ibm.j9ddr.vm29.types;

/**
 * A value read from the inspected process, held in a long.
 */
public abstract class Scalar extends Number {
	private static final long serialVersionUID = 1L;

	protected final long data;

	protected Scalar(long data) {
		this.data = data;
	}

	@Override
	public long longValue() {
		return data;
	}

	@Override
	public int intValue() {
		// This keeps only the low 32 bits, so a U32 holding 0xFFFFFFFF gives -1.
		return (int) data;
	}

	@Override
	public float floatValue() {
		return data;
	}

	@Override
	public double doubleValue() {
		return data;
	}

	@Override
	public String toString() {
		return Long.toString(data);
	}
}
