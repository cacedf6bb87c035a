package com.ibm.j9ddr.vm29.structure;

/**
 * This is a stub class. Loading it always fails.
 */
public final class VmiConstants {
	/**
	 * Constant is inlined, so reading it never runs the throwing initializer.
	 */
	public static final boolean RUNTIME=false;

	public static final long SIZEOF;
	
	public static final long HARMONY_VMI_VERSION_2_0;
	
	static
	{
		// Blank finals must be assigned for this class to compile.
		SIZEOF = 0;
		HARMONY_VMI_VERSION_2_0 = 0;
		// wrapped in a condition so the initializer can complete normally
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
