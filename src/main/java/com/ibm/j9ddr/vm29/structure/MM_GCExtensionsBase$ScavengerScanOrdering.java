package com.ibm.j9ddr.vm29.structure;

/**
 * Compile-time stub: the dump reader supplies the real class at run time. The fields are blank
 * finals, so callers read them from the class they run with; initializing this one always throws.
 */
public final class MM_GCExtensionsBase$ScavengerScanOrdering {
	/**
	 * Constant expression: callers get false inlined, and reading it leaves this class
	 * uninitialized, so nothing is thrown.
	 */
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;

	static {
		SIZEOF = 0L;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
