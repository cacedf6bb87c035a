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
import com.ibm.j9ddr.vm29.pointer.U64Pointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.pointer.VoidPointer;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$ReserveRegions;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder;
import com.ibm.j9ddr.vm29.types.U64;
import com.ibm.j9ddr.vm29.types.UDATA;

/*
 * Accessors and address getters for the tarok, tenure, tlh, trace,
 * verbose, and workpacket fields of MM_GCExtensionsBase.
 */
@GeneratedPointerClass(structureClass=MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer {

	
	public UDATAPointer tarokPGCtoGMPDenominatorEA() throws CorruptDataException {
		// The zero check must come before the add. Without it a null base would give a pointer
		// whose address is just the field offset, a small value that looks valid.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokPGCtoGMPDenominatorOffset_);
	}


	/**
	 * There is no zero check here, unlike the EA getter. What happens on a null base is left to
	 * the inherited getUDATAAtOffset. The read width follows the target's uintptr_t, not Java's
	 * long.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokPGCtoGMPDenominatorOffset_", declaredType="uintptr_t")
	public UDATA tarokPGCtoGMPDenominator() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokPGCtoGMPDenominatorOffset_));
	}

	public UDATAPointer tarokPGCtoGMPNumeratorEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokPGCtoGMPNumeratorOffset_);
	}


	/**
	 * Numerator and denominator are read as two separate fields. Nothing here ties them together
	 * or checks the denominator for zero, so code forming the ratio has to do both.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokPGCtoGMPNumeratorOffset_", declaredType="uintptr_t")
	public UDATA tarokPGCtoGMPNumerator() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokPGCtoGMPNumeratorOffset_));
	}

	public UDATAPointer tarokRegionMaxAgeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokRegionMaxAgeOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tarokRegionMaxAgeOffset_", declaredType="uintptr_t")
	public UDATA tarokRegionMaxAge() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokRegionMaxAgeOffset_));
	}

	public UDATAPointer tarokRememberedSetCardListMaxSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokRememberedSetCardListMaxSizeOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tarokRememberedSetCardListMaxSizeOffset_", declaredType="uintptr_t")
	public UDATA tarokRememberedSetCardListMaxSize() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokRememberedSetCardListMaxSizeOffset_));
	}

	public UDATAPointer tarokRememberedSetCardListSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokRememberedSetCardListSizeOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tarokRememberedSetCardListSizeOffset_", declaredType="uintptr_t")
	public UDATA tarokRememberedSetCardListSize() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokRememberedSetCardListSizeOffset_));
	}

	public EnumPointer tarokReserveRegionsFromCollectionSetEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The enum class is passed with the address so the returned pointer reads with this enum's
		// width and constants. A bare integer pointer would not know either.
		return EnumPointer.cast(address + MM_GCExtensionsBase._tarokReserveRegionsFromCollectionSetOffset_, MM_GCExtensionsBase$ReserveRegions.class);
	}


	/**
	 * The enum's width is not fixed by C, so the reader is chosen from the SIZEOF value recorded
	 * for this enum. Narrower reads are widened to long, so callers always get a long whatever the
	 * width.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokReserveRegionsFromCollectionSetOffset_", declaredType="enum MM_GCExtensionsBase::ReserveRegions")
	public long tarokReserveRegionsFromCollectionSet() throws CorruptDataException {
		if (MM_GCExtensionsBase$ReserveRegions.SIZEOF == 1) {
			return getByteAtOffset(MM_GCExtensionsBase._tarokReserveRegionsFromCollectionSetOffset_);
		} else if (MM_GCExtensionsBase$ReserveRegions.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase._tarokReserveRegionsFromCollectionSetOffset_);
		} else if (MM_GCExtensionsBase$ReserveRegions.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase._tarokReserveRegionsFromCollectionSetOffset_);
		} else if (MM_GCExtensionsBase$ReserveRegions.SIZEOF == 8) {
			return getLongAtOffset(MM_GCExtensionsBase._tarokReserveRegionsFromCollectionSetOffset_);
		} else {
			// Only widths 1, 2, 4 and 8 are handled. Any other SIZEOF throws
			// IllegalArgumentException, not CorruptDataException, so callers catching only the
			// latter will not see it.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}

	public EnumPointer tarokTailCandidateListSortOrderEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return EnumPointer.cast(address + MM_GCExtensionsBase._tarokTailCandidateListSortOrderOffset_, MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder.class);
	}


	/**
	 * This uses the same width dispatch as tarokReserveRegionsFromCollectionSet, keyed on this
	 * enum's own SIZEOF. The two enums may differ in size, so the branches cannot be shared.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokTailCandidateListSortOrderOffset_", declaredType="enum MM_GCExtensionsBase::TarokRegionTailCondidateListSortOrder")
	public long tarokTailCandidateListSortOrder() throws CorruptDataException {
		// The SIZEOF test comes before any memory is read, so an unsupported width fails without
		// touching the target.
		if (MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder.SIZEOF == 1) {
			return getByteAtOffset(MM_GCExtensionsBase._tarokTailCandidateListSortOrderOffset_);
		} else if (MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase._tarokTailCandidateListSortOrderOffset_);
		} else if (MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase._tarokTailCandidateListSortOrderOffset_);
		} else if (MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder.SIZEOF == 8) {
			return getLongAtOffset(MM_GCExtensionsBase._tarokTailCandidateListSortOrderOffset_);
		} else {
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}

	public BoolPointer tarokTgcEnableRememberedSetDuplicateDetectionEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokTgcEnableRememberedSetDuplicateDetectionOffset_);
	}

	/**
	 * The field is a C bool, read through getBoolAtOffset rather than as a UDATA. Its width
	 * differs from the uintptr_t fields around it.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokTgcEnableRememberedSetDuplicateDetectionOffset_", declaredType="bool")
	public boolean tarokTgcEnableRememberedSetDuplicateDetection() throws CorruptDataException {
		return  getBoolAtOffset(MM_GCExtensionsBase._tarokTgcEnableRememberedSetDuplicateDetectionOffset_);
	}


	/**
	 * The field holds a void*, so the address of the slot is typed as PointerPointer. Reading
	 * through it gives the stored pointer, not the table contents.
	 */
	public PointerPointer tarokTgcSetSelectionDataTableEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._tarokTgcSetSelectionDataTableOffset_);
		}

	/**
	 * This is cast to VoidPointer because the table's element type is not declared in the
	 * structure. Callers must cast again before reading entries.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokTgcSetSelectionDataTableOffset_", declaredType="void*")
	public VoidPointer tarokTgcSetSelectionDataTable() throws CorruptDataException {
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._tarokTgcSetSelectionDataTableOffset_));
	}

	public BoolPointer tarokUseProjectedSurvivalCollectionSetEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokUseProjectedSurvivalCollectionSetOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_tarokUseProjectedSurvivalCollectionSetOffset_", declaredType="bool")
	public boolean tarokUseProjectedSurvivalCollectionSet() throws CorruptDataException {
		return  getBoolAtOffset(MM_GCExtensionsBase._tarokUseProjectedSurvivalCollectionSetOffset_);
	}


	public UDATAPointer tarokWorkSplittingPeriodEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokWorkSplittingPeriodOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tarokWorkSplittingPeriodOffset_", declaredType="uintptr_t")
	public UDATA tarokWorkSplittingPeriod() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokWorkSplittingPeriodOffset_));
	}

	public FloatPointer tenureBytesDeviationBoostEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return FloatPointer.cast(address + MM_GCExtensionsBase._tenureBytesDeviationBoostOffset_);
	}

	/**
	 * This reads a 4-byte float. Using getDoubleAtOffset here would read past the field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tenureBytesDeviationBoostOffset_", declaredType="float")
	public float tenureBytesDeviationBoost() throws CorruptDataException {
		return  getFloatAtOffset(MM_GCExtensionsBase._tenureBytesDeviationBoostOffset_);
	}


	public BoolPointer tiltedScavengeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._tiltedScavengeOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_tiltedScavengeOffset_", declaredType="bool")
	public boolean tiltedScavenge() throws CorruptDataException {
		return  getBoolAtOffset(MM_GCExtensionsBase._tiltedScavengeOffset_);
	}


	public DoublePointer tiltedScavengeMaximumIncreaseEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._tiltedScavengeMaximumIncreaseOffset_);
	}

	/**
	 * This reads an 8-byte double. Unlike tenureBytesDeviationBoost, it is not a float.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tiltedScavengeMaximumIncreaseOffset_", declaredType="double")
	public double tiltedScavengeMaximumIncrease() throws CorruptDataException {
		return  getDoubleAtOffset(MM_GCExtensionsBase._tiltedScavengeMaximumIncreaseOffset_);
	}


	public UDATAPointer timeWindowMicroEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._timeWindowMicroOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_timeWindowMicroOffset_", declaredType="uintptr_t")
	public UDATA timeWindowMicro() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._timeWindowMicroOffset_));
	}

	public UDATAPointer tlhIncrementSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tlhIncrementSizeOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tlhIncrementSizeOffset_", declaredType="uintptr_t")
	public UDATA tlhIncrementSize() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tlhIncrementSizeOffset_));
	}

	public UDATAPointer tlhInitialSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tlhInitialSizeOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tlhInitialSizeOffset_", declaredType="uintptr_t")
	public UDATA tlhInitialSize() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tlhInitialSizeOffset_));
	}

	public UDATAPointer tlhMaximumSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tlhMaximumSizeOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tlhMaximumSizeOffset_", declaredType="uintptr_t")
	public UDATA tlhMaximumSize() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tlhMaximumSizeOffset_));
	}

	public UDATAPointer tlhMinimumSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tlhMinimumSizeOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tlhMinimumSizeOffset_", declaredType="uintptr_t")
	public UDATA tlhMinimumSize() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tlhMinimumSizeOffset_));
	}

	public UDATAPointer tlhSurvivorDiscardThresholdEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tlhSurvivorDiscardThresholdOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tlhSurvivorDiscardThresholdOffset_", declaredType="uintptr_t")
	public UDATA tlhSurvivorDiscardThreshold() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tlhSurvivorDiscardThresholdOffset_));
	}

	public UDATAPointer tlhTenureDiscardThresholdEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tlhTenureDiscardThresholdOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tlhTenureDiscardThresholdOffset_", declaredType="uintptr_t")
	public UDATA tlhTenureDiscardThreshold() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tlhTenureDiscardThresholdOffset_));
	}

	public UDATAPointer traceCostToCheckYieldEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._traceCostToCheckYieldOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_traceCostToCheckYieldOffset_", declaredType="uintptr_t")
	public UDATA traceCostToCheckYield() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._traceCostToCheckYieldOffset_));
	}

	public BoolPointer trackMutatorThreadCategoryEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._trackMutatorThreadCategoryOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_trackMutatorThreadCategoryOffset_", declaredType="bool")
	public boolean trackMutatorThreadCategory() throws CorruptDataException {
		return  getBoolAtOffset(MM_GCExtensionsBase._trackMutatorThreadCategoryOffset_);
	}


	public U64Pointer usablePhysicalMemoryEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The slot is typed U64Pointer to match the 8-byte unsigned field, not UDATAPointer. On a
		// 32-bit target UDATA would be half this width.
		return U64Pointer.cast(address + MM_GCExtensionsBase._usablePhysicalMemoryOffset_);
	}

	/**
	 * The field is uint64_t but is read with getLongAtOffset, which is signed. Wrapping the raw
	 * bits in U64 keeps values above Long.MAX_VALUE unsigned, so comparisons must use U64 rather
	 * than the raw long.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_usablePhysicalMemoryOffset_", declaredType="uint64_t")
	public U64 usablePhysicalMemory() throws CorruptDataException {
		return  new U64(getLongAtOffset(MM_GCExtensionsBase._usablePhysicalMemoryOffset_));
	}


	/**
	 * The address check applies only to this EA getter. The matching value accessor below has none
	 * of its own.
	 */
	public BoolPointer useGCStartupHintsEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._useGCStartupHintsOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_useGCStartupHintsOffset_", declaredType="bool")
	public boolean useGCStartupHints() throws CorruptDataException {
		return  getBoolAtOffset(MM_GCExtensionsBase._useGCStartupHintsOffset_);
	}


	public UDATAPointer verboseEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._verboseOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_verboseOffset_", declaredType="uintptr_t")
	public UDATA verbose() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._verboseOffset_));
	}

	public BoolPointer verboseExtensionsEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._verboseExtensionsOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_verboseExtensionsOffset_", declaredType="bool")
	public boolean verboseExtensions() throws CorruptDataException {
		return  getBoolAtOffset(MM_GCExtensionsBase._verboseExtensionsOffset_);
	}


	/**
	 * The stored pointer is cast without any check. A zero field gives an
	 * MM_VerboseManagerBasePointer with address 0, and only its own EA getters reject that.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_verboseGCManagerOffset_", declaredType="class MM_VerboseManagerBase*")
	public MM_VerboseManagerBasePointer verboseGCManager() throws CorruptDataException {
		// This reads the pointer value held in the field. It is not the field's address;
		// verboseGCManagerEA returns that.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._verboseGCManagerOffset_);
		return MM_VerboseManagerBasePointer.cast(pointer);
		}

	/**
	 * This returns the address of the pointer slot inside the structure. It is typed
	 * PointerPointer because the slot holds a pointer.
	 */
	public PointerPointer verboseGCManagerEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._verboseGCManagerOffset_);
		}

	public BoolPointer verboseNewFormatEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._verboseNewFormatOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_verboseNewFormatOffset_", declaredType="bool")
	public boolean verboseNewFormat() throws CorruptDataException {
		return  getBoolAtOffset(MM_GCExtensionsBase._verboseNewFormatOffset_);
	}


	/**
	 * The EA getters return a typed pointer to the field, while the accessors below return its
	 * current value from the dump. Use the EA form when the location itself is needed.
	 */
	public UDATAPointer verbosegcCycleTimeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._verbosegcCycleTimeOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_verbosegcCycleTimeOffset_", declaredType="uintptr_t")
	public UDATA verbosegcCycleTime() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._verbosegcCycleTimeOffset_));
	}

	/**
	 * As with verboseGCManager, a zero field is cast as is, so callers must test the result for
	 * null before dereferencing it.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_vmThreadAllocatedMostOffset_", declaredType="struct OMR_VMThread*")
	public OMR_VMThreadPointer vmThreadAllocatedMost() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._vmThreadAllocatedMostOffset_);
		return OMR_VMThreadPointer.cast(pointer);
		}

	/**
	 * Like the other EA getters, this rejects a zero base before adding the offset, so the slot
	 * address is never formed from a null structure pointer.
	 */
	public PointerPointer vmThreadAllocatedMostEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._vmThreadAllocatedMostOffset_);
		}

	public UDATAPointer workpacketCountEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._workpacketCountOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_workpacketCountOffset_", declaredType="uintptr_t")
	public UDATA workpacketCount() throws CorruptDataException{
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._workpacketCountOffset_));
	}

}
