/*
 * Declares SIZEOF and three long constants, all zero, followed by a throw in the static
 * initializer, so code referencing them compiles but fails when run.
 */
package com.ibm.j9ddr.vm29.structure;

public final class MM_Bits {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final long J9BITS_BITS_IN_SLOT;
	public static final long conversionBitShift;
	public static final long conversionObjectFieldBitShift;

	static {
		SIZEOF = 0L;
		J9BITS_BITS_IN_SLOT = 0L;
		conversionBitShift = 0L;
		conversionObjectFieldBitShift = 0L;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
