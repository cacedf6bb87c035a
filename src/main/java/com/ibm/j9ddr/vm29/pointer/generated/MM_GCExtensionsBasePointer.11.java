package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.BoolPointer;
import com.ibm.j9ddr.vm29.pointer.DoublePointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.U32Pointer;
import com.ibm.j9ddr.vm29.pointer.U64Pointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.types.U32;
import com.ibm.j9ddr.vm29.types.U64;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Typed view of an MM_GCExtensionsBase in the target process. Every accessor adds an offset
 * constant from MM_GCExtensionsBase to this pointer's address, so this class holds no layout of
 * its own. If the structure's layout changes, those constants must move, not this code. Plain
 * accessors read a field's value. The matching ...EA method returns only the field's address,
 * typed by its declared C type.
 */
@GeneratedPointerClass(structureClass=MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer
{

	/**
	 * offsetFieldName must name exactly the constant used in the method body. declaredType records
	 * the C type, and the read width and the Java return type follow from it.
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_tarokAutomaticGMPIntermissionOffset_", declaredType = "bool")
	public boolean tarokAutomaticGMPIntermission() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokAutomaticGMPIntermissionOffset_);
	}

	public BoolPointer tarokAutomaticGMPIntermissionEA()
			throws CorruptDataException {
		// EA methods read no target memory; they only add an offset to this pointer's address.
		// This check is the one thing that stops a null base from turning into an address that
		// looks valid. With address 0 and an offset of 0x40, the result would be 0x40.
		if (this.address == 0)
			throw new NullPointerDereference();
		// Each value accessor and its EA twin must use the same offset constant. If one changes
		// without the other, the value read and the address returned will point at different
		// fields.
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokAutomaticGMPIntermissionOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokConcurrentMarkingCostWeightOffset_", declaredType = "double")
	public double tarokConcurrentMarkingCostWeight()
			throws CorruptDataException {
		return getDoubleAtOffset(MM_GCExtensionsBase._tarokConcurrentMarkingCostWeightOffset_);
	}

	public DoublePointer tarokConcurrentMarkingCostWeightEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return DoublePointer
				.cast(address + MM_GCExtensionsBase._tarokConcurrentMarkingCostWeightOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokCopyForwardFragmentationTargetOffset_", declaredType = "double")
	public double tarokCopyForwardFragmentationTarget()
			throws CorruptDataException {
		return getDoubleAtOffset(MM_GCExtensionsBase._tarokCopyForwardFragmentationTargetOffset_);
	}

	public DoublePointer tarokCopyForwardFragmentationTargetEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return DoublePointer.cast(address
				+ MM_GCExtensionsBase._tarokCopyForwardFragmentationTargetOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokCoreSamplingAbsoluteBudgetOffset_", declaredType = "uintptr_t")
	public UDATA tarokCoreSamplingAbsoluteBudget() throws CorruptDataException {
		// The declared C type is uintptr_t, so the field's width follows the target process's
		// pointer size, not the JVM running this code. It is 4 bytes on a 32-bit target and 8 on a
		// 64-bit one.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokCoreSamplingAbsoluteBudgetOffset_));
	}

	public UDATAPointer tarokCoreSamplingAbsoluteBudgetEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return UDATAPointer
				.cast(address + MM_GCExtensionsBase._tarokCoreSamplingAbsoluteBudgetOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokCoreSamplingPercentageBudgetOffset_", declaredType = "double")
	public double tarokCoreSamplingPercentageBudget()
			throws CorruptDataException {
		return getDoubleAtOffset(MM_GCExtensionsBase._tarokCoreSamplingPercentageBudgetOffset_);
	}

	public DoublePointer tarokCoreSamplingPercentageBudgetEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return DoublePointer
				.cast(address + MM_GCExtensionsBase._tarokCoreSamplingPercentageBudgetOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokDebugEnabledOffset_", declaredType = "bool")
	public boolean tarokDebugEnabled() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokDebugEnabledOffset_);
	}

	public BoolPointer tarokDebugEnabledEA() throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokDebugEnabledOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokDefragmentEmptinessThresholdOffset_", declaredType = "double")
	public double tarokDefragmentEmptinessThreshold()
			throws CorruptDataException {
		return getDoubleAtOffset(MM_GCExtensionsBase._tarokDefragmentEmptinessThresholdOffset_);
	}

	public DoublePointer tarokDefragmentEmptinessThresholdEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return DoublePointer
				.cast(address + MM_GCExtensionsBase._tarokDefragmentEmptinessThresholdOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokDynamicCollectionSetSelectionAbsoluteBudgetOffset_", declaredType = "uintptr_t")
	public UDATA tarokDynamicCollectionSetSelectionAbsoluteBudget()
			throws CorruptDataException {
		// The value is the uintptr_t found at this offset. Its width, 4 or 8 bytes, depends on the
		// target's pointer size.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokDynamicCollectionSetSelectionAbsoluteBudgetOffset_));
	}

	public UDATAPointer tarokDynamicCollectionSetSelectionAbsoluteBudgetEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		// The sum is plain long arithmetic, and no bounds check is made on it here.
		return UDATAPointer
				.cast(address
						+ MM_GCExtensionsBase._tarokDynamicCollectionSetSelectionAbsoluteBudgetOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokDynamicCollectionSetSelectionPercentageBudgetOffset_", declaredType = "double")
	public double tarokDynamicCollectionSetSelectionPercentageBudget()
			throws CorruptDataException {
		return getDoubleAtOffset(MM_GCExtensionsBase._tarokDynamicCollectionSetSelectionPercentageBudgetOffset_);
	}

	public DoublePointer tarokDynamicCollectionSetSelectionPercentageBudgetEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return DoublePointer
				.cast(address
						+ MM_GCExtensionsBase._tarokDynamicCollectionSetSelectionPercentageBudgetOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableCardScrubbingOffset_", declaredType = "bool")
	public boolean tarokEnableCardScrubbing() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableCardScrubbingOffset_);
	}

	public BoolPointer tarokEnableCardScrubbingEA() throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokEnableCardScrubbingOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableCompressedCardTableOffset_", declaredType = "bool")
	public boolean tarokEnableCompressedCardTable() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableCompressedCardTableOffset_);
	}

	public BoolPointer tarokEnableCompressedCardTableEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokEnableCompressedCardTableOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableConcurrentGMPOffset_", declaredType = "bool")
	public boolean tarokEnableConcurrentGMP() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableConcurrentGMPOffset_);
	}

	public BoolPointer tarokEnableConcurrentGMPEA() throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokEnableConcurrentGMPOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableCopyForwardHybridOffset_", declaredType = "bool")
	public boolean tarokEnableCopyForwardHybrid() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableCopyForwardHybridOffset_);
	}

	public BoolPointer tarokEnableCopyForwardHybridEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokEnableCopyForwardHybridOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableDynamicCollectionSetSelectionOffset_", declaredType = "bool")
	public boolean tarokEnableDynamicCollectionSetSelection()
			throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableDynamicCollectionSetSelectionOffset_);
	}

	public BoolPointer tarokEnableDynamicCollectionSetSelectionEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer
				.cast(address + MM_GCExtensionsBase._tarokEnableDynamicCollectionSetSelectionOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableExpensiveAssertionsOffset_", declaredType = "bool")
	public boolean tarokEnableExpensiveAssertions() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableExpensiveAssertionsOffset_);
	}

	public BoolPointer tarokEnableExpensiveAssertionsEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer
				.cast(address + MM_GCExtensionsBase._tarokEnableExpensiveAssertionsOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableIncrementalClassGCOffset_", declaredType = "bool")
	public boolean tarokEnableIncrementalClassGC() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableIncrementalClassGCOffset_);
	}

	public BoolPointer tarokEnableIncrementalClassGCEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokEnableIncrementalClassGCOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableIncrementalGMPOffset_", declaredType = "bool")
	public boolean tarokEnableIncrementalGMP() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableIncrementalGMPOffset_);
	}

	public BoolPointer tarokEnableIncrementalGMPEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokEnableIncrementalGMPOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableLeafFirstCopyingOffset_", declaredType = "bool")
	public boolean tarokEnableLeafFirstCopying() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableLeafFirstCopyingOffset_);
	}

	public BoolPointer tarokEnableLeafFirstCopyingEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokEnableLeafFirstCopyingOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableScoreBasedAtomicCompactOffset_", declaredType = "bool")
	public boolean tarokEnableScoreBasedAtomicCompact()
			throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableScoreBasedAtomicCompactOffset_);
	}

	public BoolPointer tarokEnableScoreBasedAtomicCompactEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer
				.cast(address + MM_GCExtensionsBase._tarokEnableScoreBasedAtomicCompactOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokEnableStableRegionDetectionOffset_", declaredType = "bool")
	public boolean tarokEnableStableRegionDetection()
			throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokEnableStableRegionDetectionOffset_);
	}

	public BoolPointer tarokEnableStableRegionDetectionEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer
				.cast(address + MM_GCExtensionsBase._tarokEnableStableRegionDetectionOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokForceKickoffHeadroomInBytesOffset_", declaredType = "bool")
	public boolean tarokForceKickoffHeadroomInBytes() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokForceKickoffHeadroomInBytesOffset_);
	}

	public BoolPointer tarokForceKickoffHeadroomInBytesEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer
				.cast(address + MM_GCExtensionsBase._tarokForceKickoffHeadroomInBytesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokGMPIntermissionOffset_", declaredType = "uintptr_t")
	public UDATA tarokGMPIntermission() throws CorruptDataException {
		// The value is a uintptr_t, so its width follows the target's pointer size.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokGMPIntermissionOffset_));
	}

	public UDATAPointer tarokGMPIntermissionEA() throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokGMPIntermissionOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokGlobalMarkIncrementTimeMillisOffset_", declaredType = "uintptr_t")
	public UDATA tarokGlobalMarkIncrementTimeMillis()
			throws CorruptDataException {
		// The value is a uintptr_t, so its width follows the target's pointer size.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokGlobalMarkIncrementTimeMillisOffset_));
	}

	public UDATAPointer tarokGlobalMarkIncrementTimeMillisEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return UDATAPointer
				.cast(address + MM_GCExtensionsBase._tarokGlobalMarkIncrementTimeMillisOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokIdealEdenMaximumBytesOffset_", declaredType = "uintptr_t")
	public UDATA tarokIdealEdenMaximumBytes() throws CorruptDataException {
		// The value is a uintptr_t, so its width follows the target's pointer size.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokIdealEdenMaximumBytesOffset_));
	}

	public UDATAPointer tarokIdealEdenMaximumBytesEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokIdealEdenMaximumBytesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokIdealEdenMinimumBytesOffset_", declaredType = "uintptr_t")
	public UDATA tarokIdealEdenMinimumBytes() throws CorruptDataException {
		// The value is a uintptr_t, so its width follows the target's pointer size.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokIdealEdenMinimumBytesOffset_));
	}

	public UDATAPointer tarokIdealEdenMinimumBytesEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokIdealEdenMinimumBytesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokKickoffHeadroomInBytesOffset_", declaredType = "uintptr_t")
	public UDATA tarokKickoffHeadroomInBytes() throws CorruptDataException {
		// The value is a uintptr_t, so its width follows the target's pointer size.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokKickoffHeadroomInBytesOffset_));
	}

	public UDATAPointer tarokKickoffHeadroomInBytesEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokKickoffHeadroomInBytesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokKickoffHeadroomRegionRateOffset_", declaredType = "uint32_t")
	public U32 tarokKickoffHeadroomRegionRate() throws CorruptDataException {
		// getIntAtOffset hands back the raw 32 bits as a signed Java int. Wrapping them in U32
		// restores the unsigned meaning of uint32_t, so bits that read as -1 stand for 4294967295.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._tarokKickoffHeadroomRegionRateOffset_));
	}

	public U32Pointer tarokKickoffHeadroomRegionRateEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		// The returned pointer covers 4 bytes, the width of uint32_t, whatever the target's
		// pointer size.
		return U32Pointer.cast(address + MM_GCExtensionsBase._tarokKickoffHeadroomRegionRateOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokMaximumAgeInBytesOffset_", declaredType = "uint64_t")
	public U64 tarokMaximumAgeInBytes() throws CorruptDataException {
		// The same rule applies to uint64_t. A long that reads as -1 stands for
		// 18446744073709551615 once wrapped in U64, so compare through U64 and never through the
		// raw long.
		return new U64(getLongAtOffset(MM_GCExtensionsBase._tarokMaximumAgeInBytesOffset_));
	}

	public U64Pointer tarokMaximumAgeInBytesEA() throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		// The returned pointer covers 8 bytes, the width of uint64_t, whatever the target's
		// pointer size.
		return U64Pointer.cast(address + MM_GCExtensionsBase._tarokMaximumAgeInBytesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokMaximumNurseryAgeInBytesOffset_", declaredType = "uint64_t")
	public U64 tarokMaximumNurseryAgeInBytes() throws CorruptDataException {
		// The value is a uint64_t, always 8 bytes whatever the target's pointer size. A raw long
		// of -1 means 18446744073709551615.
		return new U64(getLongAtOffset(MM_GCExtensionsBase._tarokMaximumNurseryAgeInBytesOffset_));
	}

	public U64Pointer tarokMaximumNurseryAgeInBytesEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		// The returned pointer covers 8 bytes, the width of uint64_t, whatever the target's
		// pointer size.
		return U64Pointer.cast(address + MM_GCExtensionsBase._tarokMaximumNurseryAgeInBytesOffset_);
	}

	/**
	 * The field is an embedded MM_UserSpecifiedParameterUDATA struct, not a scalar, so no value is
	 * read here. The method returns a typed pointer to the struct inside this one. It needs its
	 * own zero check because no getter runs that could reject a null base.
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_tarokMinimumGMPWorkTargetBytesOffset_", declaredType = "class MM_UserSpecifiedParameterUDATA")
	public MM_UserSpecifiedParameterUDATAPointer tarokMinimumGMPWorkTargetBytes()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return MM_UserSpecifiedParameterUDATAPointer
				.cast(address + MM_GCExtensionsBase._tarokMinimumGMPWorkTargetBytesOffset_);
	}

	/**
	 * This yields the same address as tarokMinimumGMPWorkTargetBytes(), typed as PointerPointer.
	 * Dereferencing it reads the first pointer-sized word of the embedded struct.
	 */
	public PointerPointer tarokMinimumGMPWorkTargetBytesEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return PointerPointer.cast(address
				+ MM_GCExtensionsBase._tarokMinimumGMPWorkTargetBytesOffset_);
	}

	/**
	 * Same pattern as tarokMinimumGMPWorkTargetBytes(): a pointer to an embedded struct, built
	 * from the offset alone with no read.
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_tarokNurseryMaxAgeOffset_", declaredType = "class MM_UserSpecifiedParameterUDATA")
	public MM_UserSpecifiedParameterUDATAPointer tarokNurseryMaxAge()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return MM_UserSpecifiedParameterUDATAPointer
				.cast(address + MM_GCExtensionsBase._tarokNurseryMaxAgeOffset_);
	}

	/**
	 * Same address as tarokNurseryMaxAge(), typed as PointerPointer, so a dereference reads only
	 * the first pointer-sized word of that struct.
	 */
	public PointerPointer tarokNurseryMaxAgeEA() throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase._tarokNurseryMaxAgeOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokPGCShouldCopyForwardOffset_", declaredType = "bool")
	public boolean tarokPGCShouldCopyForward() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokPGCShouldCopyForwardOffset_);
	}

	public BoolPointer tarokPGCShouldCopyForwardEA() throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokPGCShouldCopyForwardOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokPGCShouldMarkCompactOffset_", declaredType = "bool")
	public boolean tarokPGCShouldMarkCompact() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokPGCShouldMarkCompactOffset_);
	}

	public BoolPointer tarokPGCShouldMarkCompactEA() throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokPGCShouldMarkCompactOffset_);
	}

}
