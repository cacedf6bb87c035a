/*
 * Declares SIZEOF and thirteen int fields for code to compile against; the static initializer
 * zeroes each one and then throws, so the class cannot be initialized.
 */
package com.ibm.j9ddr.vm29.structure;

public final class MM_EnvironmentRealtime {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	/**
	 * With every value zero, all thirteen fields would name the same position, so distinct fields
	 * could not be told apart through these values.
	 */
	public static final int __currentDistanceToYieldTimeCheckOffset_;
	public static final int __distanceToYieldTimeCheckOffset_;
	public static final int __monitorCacheClearedOffset_;
	public static final int __osInterfaceOffset_;
	public static final int __overflowCacheOffset_;
	public static final int __overflowCacheCountOffset_;
	public static final int __rootScannerOffset_;
	public static final int __scannedBytesOffset_;
	public static final int __scannedObjectsOffset_;
	public static final int __scannedPointerFieldsOffset_;
	public static final int __schedulerOffset_;
	public static final int __timerOffset_;
	public static final int __yieldDisableDepthOffset_;

	static {
		SIZEOF = 0L;
		__currentDistanceToYieldTimeCheckOffset_ = 0;
		__distanceToYieldTimeCheckOffset_ = 0;
		__monitorCacheClearedOffset_ = 0;
		__osInterfaceOffset_ = 0;
		__overflowCacheOffset_ = 0;
		__overflowCacheCountOffset_ = 0;
		__rootScannerOffset_ = 0;
		__scannedBytesOffset_ = 0;
		__scannedObjectsOffset_ = 0;
		__scannedPointerFieldsOffset_ = 0;
		__schedulerOffset_ = 0;
		__timerOffset_ = 0;
		__yieldDisableDepthOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			// Once this throw fails initialization, later attempts to use the class get
			// NoClassDefFoundError instead of rerunning the block.
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
