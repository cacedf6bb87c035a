/*
 * Declares SIZEOF and eleven int fields; the static initializer sets each to zero and throws, so
 * only compilation, not execution, can use them.
 */
package com.ibm.j9ddr.vm29.structure;

public final class MM_EnvironmentStandard {
	/**
	 * A constant variable, so javac copies false into callers and reading it does not initialize
	 * the class or reach the throw below.
	 */
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int __deferredCopyCacheOffset_;
	public static final int __deferredScanCacheOffset_;
	public static final int __effectiveCopyScanCacheOffset_;
	public static final int __loaAllocationOffset_;
	public static final int __scavengerRememberedSetOffset_;
	public static final int __survivorCopyScanCacheOffset_;
	public static final int __survivorTLHRemainderBaseOffset_;
	public static final int __survivorTLHRemainderTopOffset_;
	public static final int __tenureCopyScanCacheOffset_;
	public static final int __tenureTLHRemainderBaseOffset_;
	public static final int __tenureTLHRemainderTopOffset_;

	static {
		// Each blank final needs exactly one assignment on every path, so these lines must stay
		// ahead of the throw for the class to compile.
		SIZEOF = 0L;
		__deferredCopyCacheOffset_ = 0;
		__deferredScanCacheOffset_ = 0;
		__effectiveCopyScanCacheOffset_ = 0;
		__loaAllocationOffset_ = 0;
		__scavengerRememberedSetOffset_ = 0;
		__survivorCopyScanCacheOffset_ = 0;
		__survivorTLHRemainderBaseOffset_ = 0;
		__survivorTLHRemainderTopOffset_ = 0;
		__tenureCopyScanCacheOffset_ = 0;
		__tenureTLHRemainderBaseOffset_ = 0;
		__tenureTLHRemainderTopOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
