/*
 * Declares SIZEOF and three int fields, each assigned zero before the static initializer throws,
 * so only compilation can use them.
 */
package com.ibm.j9ddr.vm29.structure;

public final class HarmonyVMInterface {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final int _functionsOffset_;
	public static final int _javaVMOffset_;
	public static final int _portLibraryOffset_;

	static {
		SIZEOF = 0L;
		_functionsOffset_ = 0;
		_javaVMOffset_ = 0;
		_portLibraryOffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
