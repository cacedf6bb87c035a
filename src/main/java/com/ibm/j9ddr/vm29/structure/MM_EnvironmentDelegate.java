/*
 * Declares SIZEOF and two int fields, set to zero before the static initializer throws, leaving
 * them usable only at compile time.
 */
package com.ibm.j9ddr.vm29.structure;

public final class MM_EnvironmentDelegate {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int __envOffset_;
	public static final int __gcEnvOffset_;

	static {
		SIZEOF = 0L;
		__envOffset_ = 0;
		__gcEnvOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
