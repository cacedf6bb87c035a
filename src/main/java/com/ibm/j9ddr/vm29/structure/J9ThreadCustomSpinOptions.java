/*
 * Declares SIZEOF and four int fields whose static initializer sets them to zero and then throws,
 * so they exist for compilation and cannot be read at run time.
 */
package com.ibm.j9ddr.vm29.structure;

public final class J9ThreadCustomSpinOptions {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int _customAdaptSpinOffset_;
	/**
	 * The three numbered fields are all zero, so their values are equal.
	 */
	public static final int _customThreeTierSpinCount1Offset_;
	public static final int _customThreeTierSpinCount2Offset_;
	public static final int _customThreeTierSpinCount3Offset_;

	static {
		SIZEOF = 0L;
		_customAdaptSpinOffset_ = 0;
		_customThreeTierSpinCount1Offset_ = 0;
		_customThreeTierSpinCount2Offset_ = 0;
		_customThreeTierSpinCount3Offset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
