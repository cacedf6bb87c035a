/*
 * Declares SIZEOF and three int fields, each zero; the static initializer throws right after
 * assigning them, so any read of these fields fails with an initialization error.
 */
package com.ibm.j9ddr.vm29.structure;

public final class J9TranslationLocalBuffer {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int _cpEntryUsedOffset_;
	public static final int _entryIndexOffset_;
	public static final int _loadLocationTypeOffset_;

	static {
		SIZEOF = 0L;
		_cpEntryUsedOffset_ = 0;
		_entryIndexOffset_ = 0;
		_loadLocationTypeOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
