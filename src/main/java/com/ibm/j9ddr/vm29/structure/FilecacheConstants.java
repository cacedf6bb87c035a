/*
 * Declares SIZEOF and three long constants, each set to zero in a static initializer that then
 * throws, so any first use of those fields fails.
 */
package com.ibm.j9ddr.vm29.structure;

public final class FilecacheConstants {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final long CACHE_BUFFER_NUM;
	public static final long INVALID_POSITION;
	public static final long NO_DATA;

	static {
		SIZEOF = 0L;
		CACHE_BUFFER_NUM = 0L;
		INVALID_POSITION = 0L;
		NO_DATA = 0L;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
