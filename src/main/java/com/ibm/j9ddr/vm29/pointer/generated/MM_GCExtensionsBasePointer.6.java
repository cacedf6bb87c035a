package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.vm29.pointer.BoolPointer;
import com.ibm.j9ddr.vm29.pointer.DoublePointer;
import com.ibm.j9ddr.vm29.pointer.FloatPointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.U8Pointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.pointer.VoidPointer;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Typed view of an MM_GCExtensionsBase in the target address space. Each field gets a value
 * accessor, which reads at base plus offset, and an EA accessor, which returns that address
 * without reading. Offsets are taken from the MM_GCExtensionsBase structure class, so a layout
 * change belongs there; the method bodies only name the offset constant.
 */
@GeneratedPointerClass(structureClass=MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer 
{
	/**
	 * The annotation names the same offset constant the body uses and records the C declared type.
	 * Keep the two in step when editing an accessor.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceSweepChunkArrayCommitFailureCounterOffset_", declaredType="uintptr_t")
	public UDATA fvtest_forceSweepChunkArrayCommitFailureCounter() throws com.ibm.j9ddr.CorruptDataException {
		// A uintptr_t field is read as a pointer-width unsigned value and wrapped in UDATA.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceSweepChunkArrayCommitFailureCounterOffset_));
	}

	/**
	 * EA accessors compute where the field lives and never read it. A zero base is rejected
	 * because the sum would still look like a plausible address. For example, base 0x1000 plus
	 * offset 0x40 gives 0x1040, but base 0 plus 0x40 gives 0x40.
	 */
	public UDATAPointer fvtest_forceSweepChunkArrayCommitFailureCounterEA() throws com.ibm.j9ddr.CorruptDataException {
		// Keep this check before the addition; without it a null structure pointer turns silently
		// into the bare field offset.
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._fvtest_forceSweepChunkArrayCommitFailureCounterOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_nurseryResizeCounterOffset_", declaredType="uintptr_t")
	public UDATA fvtest_nurseryResizeCounter() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._fvtest_nurseryResizeCounterOffset_));
	}

	public UDATAPointer fvtest_nurseryResizeCounterEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._fvtest_nurseryResizeCounterOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_oldResizeCounterOffset_", declaredType="uintptr_t")
	public UDATA fvtest_oldResizeCounter() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._fvtest_oldResizeCounterOffset_));
	}

	public UDATAPointer fvtest_oldResizeCounterEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._fvtest_oldResizeCounterOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_scanCacheCountOffset_", declaredType="uintptr_t")
	public UDATA fvtest_scanCacheCount() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._fvtest_scanCacheCountOffset_));
	}

	public UDATAPointer fvtest_scanCacheCountEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._fvtest_scanCacheCountOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_tarokFirstContextOffset_", declaredType="uintptr_t")
	public UDATA fvtest_tarokFirstContext() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._fvtest_tarokFirstContextOffset_));
	}

	public UDATAPointer fvtest_tarokFirstContextEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._fvtest_tarokFirstContextOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_tarokForceNUMANodeOffset_", declaredType="uintptr_t")
	public UDATA fvtest_tarokForceNUMANode() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._fvtest_tarokForceNUMANodeOffset_));
	}

	public UDATAPointer fvtest_tarokForceNUMANodeEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._fvtest_tarokForceNUMANodeOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_tarokVerifyMarkMapClosureOffset_", declaredType="bool")
	public boolean fvtest_tarokVerifyMarkMapClosure() throws com.ibm.j9ddr.CorruptDataException {
		// A C bool field is read through getBoolAtOffset; its EA below is a BoolPointer so the
		// element width matches the field.
		return getBoolAtOffset(MM_GCExtensionsBase._fvtest_tarokVerifyMarkMapClosureOffset_);
	}

	public BoolPointer fvtest_tarokVerifyMarkMapClosureEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._fvtest_tarokVerifyMarkMapClosureOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_verifyHeapAboveOffset_", declaredType="void*")
	public VoidPointer fvtest_verifyHeapAbove() throws com.ibm.j9ddr.CorruptDataException {
		// The void* slot is read as a raw target pointer and is not followed. It may be zero.
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._fvtest_verifyHeapAboveOffset_));
	}

	/**
	 * A pointer-typed field's EA is a PointerPointer because the slot itself holds a pointer.
	 * Reading through it gives the same value fvtest_verifyHeapAbove() returns.
	 */
	public PointerPointer fvtest_verifyHeapAboveEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._fvtest_verifyHeapAboveOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_verifyHeapBelowOffset_", declaredType="void*")
	public VoidPointer fvtest_verifyHeapBelow() throws com.ibm.j9ddr.CorruptDataException {
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._fvtest_verifyHeapBelowOffset_));
	}

	public PointerPointer fvtest_verifyHeapBelowEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._fvtest_verifyHeapBelowOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcExclusiveAccessMutexOffset_", declaredType="omrthread_monitor_t")
	public J9ThreadMonitorPointer gcExclusiveAccessMutex() throws com.ibm.j9ddr.CorruptDataException {
		// The pointer-sized slot is read first and then wrapped as a monitor pointer. The value is
		// not tested for zero here, so callers must check it before following it.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._gcExclusiveAccessMutexOffset_);
		return J9ThreadMonitorPointer.cast(pointer);
	}

	public PointerPointer gcExclusiveAccessMutexEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._gcExclusiveAccessMutexOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcExclusiveAccessThreadIdOffset_", declaredType="volatile struct OMR_VMThread*")
	public OMR_VMThreadPointer gcExclusiveAccessThreadId() throws com.ibm.j9ddr.CorruptDataException {
		// The C volatile qualifier appears only in declaredType; this is an ordinary read of the
		// slot's current contents.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._gcExclusiveAccessThreadIdOffset_);
		return OMR_VMThreadPointer.cast(pointer);
	}

	public PointerPointer gcExclusiveAccessThreadIdEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._gcExclusiveAccessThreadIdOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcInitialTriggerOffset_", declaredType="uintptr_t")
	public UDATA gcInitialTrigger() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._gcInitialTriggerOffset_));
	}

	public UDATAPointer gcInitialTriggerEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._gcInitialTriggerOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcModeStringOffset_", declaredType="const char*")
	public com.ibm.j9ddr.vm29.pointer.U8Pointer gcModeString() throws com.ibm.j9ddr.CorruptDataException {
		// The const char* is exposed as a U8Pointer to raw bytes. No string decoding or length
		// check happens here.
		return U8Pointer.cast(getPointerAtOffset(MM_GCExtensionsBase._gcModeStringOffset_));
	}

	public PointerPointer gcModeStringEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._gcModeStringOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcOnIdleOffset_", declaredType="bool")
	public boolean gcOnIdle() throws com.ibm.j9ddr.CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._gcOnIdleOffset_);
	}

	public BoolPointer gcOnIdleEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._gcOnIdleOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcOnIdleCompactThresholdOffset_", declaredType="float")
	public float gcOnIdleCompactThreshold() throws com.ibm.j9ddr.CorruptDataException {
		// A float field is read with getFloatAtOffset; the EA is typed as a FloatPointer so reads
		// through it use the same width.
		return getFloatAtOffset(MM_GCExtensionsBase._gcOnIdleCompactThresholdOffset_);
	}

	public FloatPointer gcOnIdleCompactThresholdEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return FloatPointer.cast(address + MM_GCExtensionsBase._gcOnIdleCompactThresholdOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcStatsMutexOffset_", declaredType="omrthread_monitor_t")
	public J9ThreadMonitorPointer gcStatsMutex() throws com.ibm.j9ddr.CorruptDataException {
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._gcStatsMutexOffset_);
		return J9ThreadMonitorPointer.cast(pointer);
	}

	public PointerPointer gcStatsMutexEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._gcStatsMutexOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcThreadCountOffset_", declaredType="uintptr_t")
	public UDATA gcThreadCount() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._gcThreadCountOffset_));
	}

	public UDATAPointer gcThreadCountEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._gcThreadCountOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcThreadCountForcedOffset_", declaredType="bool")
	public boolean gcThreadCountForced() throws com.ibm.j9ddr.CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._gcThreadCountForcedOffset_);
	}

	public BoolPointer gcThreadCountForcedEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._gcThreadCountForcedOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcTriggerOffset_", declaredType="uintptr_t")
	public UDATA gcTrigger() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._gcTriggerOffset_));
	}

	public UDATAPointer gcTriggerEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._gcTriggerOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcmetadataPageFlagsOffset_", declaredType="uintptr_t")
	public UDATA gcmetadataPageFlags() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._gcmetadataPageFlagsOffset_));
	}

	public UDATAPointer gcmetadataPageFlagsEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._gcmetadataPageFlagsOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_gcmetadataPageSizeOffset_", declaredType="uintptr_t")
	public UDATA gcmetadataPageSize() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._gcmetadataPageSizeOffset_));
	}

	public UDATAPointer gcmetadataPageSizeEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._gcmetadataPageSizeOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_globalAllocationManagerOffset_", declaredType="class MM_GlobalAllocationManager*")
	public MM_GlobalAllocationManagerPointer globalAllocationManager() throws com.ibm.j9ddr.CorruptDataException {
		// The pointer is read and then cast to the MM_GlobalAllocationManager view. As with the
		// other pointer fields, a zero value is passed on unchecked.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._globalAllocationManagerOffset_);
		return MM_GlobalAllocationManagerPointer.cast(pointer);
	}

	public PointerPointer globalAllocationManagerEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._globalAllocationManagerOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_globalGCStatsOffset_", declaredType="class MM_GlobalGCStats")
	public MM_GlobalGCStatsPointer globalGCStats() throws com.ibm.j9ddr.CorruptDataException {
		// globalGCStats is an embedded structure, not a pointer to one, so nothing is read from
		// target memory. The result is the field's own address, base plus offset. Because no read
		// takes place, this zero-base check is the only thing that stops a pointer being built
		// from a null base.
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return MM_GlobalGCStatsPointer.cast(address + MM_GCExtensionsBase._globalGCStatsOffset_);
	}

	/**
	 * This yields the same address that globalGCStats() returns; only the pointer type differs. It
	 * points at the embedded structure itself, not at a pointer slot.
	 */
	public PointerPointer globalGCStatsEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._globalGCStatsOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_globalMaximumContractionOffset_", declaredType="double")
	public double globalMaximumContraction() throws com.ibm.j9ddr.CorruptDataException {
		// A double field is read with getDoubleAtOffset; its EA is a DoublePointer for the same
		// reason.
		return getDoubleAtOffset(MM_GCExtensionsBase._globalMaximumContractionOffset_);
	}

	public DoublePointer globalMaximumContractionEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._globalMaximumContractionOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_globalMinimumContractionOffset_", declaredType="double")
	public double globalMinimumContraction() throws com.ibm.j9ddr.CorruptDataException {
		return getDoubleAtOffset(MM_GCExtensionsBase._globalMinimumContractionOffset_);
	}

	public DoublePointer globalMinimumContractionEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._globalMinimumContractionOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_globalVLHGCStatsOffset_", declaredType="class MM_GlobalVLHGCStats")
	public MM_GlobalVLHGCStatsPointer globalVLHGCStats() throws com.ibm.j9ddr.CorruptDataException {
		// This follows the same embedded-structure rule as globalGCStats(): address arithmetic
		// only, with no read, so the zero-base check has to be made here.
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return MM_GlobalVLHGCStatsPointer.cast(address + MM_GCExtensionsBase._globalVLHGCStatsOffset_);
	}

	/**
	 * The address matches globalVLHGCStats(), typed as a PointerPointer.
	 */
	public PointerPointer globalVLHGCStatsEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._globalVLHGCStatsOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_headRoomOffset_", declaredType="uintptr_t")
	public UDATA headRoom() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._headRoomOffset_));
	}

	public UDATAPointer headRoomEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._headRoomOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_heapOffset_", declaredType="class MM_Heap*")
	public MM_HeapPointer heap() throws com.ibm.j9ddr.CorruptDataException {
		// The heap pointer is read and cast without a zero test; follow it only after checking.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._heapOffset_);
		return MM_HeapPointer.cast(pointer);
	}

	public PointerPointer heapEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._heapOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_heapAlignmentOffset_", declaredType="uintptr_t")
	public UDATA heapAlignment() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapAlignmentOffset_));
	}

	public UDATAPointer heapAlignmentEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapAlignmentOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_heapBaseForBarrierRange0Offset_", declaredType="void*")
	public VoidPointer heapBaseForBarrierRange0() throws com.ibm.j9ddr.CorruptDataException {
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._heapBaseForBarrierRange0Offset_));
	}

	public PointerPointer heapBaseForBarrierRange0EA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._heapBaseForBarrierRange0Offset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_heapCeilingOffset_", declaredType="uintptr_t")
	public UDATA heapCeiling() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapCeilingOffset_));
	}

	public UDATAPointer heapCeilingEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapCeilingOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_heapContractionGCTimeThresholdOffset_", declaredType="uintptr_t")
	public UDATA heapContractionGCTimeThreshold() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapContractionGCTimeThresholdOffset_));
	}

	public UDATAPointer heapContractionGCTimeThresholdEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapContractionGCTimeThresholdOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_heapContractionStabilizationCountOffset_", declaredType="uintptr_t")
	public UDATA heapContractionStabilizationCount() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapContractionStabilizationCountOffset_));
	}

	public UDATAPointer heapContractionStabilizationCountEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapContractionStabilizationCountOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_heapExpansionGCTimeThresholdOffset_", declaredType="uintptr_t")
	public UDATA heapExpansionGCTimeThreshold() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapExpansionGCTimeThresholdOffset_));
	}

	public UDATAPointer heapExpansionGCTimeThresholdEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapExpansionGCTimeThresholdOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_heapExpansionMaximumSizeOffset_", declaredType="uintptr_t")
	public UDATA heapExpansionMaximumSize() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapExpansionMaximumSizeOffset_));
	}

	public UDATAPointer heapExpansionMaximumSizeEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapExpansionMaximumSizeOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_heapExpansionMinimumSizeOffset_", declaredType="uintptr_t")
	public UDATA heapExpansionMinimumSize() throws com.ibm.j9ddr.CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapExpansionMinimumSizeOffset_));
	}
	
}
