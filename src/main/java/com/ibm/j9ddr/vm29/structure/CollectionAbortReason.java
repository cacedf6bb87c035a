/*
 * Declares SIZEOF and four long constants for other code to compile against, while its static
 * initializer sets each to zero and then throws, so the class can never finish initializing.
 */
package com.ibm.j9ddr.vm29.structure;

public final class CollectionAbortReason {
	/**
	 * A constant expression, so javac inlines false at each use, and reading it never starts
	 * initialization.
	 */
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final long ABORT_COLLECTION_INSUFFICENT_PROGRESS;
	public static final long ABORT_COLLECTION_PREPARE_HEAP_FOR_WALK;
	public static final long ABORT_COLLECTION_REMEMBERSET_OVERFLOW;
	public static final long ABORT_COLLECTION_SCAVENGE_REMEMBEREDSET_OVERFLOW;

	static {
		SIZEOF = 0L;
		ABORT_COLLECTION_INSUFFICENT_PROGRESS = 0L;
		ABORT_COLLECTION_PREPARE_HEAP_FOR_WALK = 0L;
		ABORT_COLLECTION_REMEMBERSET_OVERFLOW = 0L;
		ABORT_COLLECTION_SCAVENGE_REMEMBEREDSET_OVERFLOW = 0L;
		// Compile-time stub only; loading it must always fail
		if (true) {
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
