/*
 * Declares SIZEOF and seven int fields for compile-time reference; all are zero and the static
 * block throws once they are set, so none can be read at run time.
 */
package com.ibm.j9ddr.vm29.structure;

public final class GC_ObjectScanner {
	/**
	 * Initialized with a constant in its declaration, so it can be read without loading the class.
	 */
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int __flagsOffset_;
	public static final int __hotFieldsDescriptorOffset_;
	public static final int __leafMapOffset_;
	public static final int __parentObjectPtrOffset_;
	public static final int __scanMapOffset_;
	public static final int __scanPtrOffset_;
	public static final int __slotObjectOffset_;

	static {
		SIZEOF = 0L;
		__flagsOffset_ = 0;
		__hotFieldsDescriptorOffset_ = 0;
		__leafMapOffset_ = 0;
		__parentObjectPtrOffset_ = 0;
		__scanMapOffset_ = 0;
		__scanPtrOffset_ = 0;
		__slotObjectOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
