/*
 * Exposes SIZEOF and nine int fields to compile against; none holds a usable value, since the
 * static initializer assigns zero to each and then throws, leaving the class unusable once loaded.
 */
package com.ibm.j9ddr.vm29.structure;

public final class GC_ConstantPoolObjectSlotIterator {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int __condyEnabledOffset_;
	public static final int __condyOnlyOffset_;
	public static final int __constantDynamicSlotIteratorOffset_;
	public static final int __cpDescriptionOffset_;
	public static final int __cpDescriptionIndexOffset_;
	public static final int __cpDescriptionSlotsOffset_;
	public static final int __cpEntryOffset_;
	public static final int __cpEntryCountOffset_;
	public static final int __cpEntryTotalOffset_;

	static {
		// Each blank final must be definitely assigned before the static block ends, or javac
		// rejects the class, so every field gets an assignment here even though the throw follows.
		SIZEOF = 0L;
		__condyEnabledOffset_ = 0;
		__condyOnlyOffset_ = 0;
		__constantDynamicSlotIteratorOffset_ = 0;
		__cpDescriptionOffset_ = 0;
		__cpDescriptionIndexOffset_ = 0;
		__cpDescriptionSlotsOffset_ = 0;
		__cpEntryOffset_ = 0;
		__cpEntryCountOffset_ = 0;
		__cpEntryTotalOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
