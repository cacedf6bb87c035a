/*
 * Declares SIZEOF, forty long constants and one int field so dependent code compiles; the static
 * initializer assigns zero to every one of them and then throws, so the class cannot be
 * initialized. Because the values are set in the static block rather than in their declarations,
 * javac cannot inline them, and every read compiles to a field access that runs that initializer.
 */
package com.ibm.j9ddr.vm29.structure;

public final class J9BCTranslationData {
	/**
	 * The only field set in its declaration with a constant, so javac copies false into callers
	 * and reading it never triggers the throw below.
	 */
	public static final boolean RUNTIME = false;
	public static final long SIZEOF;
	public static final long BCT_AlwaysSplitBytecodes;
	public static final long BCT_AnyPreviewVersion;
	public static final long BCT_BigEndianOutput;
	public static final long BCT_DumpMaps;
	public static final long BCT_DumpPreverifyData;
	public static final long BCT_EnablePreview;
	public static final long BCT_IntermediateDataIsClassfile;
	public static final long BCT_J9DescriptionCpTypeClass;
	public static final long BCT_J9DescriptionCpTypeConstantDynamic;
	public static final long BCT_J9DescriptionCpTypeMask;
	public static final long BCT_J9DescriptionCpTypeMethodHandle;
	public static final long BCT_J9DescriptionCpTypeMethodType;
	public static final long BCT_J9DescriptionCpTypeObject;
	public static final long BCT_J9DescriptionCpTypeScalar;
	public static final long BCT_J9DescriptionCpTypeShift;
	public static final long BCT_J9DescriptionImmediate;
	/**
	 * Every constant here equals zero, so a test such as BCT_Java8MajorVersionShifted ==
	 * BCT_Java9MajorVersionShifted would be true if it could run.
	 */
	public static final long BCT_Java10MajorVersionShifted;
	public static final long BCT_Java11MajorVersionShifted;
	public static final long BCT_Java12MajorVersionShifted;
	public static final long BCT_Java13MajorVersionShifted;
	public static final long BCT_Java14MajorVersionShifted;
	public static final long BCT_Java2MajorVersionShifted;
	public static final long BCT_Java5MajorVersionShifted;
	public static final long BCT_Java6MajorVersionShifted;
	public static final long BCT_Java7MajorVersionShifted;
	public static final long BCT_Java8MajorVersionShifted;
	public static final long BCT_Java9MajorVersionShifted;
	public static final long BCT_JavaMaxMajorVersionShifted;
	public static final long BCT_LittleEndianOutput;
	public static final long BCT_MajorClassFileVersionMask;
	public static final long BCT_MajorClassFileVersionMaskShift;
	public static final long BCT_RetainRuntimeInvisibleAttributes;
	public static final long BCT_StaticVerification;
	public static final long BCT_StripDebugAttributes;
	public static final long BCT_StripDebugLines;
	public static final long BCT_StripDebugSource;
	public static final long BCT_StripDebugVars;
	public static final long BCT_StripSourceDebugExtension;
	public static final long BCT_ValueTypesEnabled;
	public static final long BCT_Xfuture;
	/**
	 * The single int field in this class; every other field, SIZEOF included, is long.
	 */
	public static final int _structureUnusedButConstantsUsedInDDROffset_;

	static {
		// Definite-assignment rules require every blank final to get a value here; dropping any
		// one of these lines is a compile error even though the throw follows.
		SIZEOF = 0L;
		BCT_AlwaysSplitBytecodes = 0L;
		BCT_AnyPreviewVersion = 0L;
		BCT_BigEndianOutput = 0L;
		BCT_DumpMaps = 0L;
		BCT_DumpPreverifyData = 0L;
		BCT_EnablePreview = 0L;
		BCT_IntermediateDataIsClassfile = 0L;
		BCT_J9DescriptionCpTypeClass = 0L;
		BCT_J9DescriptionCpTypeConstantDynamic = 0L;
		BCT_J9DescriptionCpTypeMask = 0L;
		BCT_J9DescriptionCpTypeMethodHandle = 0L;
		BCT_J9DescriptionCpTypeMethodType = 0L;
		BCT_J9DescriptionCpTypeObject = 0L;
		BCT_J9DescriptionCpTypeScalar = 0L;
		BCT_J9DescriptionCpTypeShift = 0L;
		BCT_J9DescriptionImmediate = 0L;
		BCT_Java10MajorVersionShifted = 0L;
		BCT_Java11MajorVersionShifted = 0L;
		BCT_Java12MajorVersionShifted = 0L;
		BCT_Java13MajorVersionShifted = 0L;
		BCT_Java14MajorVersionShifted = 0L;
		BCT_Java2MajorVersionShifted = 0L;
		BCT_Java5MajorVersionShifted = 0L;
		BCT_Java6MajorVersionShifted = 0L;
		BCT_Java7MajorVersionShifted = 0L;
		BCT_Java8MajorVersionShifted = 0L;
		BCT_Java9MajorVersionShifted = 0L;
		BCT_JavaMaxMajorVersionShifted = 0L;
		BCT_LittleEndianOutput = 0L;
		BCT_MajorClassFileVersionMask = 0L;
		BCT_MajorClassFileVersionMaskShift = 0L;
		BCT_RetainRuntimeInvisibleAttributes = 0L;
		BCT_StaticVerification = 0L;
		BCT_StripDebugAttributes = 0L;
		BCT_StripDebugLines = 0L;
		BCT_StripDebugSource = 0L;
		BCT_StripDebugVars = 0L;
		BCT_StripSourceDebugExtension = 0L;
		BCT_ValueTypesEnabled = 0L;
		BCT_Xfuture = 0L;
		_structureUnusedButConstantsUsedInDDROffset_ = 0;
		// Compile-time stub only; loading it must always fail
		if (true) {
			// The throw sits inside if (true) because a static initializer that cannot complete
			// normally is a compile-time error; the if statement counts as able to complete
			// normally, so javac accepts it.
			throw new IllegalArgumentException("This stub class should not be on your classpath");
		}
	}
}
