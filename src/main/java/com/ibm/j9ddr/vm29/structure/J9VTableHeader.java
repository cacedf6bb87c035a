/*
 * Declares SIZEOF and two int fields, both zero, in a class whose static initializer always
 * throws, so it serves compilation only.
 */
package com.ibm.j9ddr.vm29.structure;

public final class J9VTableHeader {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int _initialVirtualMethodOffset_;
	public static final int _sizeOffset_;

	static {
		SIZEOF = 0L;
		_initialVirtualMethodOffset_ = 0;
		_sizeOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
