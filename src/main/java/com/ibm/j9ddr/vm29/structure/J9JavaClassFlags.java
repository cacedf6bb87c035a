/*
 * Declares SIZEOF and fifteen long flag constants so code can compile against them; the static
 * initializer assigns zero to each and throws, so the class never completes initialization and
 * none of the values can be read.
 */
package com.ibm.j9ddr.vm29.structure;

public final class J9JavaClassFlags {
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	/**
	 * All fifteen are zero, so a test such as (flags & J9ClassIsValueType) != 0 would be false for
	 * any flags value; the failing initializer means such a test never runs with these values.
	 */
	public static final long J9ClassContainsJittedMethods;
	public static final long J9ClassContainsMethodsPresentInMCCHash;
	public static final long J9ClassContainsUnflattenedFlattenables;
	public static final long J9ClassDoNotAttemptToSetInitCache;
	public static final long J9ClassGCScanned;
	public static final long J9ClassHasIllegalFinalFieldModifications;
	public static final long J9ClassHasWatchedFields;
	public static final long J9ClassIsAnonymous;
	public static final long J9ClassIsExemptFromValidation;
	public static final long J9ClassIsFlattened;
	public static final long J9ClassIsValueType;
	public static final long J9ClassLargestAlignmentConstraintDouble;
	public static final long J9ClassLargestAlignmentConstraintReference;
	public static final long J9ClassReservableLockWordInit;
	public static final long J9ClassReusedStatics;

	static {
		SIZEOF = 0L;
		J9ClassContainsJittedMethods = 0L;
		J9ClassContainsMethodsPresentInMCCHash = 0L;
		J9ClassContainsUnflattenedFlattenables = 0L;
		J9ClassDoNotAttemptToSetInitCache = 0L;
		J9ClassGCScanned = 0L;
		J9ClassHasIllegalFinalFieldModifications = 0L;
		J9ClassHasWatchedFields = 0L;
		J9ClassIsAnonymous = 0L;
		J9ClassIsExemptFromValidation = 0L;
		J9ClassIsFlattened = 0L;
		J9ClassIsValueType = 0L;
		J9ClassLargestAlignmentConstraintDouble = 0L;
		J9ClassLargestAlignmentConstraintReference = 0L;
		J9ClassReservableLockWordInit = 0L;
		J9ClassReusedStatics = 0L;
		// Compile-time stub only; loading it must always fail
		if (true) {
			// Any access other than RUNTIME runs this initializer; the JVM wraps the exception in
			// ExceptionInInitializerError.
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
