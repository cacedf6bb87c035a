package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.BoolPointer;
import com.ibm.j9ddr.vm29.pointer.DoublePointer;
import com.ibm.j9ddr.vm29.pointer.EnumPointer;
import com.ibm.j9ddr.vm29.pointer.FloatPointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.U32Pointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.pointer.VoidPointer;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$ConcurrentMetering;
import com.ibm.j9ddr.vm29.types.U32;
import com.ibm.j9ddr.vm29.types.UDATA;

@GeneratedPointerClass(structureClass = MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer
{
	
	/**
	 * @return the enum pointer to Enum_ConcurrentMetering at the ea.
	 * @throws CorruptDataException 
	 */
	public EnumPointer concurrentMeteringEA() throws CorruptDataException {
	    // The check comes before the offset is added. With a null base, getAddress() plus the
	    // offset would be the bare offset, which is a small nonzero address that no longer reads
	    // as null.
	    if (isNull()) {
	        throw new NullPointerDereference();
	    }
	    // This returns the address of the enum field, not its value. The enum class is passed to
	    // cast so the EnumPointer carries MM_GCExtensionsBase$ConcurrentMetering as the type of
	    // the values at that address.
	    return EnumPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentMeteringOffset_, MM_GCExtensionsBase$ConcurrentMetering.class);
	}

	/**
	 * @return Value of field concurrentScavenger
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerOffset_", declaredType="bool")
	public boolean
	concurrentScavenger()
		throws CorruptDataException
	{
		// Value accessors of primitive fields do no null check of their own here; the read goes
		// straight through getBoolAtOffset. Like every accessor in this class, it may throw
		// CorruptDataException.
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentScavengerOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentScavengerEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// The result is the base address plus the field's offset. It gives the field's location,
		// so the field can be read again through the returned pointer.
		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerAllocDeviationBoost
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerAllocDeviationBoostOffset_", declaredType="float")
	public float
	concurrentScavengerAllocDeviationBoost()
		throws CorruptDataException
	{
		// The field is declared float, so four bytes are read. Reading it with getDoubleAtOffset
		// would take eight bytes and misread the value.
		return getFloatAtOffset(MM_GCExtensionsBase._concurrentScavengerAllocDeviationBoostOffset_);
	}

	/**
	 * @return float* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public FloatPointer concurrentScavengerAllocDeviationBoostEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// The pointer type is FloatPointer to match the float field's four-byte width.
		return FloatPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerAllocDeviationBoostOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerBackgroundThreads
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerBackgroundThreadsOffset_", declaredType="uintptr_t")
	public UDATA
	concurrentScavengerBackgroundThreads()
		throws CorruptDataException
	{
		// The field is uintptr_t, so its width follows the target's pointer size: 8 bytes in a
		// 64-bit process and 4 in a 32-bit one. It is returned as UDATA so that width is kept.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._concurrentScavengerBackgroundThreadsOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer concurrentScavengerBackgroundThreadsEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// The pointer type is UDATAPointer, not U32Pointer, because the field is uintptr_t and
		// spans the target's full pointer width.
		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerBackgroundThreadsOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerBackgroundThreadsForced
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerBackgroundThreadsForcedOffset_", declaredType="bool")
	public boolean
	concurrentScavengerBackgroundThreadsForced()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentScavengerBackgroundThreadsForcedOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentScavengerBackgroundThreadsForcedEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerBackgroundThreadsForcedOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerForced
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerForcedOffset_", declaredType="bool")
	public boolean
	concurrentScavengerForced()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentScavengerForcedOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentScavengerForcedEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerForcedOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerHWSupport
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerHWSupportOffset_", declaredType="bool")
	public boolean
	concurrentScavengerHWSupport()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentScavengerHWSupportOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentScavengerHWSupportEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerHWSupportOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerPageSectionSize
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerPageSectionSizeOffset_", declaredType="uintptr_t")
	public UDATA
	concurrentScavengerPageSectionSize()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._concurrentScavengerPageSectionSizeOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer concurrentScavengerPageSectionSizeEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerPageSectionSizeOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerPageStartAddress
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerPageStartAddressOffset_", declaredType="void*")
	public VoidPointer
	concurrentScavengerPageStartAddress()
		throws CorruptDataException
	{
		// The field is void*, so the stored address is read and wrapped with no pointee type.
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._concurrentScavengerPageStartAddressOffset_));
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer concurrentScavengerPageStartAddressEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// The field itself is a pointer, so its address is typed as a pointer to a pointer.
		// Following it once gives the value that concurrentScavengerPageStartAddress() returns.
		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerPageStartAddressOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerSlack
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerSlackOffset_", declaredType="uintptr_t")
	public UDATA
	concurrentScavengerSlack()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._concurrentScavengerSlackOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer concurrentScavengerSlackEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerSlackOffset_);
	}

	/**
	 * @return Value of field concurrentSlack
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentSlackOffset_", declaredType="uintptr_t")
	public UDATA
	concurrentSlack()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._concurrentSlackOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer concurrentSlackEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentSlackOffset_);
	}

	/**
	 * @return Value of field concurrentSlackFragmentationAdjustmentWeight
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentSlackFragmentationAdjustmentWeightOffset_", declaredType="double")
	public double
	concurrentSlackFragmentationAdjustmentWeight()
		throws CorruptDataException
	{
		// The field is declared double, so eight bytes are read. The EA method below returns a
		// DoublePointer to match.
		return getDoubleAtOffset(MM_GCExtensionsBase._concurrentSlackFragmentationAdjustmentWeightOffset_);
	}

	/**
	 * @return double* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public DoublePointer concurrentSlackFragmentationAdjustmentWeightEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return DoublePointer.cast(getAddress() + MM_GCExtensionsBase._concurrentSlackFragmentationAdjustmentWeightOffset_);
	}

	/**
	 * @return Value of field concurrentSweep
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentSweepOffset_", declaredType="bool")
	public boolean
	concurrentSweep()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentSweepOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentSweepEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentSweepOffset_);
	}

	/**
	 * @return Value of field concurrentSweepingEnabled
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentSweepingEnabledOffset_", declaredType="bool")
	public boolean
	concurrentSweepingEnabled()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentSweepingEnabledOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentSweepingEnabledEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentSweepingEnabledOffset_);
	}

	/**
	 * @return Value of field concurrentTracingEnabled
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentTracingEnabledOffset_", declaredType="bool")
	public boolean
	concurrentTracingEnabled()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentTracingEnabledOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentTracingEnabledEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentTracingEnabledOffset_);
	}

	/**
	 * @return Value of field configuration
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_configurationOffset_", declaredType="class MM_Configuration*")
	public MM_ConfigurationPointer
	configuration()
		throws CorruptDataException
	{
		// The field holds an MM_Configuration address, and that stored address is what is read
		// here. configurationEA() differs: it returns where the field itself sits.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._configurationOffset_);
		// The address is passed to cast exactly as it was read. Nothing here checks that it is
		// nonzero.
		return MM_ConfigurationPointer.cast(pointer);
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer configurationEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// This is the address of the pointer slot. Following it once yields the same address that
		// configuration() returns.
		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._configurationOffset_);
	}

	/**
	 * @return Value of field configurationOptions
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_configurationOptionsOffset_", declaredType="class MM_ConfigurationOptions")
	public MM_ConfigurationOptionsPointer
	configurationOptions()
		throws CorruptDataException
	{
		// Without this check, a null base would give a pointer whose address is just the offset.
		// That address is nonzero and no longer looks null.
		if( isNull() ) {
			throw new NullPointerDereference();
		}
		
		// configurationOptions is declared as an embedded MM_ConfigurationOptions, not a pointer.
		// The result is therefore the field's own address in the target, and nothing is read from
		// it. That is why this value accessor checks for null the way the EA methods do.
		return MM_ConfigurationOptionsPointer.cast(this.getAddress() + MM_GCExtensionsBase._configurationOptionsOffset_);
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer configurationOptionsEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// This is the same address that configurationOptions() returns, only typed as a
		// PointerPointer.
		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._configurationOptionsOffset_);
	}

	/**
	 * @return Value of field copyScanRatio
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_copyScanRatioOffset_", declaredType="class MM_ScavengerCopyScanRatio")
	public MM_ScavengerCopyScanRatioPointer
	copyScanRatio()
		throws CorruptDataException
	{
		if( isNull() ) {
			throw new NullPointerDereference();
		}
		
		// copyScanRatio is also held inline in the structure, so its address is returned rather
		// than a value loaded from it. The null check above it is needed for the same reason as in
		// configurationOptions().
		return MM_ScavengerCopyScanRatioPointer.cast(this.getAddress() + MM_GCExtensionsBase._copyScanRatioOffset_);
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer copyScanRatioEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// This is the same address that copyScanRatio() returns, typed as a PointerPointer.
		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._copyScanRatioOffset_);
	}

	/**
	 * @return Value of field currentEnvironmentCount
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_currentEnvironmentCountOffset_", declaredType="uintptr_t")
	public UDATA
	currentEnvironmentCount()
		throws CorruptDataException
	{
		// The value is uintptr_t and so is always non-negative in the target. UDATA keeps the full
		// pointer-width value, which a Java long could show as negative on a 64-bit target.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._currentEnvironmentCountOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer currentEnvironmentCountEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._currentEnvironmentCountOffset_);
	}

	/**
	 * @return Value of field darkMatterCompactThreshold
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_darkMatterCompactThresholdOffset_", declaredType="float")
	public float
	darkMatterCompactThreshold()
		throws CorruptDataException
	{
		return getFloatAtOffset(MM_GCExtensionsBase._darkMatterCompactThresholdOffset_);
	}

	/**
	 * @return float* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public FloatPointer darkMatterCompactThresholdEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return FloatPointer.cast(getAddress() + MM_GCExtensionsBase._darkMatterCompactThresholdOffset_);
	}

	/**
	 * @return Value of field darkMatterSampleRate
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_darkMatterSampleRateOffset_", declaredType="uintptr_t")
	public UDATA
	darkMatterSampleRate()
		throws CorruptDataException
	{
		// This reads the full pointer-width field, 8 bytes on a 64-bit target.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._darkMatterSampleRateOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer darkMatterSampleRateEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._darkMatterSampleRateOffset_);
	}

	/**
	 * @return Value of field debug
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugOffset_", declaredType="uintptr_t")
	public UDATA
	debug()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._debugOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer debugEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._debugOffset_);
	}

	/**
	 * @return Value of field debugConcurrentMark
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugConcurrentMarkOffset_", declaredType="bool")
	public boolean
	debugConcurrentMark()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugConcurrentMarkOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugConcurrentMarkEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugConcurrentMarkOffset_);
	}

	/**
	 * @return Value of field debugConcurrentScavengerPageAlignment
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugConcurrentScavengerPageAlignmentOffset_", declaredType="bool")
	public boolean
	debugConcurrentScavengerPageAlignment()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugConcurrentScavengerPageAlignmentOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugConcurrentScavengerPageAlignmentEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugConcurrentScavengerPageAlignmentOffset_);
	}

	/**
	 * @return Value of field debugDynamicNewSpaceSizing
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugDynamicNewSpaceSizingOffset_", declaredType="bool")
	public boolean
	debugDynamicNewSpaceSizing()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugDynamicNewSpaceSizingOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugDynamicNewSpaceSizingEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugDynamicNewSpaceSizingOffset_);
	}

	/**
	 * @return Value of field debugLOAAllocate
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugLOAAllocateOffset_", declaredType="bool")
	public boolean
	debugLOAAllocate()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugLOAAllocateOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugLOAAllocateEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugLOAAllocateOffset_);
	}

	/**
	 * @return Value of field debugLOAFreelist
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugLOAFreelistOffset_", declaredType="bool")
	public boolean
	debugLOAFreelist()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugLOAFreelistOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugLOAFreelistEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugLOAFreelistOffset_);
	}

	/**
	 * @return Value of field debugTiltedScavenge
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugTiltedScavengeOffset_", declaredType="bool")
	public boolean
	debugTiltedScavenge()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugTiltedScavengeOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugTiltedScavengeEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugTiltedScavengeOffset_);
	}

	/**
	 * @return Value of field debugWriteBarrier
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugWriteBarrierOffset_", declaredType="uintptr_t")
	public UDATA
	debugWriteBarrier()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._debugWriteBarrierOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer debugWriteBarrierEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._debugWriteBarrierOffset_);
	}

	/**
	 * @return Value of field defaultSizeClasses
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_defaultSizeClassesOffset_", declaredType="class MM_SizeClasses*")
	public MM_SizeClassesPointer
	defaultSizeClasses()
		throws CorruptDataException
	{
		// As with configuration(), this reads the MM_SizeClasses address stored in the field. It
		// does not return the field's own location.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._defaultSizeClassesOffset_);
		return MM_SizeClassesPointer.cast(pointer);
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer defaultSizeClassesEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// This is the address of the pointer slot. Following it once gives the same address that
		// defaultSizeClasses() returns.
		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._defaultSizeClassesOffset_);
	}

	/**
	 * @return Value of field didGlobalGC
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_didGlobalGCOffset_", declaredType="bool")
	public boolean
	didGlobalGC()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._didGlobalGCOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer didGlobalGCEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._didGlobalGCOffset_);
	}

	/**
	 * @return Value of field dirtCardDuringRSScan
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_dirtCardDuringRSScanOffset_", declaredType="bool")
	public boolean
	dirtCardDuringRSScan()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._dirtCardDuringRSScanOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer dirtCardDuringRSScanEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._dirtCardDuringRSScanOffset_);
	}

	/**
	 * @return Value of field disableExplicitGC
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_disableExplicitGCOffset_", declaredType="bool")
	public boolean
	disableExplicitGC()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._disableExplicitGCOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer disableExplicitGCEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._disableExplicitGCOffset_);
	}

	/**
	 * @return Value of field disableInlineCacheForAllocationThreshold
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_disableInlineCacheForAllocationThresholdOffset_", declaredType="bool")
	public boolean
	disableInlineCacheForAllocationThreshold()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._disableInlineCacheForAllocationThresholdOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer disableInlineCacheForAllocationThresholdEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._disableInlineCacheForAllocationThresholdOffset_);
	}

	/**
	 * @return Value of field dispatcher
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_dispatcherOffset_", declaredType="class MM_Dispatcher*")
	public MM_DispatcherPointer
	dispatcher()
		throws CorruptDataException
	{
		// This reads the stored MM_Dispatcher address, not the field's location. A stored zero is
		// handed to cast unchanged.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._dispatcherOffset_);
		return MM_DispatcherPointer.cast(pointer);
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer dispatcherEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// This is the address of the pointer slot. Following it once gives the address that
		// dispatcher() returns.
		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._dispatcherOffset_);
	}

	/**
	 * @return Value of field distanceToYieldTimeCheck
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_distanceToYieldTimeCheckOffset_", declaredType="uint32_t")
	public U32
	distanceToYieldTimeCheck()
		throws CorruptDataException
	{
		// The field is uint32_t, and a Java int is signed, so the value is wrapped in U32 to keep
		// its unsigned meaning. A stored 0xFFFFFFFF is 4294967295 here, not -1.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._distanceToYieldTimeCheckOffset_));
	}

	/**
	 * @return U32Pointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public U32Pointer distanceToYieldTimeCheckEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// The pointer type is U32Pointer to match the four-byte field. A UDATAPointer would cover
		// eight bytes on a 64-bit target.
		return U32Pointer.cast(getAddress() + MM_GCExtensionsBase._distanceToYieldTimeCheckOffset_);
	}

	/**
	 * @return Value of field dnssAvoidMovingObjects
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_dnssAvoidMovingObjectsOffset_", declaredType="bool")
	public boolean
	dnssAvoidMovingObjects()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._dnssAvoidMovingObjectsOffset_);
	}

}
