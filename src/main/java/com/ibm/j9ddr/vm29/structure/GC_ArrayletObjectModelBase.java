/*
 * Declares SIZEOF as a long and five int fields, all zero; the static initializer throws after
 * assigning them, so the class compiles but cannot be initialized.
 */
package com.ibm.j9ddr.vm29.structure;

public final class GC_ArrayletObjectModelBase {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int __arrayletRangeBaseOffset_;
	public static final int __arrayletRangeTopOffset_;
	public static final int __arrayletSubSpaceOffset_;
	public static final int __largestDesirableArraySpineSizeOffset_;
	public static final int __omrVMOffset_;

	static {
		SIZEOF = 0L;
		__arrayletRangeBaseOffset_ = 0;
		__arrayletRangeTopOffset_ = 0;
		__arrayletSubSpaceOffset_ = 0;
		__largestDesirableArraySpineSizeOffset_ = 0;
		__omrVMOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			// A getstatic of any field other than RUNTIME runs this throw, and the JVM wraps it in
			// ExceptionInInitializerError.
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
