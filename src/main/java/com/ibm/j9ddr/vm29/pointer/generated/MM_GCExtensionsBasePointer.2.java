package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.BoolPointer;
import com.ibm.j9ddr.vm29.pointer.FloatPointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$ConcurrentMetering;
import com.ibm.j9ddr.vm29.types.UDATA;

/*
 * Pointer-based accessors for GC extension fields, each with a value getter and an
 * address (EA) getter, plus a size-dispatched reader for the concurrent metering enum.
 */
@GeneratedPointerClass(structureClass=MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer {
	/**
	 * Each EA method returns the field's address inside the native structure, not its value. The
	 * zero check stops a null base from becoming a plausible-looking small address: with base 0
	 * and an offset of 16, the result would be 16 instead of an error.
	 */
	public UDATAPointer allocationCacheIncrementSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allocationCacheIncrementSizeOffset_);
	}
	
	/**
	 * The annotation ties this reader to its offset constant and the native declared type. If the
	 * native field changes type, the reader call and return type below must change with it.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_allocationCacheInitialSizeOffset_",declaredType="uintptr_t")
	public UDATA allocationCacheInitialSize() throws CorruptDataException {
		// uintptr_t is read at the core's native pointer width, which is 4 or 8 bytes, and wrapped
		// as UDATA. A 64-bit value is therefore not narrowed to a Java int.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allocationCacheInitialSizeOffset_));
	}
	
	public UDATAPointer allocationCacheInitialSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allocationCacheInitialSizeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_allocationCacheMaximumSizeOffset_",declaredType="uintptr_t")
	public UDATA allocationCacheMaximumSize() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allocationCacheMaximumSizeOffset_));
	}
	
	public UDATAPointer allocationCacheMaximumSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allocationCacheMaximumSizeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_allocationCacheMinimumSizeOffset_",declaredType="uintptr_t")
	public UDATA allocationCacheMinimumSize() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allocationCacheMinimumSizeOffset_));
	}
	
	public UDATAPointer allocationCacheMinimumSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allocationCacheMinimumSizeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_allocationIncrementOffset_",declaredType="uintptr_t")
	public UDATA allocationIncrement() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allocationIncrementOffset_));
	}
	
	public UDATAPointer allocationIncrementEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allocationIncrementOffset_);
	}
	
	/**
	 * A C++ bool field is exposed as a Java boolean, not as a UDATA.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_allocationIncrementSetByUserOffset_",declaredType="bool")
	public boolean allocationIncrementSetByUser() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._allocationIncrementSetByUserOffset_);
	}
	
	public BoolPointer allocationIncrementSetByUserEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._allocationIncrementSetByUserOffset_);
	}
	
	/**
	 * The declared type is an embedded class, not a pointer. The field's storage lies inside this
	 * structure, so the accessor computes an address instead of reading a stored pointer.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_allocationStatsOffset_",declaredType="class MM_AllocationStats")
	public MM_AllocationStatsPointer allocationStats() throws CorruptDataException {
		// No memory is read here, so nothing else would reject a null base. This explicit check is
		// the only guard against returning offset-from-zero.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_AllocationStatsPointer.cast(address + MM_GCExtensionsBase._allocationStatsOffset_);
	}
	
	/**
	 * This returns the same address as allocationStats, typed as PointerPointer.
	 */
	public PointerPointer allocationStatsEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._allocationStatsOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_allocationTrackerFlushThresholdOffset_",declaredType="uintptr_t")
	public UDATA allocationTrackerFlushThreshold() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allocationTrackerFlushThresholdOffset_));
	}
	
	public UDATAPointer allocationTrackerFlushThresholdEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allocationTrackerFlushThresholdOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_allocationTrackerMaxThresholdOffset_",declaredType="uintptr_t")
	public UDATA allocationTrackerMaxThreshold() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allocationTrackerMaxThresholdOffset_));
	}
	
	public UDATAPointer allocationTrackerMaxThresholdEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allocationTrackerMaxThresholdOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_allocationTrackerMaxTotalErrorOffset_",declaredType="uintptr_t")
	public UDATA allocationTrackerMaxTotalError() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allocationTrackerMaxTotalErrorOffset_));
	}
	
	public UDATAPointer allocationTrackerMaxTotalErrorEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allocationTrackerMaxTotalErrorOffset_);
	}
	
	/**
	 * This is stored as uintptr_t, not bool, so callers receive the full word and must compare it
	 * themselves.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_allowMergedSpacesOffset_",declaredType="uintptr_t")
	public UDATA allowMergedSpaces() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allowMergedSpacesOffset_));
	}
	
	public UDATAPointer allowMergedSpacesEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allowMergedSpacesOffset_);
	}
	
	/**
	 * This is read as a bool. It is independent of alwaysCallWriteBarrier, which lives at its own
	 * offset.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_alwaysCallReadBarrierOffset_",declaredType="bool")
	public boolean alwaysCallReadBarrier() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._alwaysCallReadBarrierOffset_);
	}
	
	public BoolPointer alwaysCallReadBarrierEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._alwaysCallReadBarrierOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_alwaysCallWriteBarrierOffset_",declaredType="bool")
	public boolean alwaysCallWriteBarrier() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._alwaysCallWriteBarrierOffset_);
	}
	
	public BoolPointer alwaysCallWriteBarrierEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._alwaysCallWriteBarrierOffset_);
	}
	
	/**
	 * The count is read as a full uintptr_t word. Zero is returned as it is, and any division by
	 * it is the caller's concern.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_arrayletsPerRegionOffset_",declaredType="uintptr_t")
	public UDATA arrayletsPerRegion() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._arrayletsPerRegionOffset_));
	}
	
	public UDATAPointer arrayletsPerRegionEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._arrayletsPerRegionOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_batchClearTLHOffset_",declaredType="uintptr_t")
	public UDATA batchClearTLH() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._batchClearTLHOffset_));
	}
	
	public UDATAPointer batchClearTLHEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._batchClearTLHOffset_);
	}
	
	/**
	 * The value is returned raw as a UDATA, with no unit conversion applied here.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_beatMicroOffset_",declaredType="uintptr_t")
	public UDATA beatMicro() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._beatMicroOffset_));
	}
	
	public UDATAPointer beatMicroEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._beatMicroOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_bufferedLoggingOffset_",declaredType="bool")
	public boolean bufferedLogging() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._bufferedLoggingOffset_);
	}
	
	public BoolPointer bufferedLoggingEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._bufferedLoggingOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_bytesAllocatedMostOffset_",declaredType="uintptr_t")
	public UDATA bytesAllocatedMost() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._bytesAllocatedMostOffset_));
	}
	
	public UDATAPointer bytesAllocatedMostEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._bytesAllocatedMostOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_cacheListSplitOffset_",declaredType="uintptr_t")
	public UDATA cacheListSplit() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._cacheListSplitOffset_));
	}
	
	public UDATAPointer cacheListSplitEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._cacheListSplitOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_cardCleanPass2BoostOffset_",declaredType="uintptr_t")
	public UDATA cardCleanPass2Boost() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._cardCleanPass2BoostOffset_));
	}
	
	public UDATAPointer cardCleanPass2BoostEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._cardCleanPass2BoostOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_cardCleaningPassesOffset_",declaredType="uintptr_t")
	public UDATA cardCleaningPasses() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._cardCleaningPassesOffset_));
	}
	
	public UDATAPointer cardCleaningPassesEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._cardCleaningPassesOffset_);
	}
	
	/**
	 * The declared type is a pointer, so the stored address is read from the core. This differs
	 * from allocationStats, which computes an address within this structure.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_cardTableOffset_",declaredType="class MM_CardTable*")
	public MM_CardTablePointer cardTable() throws CorruptDataException {
		// The value read is whatever the native field holds, including 0 for an unset table.
		// Callers must check the result before following it.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._cardTableOffset_);
		return MM_CardTablePointer.cast(pointer);
	}
	
	public PointerPointer cardTableEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._cardTableOffset_);
	}
	
	/**
	 * This is a pointer field read the same way as cardTable: the stored address is fetched, not
	 * computed from the base.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_classLoaderRememberedSetOffset_",declaredType="class MM_ClassLoaderRememberedSet*")
	public MM_ClassLoaderRememberedSetPointer classLoaderRememberedSet() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._classLoaderRememberedSetOffset_);
		return MM_ClassLoaderRememberedSetPointer.cast(pointer);
	}
	
	public PointerPointer classLoaderRememberedSetEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._classLoaderRememberedSetOffset_);
	}
	
	/**
	 * This is a pointer field read the same way as cardTable. The result may hold address 0 if the
	 * native field was never set.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_collectorLanguageInterfaceOffset_",declaredType="class MM_CollectorLanguageInterface*")
	public MM_CollectorLanguageInterfacePointer collectorLanguageInterface() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._collectorLanguageInterfaceOffset_);
		return MM_CollectorLanguageInterfacePointer.cast(pointer);
	}
	
	public PointerPointer collectorLanguageInterfaceEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._collectorLanguageInterfaceOffset_);
	}
	
	/**
	 * This is a pointer field read the same way as cardTable.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_compactGroupPersistentStatsOffset_",declaredType="class MM_CompactGroupPersistentStats*")
	public MM_CompactGroupPersistentStatsPointer compactGroupPersistentStats() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._compactGroupPersistentStatsOffset_);
		return MM_CompactGroupPersistentStatsPointer.cast(pointer);
	}
	
	public PointerPointer compactGroupPersistentStatsEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._compactGroupPersistentStatsOffset_);
	}
	
	/**
	 * This is uintptr_t rather than bool, unlike compactOnIdle. Callers must treat it as a word
	 * and not as a flag read.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_compactOnGlobalGCOffset_",declaredType="uintptr_t")
	public UDATA compactOnGlobalGC() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._compactOnGlobalGCOffset_));
	}
	
	public UDATAPointer compactOnGlobalGCEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._compactOnGlobalGCOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_compactOnIdleOffset_",declaredType="bool")
	public boolean compactOnIdle() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._compactOnIdleOffset_);
	}
	
	public BoolPointer compactOnIdleEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._compactOnIdleOffset_);
	}
	
	/**
	 * This is read as a uintptr_t word, the same as compactOnGlobalGC.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_compactOnSystemGCOffset_",declaredType="uintptr_t")
	public UDATA compactOnSystemGC() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._compactOnSystemGCOffset_));
	}
	
	public UDATAPointer compactOnSystemGCEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._compactOnSystemGCOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_compactToSatisfyAllocateOffset_",declaredType="bool")
	public boolean compactToSatisfyAllocate() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._compactToSatisfyAllocateOffset_);
	}
	
	public BoolPointer compactToSatisfyAllocateEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._compactToSatisfyAllocateOffset_);
	}
	
	/**
	 * This is a pointer field read the same way as cardTable.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_compressedCardTableOffset_",declaredType="class MM_CompressedCardTable*")
	public MM_CompressedCardTablePointer compressedCardTable() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._compressedCardTableOffset_);
		return MM_CompressedCardTablePointer.cast(pointer);
	}
	
	public PointerPointer compressedCardTableEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._compressedCardTableOffset_);
	}
	
	/**
	 * This is read as a uintptr_t word. No range check is applied, so any stored value is
	 * returned.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentBackgroundOffset_",declaredType="uintptr_t")
	public UDATA concurrentBackground() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._concurrentBackgroundOffset_));
	}
	
	public UDATAPointer concurrentBackgroundEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._concurrentBackgroundOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_concurrentKickoffEnabledOffset_",declaredType="bool")
	public boolean concurrentKickoffEnabled() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentKickoffEnabledOffset_);
	}
	
	public BoolPointer concurrentKickoffEnabledEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._concurrentKickoffEnabledOffset_);
	}
	
	/**
	 * A C float is 4 bytes and maps directly to a Java float, with no widening to double.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentKickoffTenuringHeadroomOffset_",declaredType="float")
	public float concurrentKickoffTenuringHeadroom() throws CorruptDataException {
		return getFloatAtOffset(MM_GCExtensionsBase._concurrentKickoffTenuringHeadroomOffset_);
	}
	
	public FloatPointer concurrentKickoffTenuringHeadroomEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return FloatPointer.cast(address + MM_GCExtensionsBase._concurrentKickoffTenuringHeadroomOffset_);
	}
	
	/**
	 * This is read as a uintptr_t word. No range check is applied.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentLevelOffset_",declaredType="uintptr_t")
	public UDATA concurrentLevel() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._concurrentLevelOffset_));
	}
	
	public UDATAPointer concurrentLevelEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._concurrentLevelOffset_);
	}
	
	/**
	 * This is read as a one-byte bool at its own offset.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentMarkOffset_",declaredType="bool")
	public boolean concurrentMark() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentMarkOffset_);
	}
	
	public BoolPointer concurrentMarkEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._concurrentMarkOffset_);
	}
	
	/**
	 * The width of a C++ enum is set by the compiler that built the VM, not by the language. So
	 * the reader picks its access size from SIZEOF as recorded for the core, and every width is
	 * returned as a long.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentMeteringOffset_",declaredType="enum MM_GCExtensionsBase::ConcurrentMetering")
	public long concurrentMetering() throws CorruptDataException {
		// The branches must match the enum's real storage width. Reading 8 bytes from a 4-byte
		// enum would pull in the neighbouring field's bytes. The narrower reads are widened to
		// long so that all widths share one return type.
		if (MM_GCExtensionsBase$ConcurrentMetering.SIZEOF == 1) {
			// byte
			return getByteAtOffset(MM_GCExtensionsBase._concurrentMeteringOffset_);
		} else if (MM_GCExtensionsBase$ConcurrentMetering.SIZEOF == 2) {
			// short
			return getShortAtOffset(MM_GCExtensionsBase._concurrentMeteringOffset_);
		} else if (MM_GCExtensionsBase$ConcurrentMetering.SIZEOF == 4) {
			// int
			return getIntAtOffset(MM_GCExtensionsBase._concurrentMeteringOffset_);
		} else if (MM_GCExtensionsBase$ConcurrentMetering.SIZEOF == 8) {
			// long
			return getLongAtOffset(MM_GCExtensionsBase._concurrentMeteringOffset_);
		} else {
			// Any SIZEOF other than 1, 2, 4 or 8, such as 3 or 16, has no matching primitive read.
			// It is reported as an error rather than guessed at.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}
	
}
