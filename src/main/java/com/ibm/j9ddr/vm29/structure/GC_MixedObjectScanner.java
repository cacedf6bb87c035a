/*
 * Declares SIZEOF and four int fields, all zero, behind a static initializer that always throws,
 * so the names resolve at compile time only.
 */
package com.ibm.j9ddr.vm29.structure;

public final class GC_MixedObjectScanner {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int __descriptionPtrOffset_;
	public static final int __endPtrOffset_;
	public static final int __leafPtrOffset_;
	public static final int __mapPtrOffset_;

	static {
		SIZEOF = 0L;
		__descriptionPtrOffset_ = 0;
		__endPtrOffset_ = 0;
		__leafPtrOffset_ = 0;
		__mapPtrOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			// Once this fails, later uses of the class get NoClassDefFoundError.
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
