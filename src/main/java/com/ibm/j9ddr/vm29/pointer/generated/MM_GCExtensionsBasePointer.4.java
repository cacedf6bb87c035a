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
import com.ibm.j9ddr.vm29.structure.ExcessiveLevel;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.types.U32;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for MM_GCExtensionsBase
 */
@GeneratedPointerClass(structureClass=MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer
{

	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssAvoidMovingObjects.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer dnssAvoidMovingObjectsEA() throws CorruptDataException
	{
		// Every accessor in this class computes the base address plus an offset constant taken
		// from MM_GCExtensionsBase. Each field has a value accessor and an "EA" accessor that
		// returns the field's address. The zero check stops address + offset from producing a
		// non-zero address that looks valid: without it, an offset of 0x28 on a null base would
		// give 0x28.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// This method reads no field memory; it only computes the address. It never returns null,
		// despite the "or NULL" in the doc, because a zero base throws above.
		return BoolPointer.cast(address + MM_GCExtensionsBase._dnssAvoidMovingObjectsOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dnssExpectedTimeRatioMaximum.
	* @return double MM_GCExtensionsBase field _dnssExpectedTimeRatioMaximum
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dnssExpectedTimeRatioMaximumOffset_", declaredType="double")
	public double dnssExpectedTimeRatioMaximum() throws CorruptDataException
	{
		// Value accessors have no explicit zero check, so handling of a null base is left to
		// getDoubleAtOffset. The offset constant used here must be the one named in the annotation
		// above, because the two are paired by name.
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssExpectedTimeRatioMaximumOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssExpectedTimeRatioMaximum.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssExpectedTimeRatioMaximumEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as dnssAvoidMovingObjectsEA: throw rather than return
		// offset-only addresses.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// This returns the address of the double only; the value accessor above is the one that
		// reads it.
		return DoublePointer.cast(address + MM_GCExtensionsBase._dnssExpectedTimeRatioMaximumOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dnssExpectedTimeRatioMinimum.
	* @return double MM_GCExtensionsBase field _dnssExpectedTimeRatioMinimum
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dnssExpectedTimeRatioMinimumOffset_", declaredType="double")
	public double dnssExpectedTimeRatioMinimum() throws CorruptDataException
	{
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssExpectedTimeRatioMinimumOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssExpectedTimeRatioMinimum.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssExpectedTimeRatioMinimumEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._dnssExpectedTimeRatioMinimumOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dnssMaximumContraction.
	* @return double MM_GCExtensionsBase field _dnssMaximumContraction
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dnssMaximumContractionOffset_", declaredType="double")
	public double dnssMaximumContraction() throws CorruptDataException
	{
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssMaximumContractionOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssMaximumContraction.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssMaximumContractionEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._dnssMaximumContractionOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dnssMaximumExpansion.
	* @return double MM_GCExtensionsBase field _dnssMaximumExpansion
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dnssMaximumExpansionOffset_", declaredType="double")
	public double dnssMaximumExpansion() throws CorruptDataException
	{
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssMaximumExpansionOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssMaximumExpansion.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssMaximumExpansionEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._dnssMaximumExpansionOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dnssMinimumContraction.
	* @return double MM_GCExtensionsBase field _dnssMinimumContraction
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dnssMinimumContractionOffset_", declaredType="double")
	public double dnssMinimumContraction() throws CorruptDataException
	{
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssMinimumContractionOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssMinimumContraction.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssMinimumContractionEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._dnssMinimumContractionOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dnssMinimumExpansion.
	* @return double MM_GCExtensionsBase field _dnssMinimumExpansion
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dnssMinimumExpansionOffset_", declaredType="double")
	public double dnssMinimumExpansion() throws CorruptDataException
	{
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssMinimumExpansionOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssMinimumExpansion.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssMinimumExpansionEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._dnssMinimumExpansionOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorDecrease.
	* @return double MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorDecrease
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dnssWeightedTimeRatioFactorDecreaseOffset_", declaredType="double")
	public double dnssWeightedTimeRatioFactorDecrease() throws CorruptDataException
	{
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssWeightedTimeRatioFactorDecreaseOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorDecrease.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssWeightedTimeRatioFactorDecreaseEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._dnssWeightedTimeRatioFactorDecreaseOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorIncreaseLarge.
	* @return double MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorIncreaseLarge
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dnssWeightedTimeRatioFactorIncreaseLargeOffset_", declaredType="double")
	public double dnssWeightedTimeRatioFactorIncreaseLarge() throws CorruptDataException
	{
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssWeightedTimeRatioFactorIncreaseLargeOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorIncreaseLarge.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssWeightedTimeRatioFactorIncreaseLargeEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._dnssWeightedTimeRatioFactorIncreaseLargeOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorIncreaseMedium.
	* @return double MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorIncreaseMedium
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dnssWeightedTimeRatioFactorIncreaseMediumOffset_", declaredType="double")
	public double dnssWeightedTimeRatioFactorIncreaseMedium() throws CorruptDataException
	{
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssWeightedTimeRatioFactorIncreaseMediumOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorIncreaseMedium.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssWeightedTimeRatioFactorIncreaseMediumEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._dnssWeightedTimeRatioFactorIncreaseMediumOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorIncreaseSmall.
	* @return double MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorIncreaseSmall
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dnssWeightedTimeRatioFactorIncreaseSmallOffset_", declaredType="double")
	public double dnssWeightedTimeRatioFactorIncreaseSmall() throws CorruptDataException
	{
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssWeightedTimeRatioFactorIncreaseSmallOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorIncreaseSmall.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssWeightedTimeRatioFactorIncreaseSmallEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._dnssWeightedTimeRatioFactorIncreaseSmallOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _doFrequentObjectAllocationSampling.
	* @return bool MM_GCExtensionsBase field _doFrequentObjectAllocationSampling
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_doFrequentObjectAllocationSamplingOffset_", declaredType="bool")
	public boolean doFrequentObjectAllocationSampling() throws CorruptDataException
	{
		// The field is declared as a C++ bool, and getBoolAtOffset turns it into a Java boolean.
		// The EA accessor below returns a BoolPointer at the same offset.
		return getBoolAtOffset(MM_GCExtensionsBase._doFrequentObjectAllocationSamplingOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _doFrequentObjectAllocationSampling.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer doFrequentObjectAllocationSamplingEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._doFrequentObjectAllocationSamplingOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _doOutOfLineAllocationTrace.
	* @return bool MM_GCExtensionsBase field _doOutOfLineAllocationTrace
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_doOutOfLineAllocationTraceOffset_", declaredType="bool")
	public boolean doOutOfLineAllocationTrace() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._doOutOfLineAllocationTraceOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _doOutOfLineAllocationTrace.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer doOutOfLineAllocationTraceEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._doOutOfLineAllocationTraceOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _dynamicNewSpaceSizing.
	* @return bool MM_GCExtensionsBase field _dynamicNewSpaceSizing
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_dynamicNewSpaceSizingOffset_", declaredType="bool")
	public boolean dynamicNewSpaceSizing() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._dynamicNewSpaceSizingOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dynamicNewSpaceSizing.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer dynamicNewSpaceSizingEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._dynamicNewSpaceSizingOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _enableHybridMemoryPool.
	* @return bool MM_GCExtensionsBase field _enableHybridMemoryPool
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_enableHybridMemoryPoolOffset_", declaredType="bool")
	public boolean enableHybridMemoryPool() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._enableHybridMemoryPoolOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _enableHybridMemoryPool.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer enableHybridMemoryPoolEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._enableHybridMemoryPoolOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _enableSplitHeap.
	* @return bool MM_GCExtensionsBase field _enableSplitHeap
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_enableSplitHeapOffset_", declaredType="bool")
	public boolean enableSplitHeap() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._enableSplitHeapOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _enableSplitHeap.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer enableSplitHeapEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._enableSplitHeapOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _environments.
	* @return struct J9Pool* MM_GCExtensionsBase field _environments
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_environmentsOffset_", declaredType="struct J9Pool*")
	public J9PoolPointer environments() throws CorruptDataException
	{
		// Unlike the embedded fields, this field stores a pointer. One pointer-sized value is read
		// from the target and then cast. A stored zero passes through as address zero and is not
		// rejected here, and the pool itself is not read until a caller follows the pointer.
		return J9PoolPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._environmentsOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _environments.
	* @return a PointerPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public PointerPointer environmentsEA() throws CorruptDataException
	{
		// A zero base throws here even though a zero stored in the field would be returned by
		// environments() without error.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The result is the address of the slot that holds the pointer, one level above what
		// environments() returns. Reading through it yields the same value that environments()
		// casts.
		return PointerPointer.cast(address + MM_GCExtensionsBase._environmentsOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _estimateFragmentation.
	* @return U32 MM_GCExtensionsBase field _estimateFragmentation
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_estimateFragmentationOffset_", declaredType="uint32_t")
	public U32 estimateFragmentation() throws CorruptDataException
	{
		// The field is declared uint32_t, while getIntAtOffset gives a Java int, which is signed.
		// The bits are wrapped in U32 so they are handled as the declared type. For example, the
		// bit pattern 0xFFFFFFFF is -1 as a Java int but 4294967295 as a uint32_t.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._estimateFragmentationOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _estimateFragmentation.
	* @return a U32Pointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public U32Pointer estimateFragmentationEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// Reading through this pointer yields the same 32 bits that estimateFragmentation() wraps.
		return U32Pointer.cast(address + MM_GCExtensionsBase._estimateFragmentationOffset_);
	}


	/**
	* Return the embedded MM_GCExtensionsBase field _excessiveGCEnabled.
	* @return a MM_UserSpecifiedParameterBoolPointer pointing at the field memory
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_excessiveGCEnabledOffset_", declaredType="class MM_UserSpecifiedParameterBool")
	public MM_UserSpecifiedParameterBoolPointer excessiveGCEnabled() throws CorruptDataException
	{
		// This field is a structure embedded inline, not a pointer to one, so no target memory is
		// read; the result is the base address plus the offset. This zero check is the only thing
		// that rejects a null base. Without it a null base with an offset of 0x40 would give 0x40,
		// which does not look like null.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// Example: a base of 0x1000 and an offset of 0x40 give a pointer at 0x1040, inside this
		// same structure.
		return MM_UserSpecifiedParameterBoolPointer.cast(address + MM_GCExtensionsBase._excessiveGCEnabledOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _excessiveGCEnabled.
	* @return a PointerPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public PointerPointer excessiveGCEnabledEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._excessiveGCEnabledOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _excessiveGCFreeSizeRatio.
	* @return float MM_GCExtensionsBase field _excessiveGCFreeSizeRatio
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_excessiveGCFreeSizeRatioOffset_", declaredType="float")
	public float excessiveGCFreeSizeRatio() throws CorruptDataException
	{
		// The field is declared float, so 4 bytes are read. The EA accessor below returns a
		// FloatPointer so that both views use the same width.
		return getFloatAtOffset(MM_GCExtensionsBase._excessiveGCFreeSizeRatioOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _excessiveGCFreeSizeRatio.
	* @return a FloatPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public FloatPointer excessiveGCFreeSizeRatioEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return FloatPointer.cast(address + MM_GCExtensionsBase._excessiveGCFreeSizeRatioOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _excessiveGCLevel.
	* @return enum MM_GCExtensionsBase field _excessiveGCLevel
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_excessiveGCLevelOffset_", declaredType="enum ExcessiveLevel")
	public long excessiveGCLevel() throws CorruptDataException
	{
		 // The width of a C enum is chosen by the compiler, so it is not fixed.
		 // ExcessiveLevel.SIZEOF gives the width for this target, and the branch reads exactly
		 // that many bytes. Reading a fixed 4 bytes for a 1-byte enum would pull in the bytes of
		 // whatever field follows. For example, with SIZEOF 2 only the two bytes at the offset are
		 // read.
		 if (ExcessiveLevel.SIZEOF == 1) {
			// Each narrower read is widened to long for the return, so callers get one type
			// whichever branch runs.
			return getByteAtOffset(MM_GCExtensionsBase._excessiveGCLevelOffset_);
		 } else if (ExcessiveLevel.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase._excessiveGCLevelOffset_);
		 } else if (ExcessiveLevel.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase._excessiveGCLevelOffset_);
		 } else if (ExcessiveLevel.SIZEOF == 8) {
			// The 8-byte case is the only one that returns the stored value without widening.
			return getLongAtOffset(MM_GCExtensionsBase._excessiveGCLevelOffset_);
		 } else {
			// Any other width, such as 0 or 3, ends here. IllegalArgumentException is unchecked
			// and is not a CorruptDataException, so a caller that catches only
			// CorruptDataException will let it propagate.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		 }
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _excessiveGCLevel.
	* @return a EnumPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public EnumPointer excessiveGCLevelEA() throws CorruptDataException
	{
		// A zero base throws before the enum type is attached to the pointer.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The returned pointer carries ExcessiveLevel.class, the same type whose SIZEOF picks the
		// read width in excessiveGCLevel().
		return EnumPointer.cast(address + MM_GCExtensionsBase._excessiveGCLevelOffset_, ExcessiveLevel.class);
	}


	/**
	* Return the embedded MM_GCExtensionsBase field _excessiveGCStats.
	* @return a MM_ExcessiveGCStatsPointer pointing at the field memory
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_excessiveGCStatsOffset_", declaredType="class MM_ExcessiveGCStats")
	public MM_ExcessiveGCStatsPointer excessiveGCStats() throws CorruptDataException
	{
		// This is an embedded structure like _excessiveGCEnabled, so the accessor does address
		// arithmetic only and does not read memory.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_ExcessiveGCStatsPointer.cast(address + MM_GCExtensionsBase._excessiveGCStatsOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _excessiveGCStats.
	* @return a PointerPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public PointerPointer excessiveGCStatsEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._excessiveGCStatsOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _excessiveGCnewRatioWeight.
	* @return float MM_GCExtensionsBase field _excessiveGCnewRatioWeight
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_excessiveGCnewRatioWeightOffset_", declaredType="float")
	public float excessiveGCnewRatioWeight() throws CorruptDataException
	{
		// The field is declared float, like _excessiveGCFreeSizeRatio, so 4 bytes are read.
		return getFloatAtOffset(MM_GCExtensionsBase._excessiveGCnewRatioWeightOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _excessiveGCnewRatioWeight.
	* @return a FloatPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public FloatPointer excessiveGCnewRatioWeightEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return FloatPointer.cast(address + MM_GCExtensionsBase._excessiveGCnewRatioWeightOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _excessiveGCratio.
	* @return uintptr_t MM_GCExtensionsBase field _excessiveGCratio
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_excessiveGCratioOffset_", declaredType="uintptr_t")
	public UDATA excessiveGCratio() throws CorruptDataException
	{
		// A uintptr_t has the target's pointer width, which is 4 or 8 bytes depending on the
		// platform. The read therefore goes through the UDATA helper rather than through a
		// fixed-size int or long read.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._excessiveGCratioOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _excessiveGCratio.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer excessiveGCratioEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// This pointer covers the same pointer-sized word that excessiveGCratio() reads.
		return UDATAPointer.cast(address + MM_GCExtensionsBase._excessiveGCratioOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _extraYield.
	* @return bool MM_GCExtensionsBase field _extraYield
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_extraYieldOffset_", declaredType="bool")
	public boolean extraYield() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._extraYieldOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _extraYield.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer extraYieldEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._extraYieldOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _fixHeapForWalk.
	* @return bool MM_GCExtensionsBase field _fixHeapForWalk
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_fixHeapForWalkOffset_", declaredType="bool")
	public boolean fixHeapForWalk() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._fixHeapForWalkOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _fixHeapForWalk.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer fixHeapForWalkEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._fixHeapForWalkOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _fixedAllocationIncrement.
	* @return uintptr_t MM_GCExtensionsBase field _fixedAllocationIncrement
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_fixedAllocationIncrementOffset_", declaredType="uintptr_t")
	public UDATA fixedAllocationIncrement() throws CorruptDataException
	{
		// This uses the same pointer-width UDATA read as _excessiveGCratio, so the field size
		// follows the target platform.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._fixedAllocationIncrementOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _fixedAllocationIncrement.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer fixedAllocationIncrementEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._fixedAllocationIncrementOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _forcedShiftingCompressionAmount.
	* @return uintptr_t MM_GCExtensionsBase field _forcedShiftingCompressionAmount
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_forcedShiftingCompressionAmountOffset_", declaredType="uintptr_t")
	public UDATA forcedShiftingCompressionAmount() throws CorruptDataException
	{
		// This uses the same pointer-width UDATA read as _excessiveGCratio.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._forcedShiftingCompressionAmountOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _forcedShiftingCompressionAmount.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer forcedShiftingCompressionAmountEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._forcedShiftingCompressionAmountOffset_);
	}


	/**
	* Return the embedded MM_GCExtensionsBase field _freeEntrySizeClassStatsSimulated.
	* @return a MM_FreeEntrySizeClassStatsPointer pointing at the field memory
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_freeEntrySizeClassStatsSimulatedOffset_", declaredType="class MM_FreeEntrySizeClassStats")
	public MM_FreeEntrySizeClassStatsPointer freeEntrySizeClassStatsSimulated() throws CorruptDataException
	{
		// This is an embedded structure like _excessiveGCEnabled, so the same zero-base rule
		// applies and no memory is read.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_FreeEntrySizeClassStatsPointer.cast(address + MM_GCExtensionsBase._freeEntrySizeClassStatsSimulatedOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _freeEntrySizeClassStatsSimulated.
	* @return a PointerPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public PointerPointer freeEntrySizeClassStatsSimulatedEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._freeEntrySizeClassStatsSimulatedOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _freeMemoryProfileMaxSizeClasses.
	* @return uintptr_t MM_GCExtensionsBase field _freeMemoryProfileMaxSizeClasses
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_freeMemoryProfileMaxSizeClassesOffset_", declaredType="uintptr_t")
	public UDATA freeMemoryProfileMaxSizeClasses() throws CorruptDataException
	{
		// This uses the same pointer-width UDATA read as _excessiveGCratio.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._freeMemoryProfileMaxSizeClassesOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _freeMemoryProfileMaxSizeClasses.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer freeMemoryProfileMaxSizeClassesEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._freeMemoryProfileMaxSizeClassesOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _freeOldHeapSizeOnLastGlobalGC.
	* @return uintptr_t MM_GCExtensionsBase field _freeOldHeapSizeOnLastGlobalGC
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_freeOldHeapSizeOnLastGlobalGCOffset_", declaredType="uintptr_t")
	public UDATA freeOldHeapSizeOnLastGlobalGC() throws CorruptDataException
	{
		// This uses the same pointer-width UDATA read as _excessiveGCratio.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._freeOldHeapSizeOnLastGlobalGCOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _freeOldHeapSizeOnLastGlobalGC.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer freeOldHeapSizeOnLastGlobalGCEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._freeOldHeapSizeOnLastGlobalGCOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _frequentObjectAllocationSamplingDepth.
	* @return U32 MM_GCExtensionsBase field _frequentObjectAllocationSamplingDepth
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_frequentObjectAllocationSamplingDepthOffset_", declaredType="uint32_t")
	public U32 frequentObjectAllocationSamplingDepth() throws CorruptDataException
	{
		// As with _estimateFragmentation, the raw 32 bits are wrapped in U32 so that a value with
		// the top bit set is not taken as a negative Java int.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._frequentObjectAllocationSamplingDepthOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _frequentObjectAllocationSamplingDepth.
	* @return a U32Pointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public U32Pointer frequentObjectAllocationSamplingDepthEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return U32Pointer.cast(address + MM_GCExtensionsBase._frequentObjectAllocationSamplingDepthOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _frequentObjectAllocationSamplingRate.
	* @return uintptr_t MM_GCExtensionsBase field _frequentObjectAllocationSamplingRate
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_frequentObjectAllocationSamplingRateOffset_", declaredType="uintptr_t")
	public UDATA frequentObjectAllocationSamplingRate() throws CorruptDataException
	{
		// This uses the same pointer-width UDATA read as _excessiveGCratio, even though the depth
		// field above is a fixed 32 bits.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._frequentObjectAllocationSamplingRateOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _frequentObjectAllocationSamplingRate.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer frequentObjectAllocationSamplingRateEA() throws CorruptDataException
	{
		// This uses the same zero-base rule as the other EA accessors.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._frequentObjectAllocationSamplingRateOffset_);
	}


	/**
	* Return the contents of the MM_GCExtensionsBase field _frequentObjectsStats.
	* @return class MM_FrequentObjectsStats* MM_GCExtensionsBase field _frequentObjectsStats
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	@GeneratedFieldAccessor(offsetFieldName="_frequentObjectsStatsOffset_", declaredType="class MM_FrequentObjectsStats*")
	public MM_FrequentObjectsStatsPointer frequentObjectsStats() throws CorruptDataException
	{
		// As with _environments, only the stored pointer is read and cast. The
		// MM_FrequentObjectsStats it names is not touched, and a stored zero is not rejected here.
		return MM_FrequentObjectsStatsPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._frequentObjectsStatsOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _frequentObjectsStats.
	* @return a PointerPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public PointerPointer frequentObjectsStatsEA() throws CorruptDataException
	{
		// A zero base throws here, while a zero stored in the field is returned by
		// frequentObjectsStats() without error.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// This is the address of the slot holding the pointer, not the address of the
		// MM_FrequentObjectsStats object.
		return PointerPointer.cast(address + MM_GCExtensionsBase._frequentObjectsStatsOffset_);
	}


}
