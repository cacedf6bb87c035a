package com.ibm.j9ddr.vm29.types;

/**
 * Unsigned value as wide as a pointer of the inspected process.
 */
public class UDATA extends Scalar {
	private static final long serialVersionUID = 1L;

	/** Width in bytes, set from the process memory (AbstractPointer.setMemory). */
	public static int SIZEOF = 8;

	public UDATA(long value) {
		// SIZEOF is read only here: with SIZEOF 4, -1 becomes 4294967295, and values built before
		// SIZEOF changes stay as they are.
		super(SIZEOF == 4 ? value & 0xFFFFFFFFL : value);
	}

	@Override
	public String toString() {
		return Long.toUnsignedString(data);
	}
}
