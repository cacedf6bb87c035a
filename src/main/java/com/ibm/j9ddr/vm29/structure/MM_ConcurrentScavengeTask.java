/*
 * Declares SIZEOF and three int fields set to zero by a static initializer that then throws, so
 * the class can be compiled against but never initialized.
 */
package com.ibm.j9ddr.vm29.structure;

public final class MM_ConcurrentScavengeTask {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int __actionOffset_;
	public static final int __bytesScannedOffset_;
	public static final int __bytesToScanOffset_;

	static {
		SIZEOF = 0L;
		__actionOffset_ = 0;
		__bytesScannedOffset_ = 0;
		__bytesToScanOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
