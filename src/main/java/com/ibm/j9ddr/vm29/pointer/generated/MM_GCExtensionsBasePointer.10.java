package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.BoolPointer;
import com.ibm.j9ddr.vm29.pointer.DoublePointer;
import com.ibm.j9ddr.vm29.pointer.EnumPointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.pointer.VoidPointer;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$HeapInitializationSplitHeapSection;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Typed view of an MM_GCExtensionsBase at `address` in the target being inspected. Each field has
 * a value accessor that reads target memory and an EA accessor that only computes the field's
 * address. Offsets and enum sizes come from the MM_GCExtensionsBase structure class, so they
 * follow the layout of the dump being read, not any Java-side layout.
 */
@GeneratedPointerClass(structureClass = MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer {
	
	/**
	 * @return The value of the _scvTenureRatioLow field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureRatioLowOffset_", declaredType="uintptr_t")
	public UDATA scvTenureRatioLow() throws CorruptDataException {
		// uintptr_t follows the target's pointer width, so the raw word is wrapped in UDATA rather
		// than handed out as a Java long with a fixed meaning.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scvTenureRatioLowOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _scvTenureRatioLow
	 * @throws CorruptDataException 
	 * @see #scvTenureRatioLow()
	 */
	public UDATAPointer scvTenureRatioLowEA() throws CorruptDataException {
		// EA accessors never touch target memory, so they check the base themselves. Without this
		// check a zero base would yield a pointer equal to the bare offset, a small non-zero
		// address that no longer looks null and could be passed on unnoticed.
		if(address == 0) {
			throw new NullPointerDereference();
		}
		// Pure address arithmetic: base plus the field offset. For example, base 0x2000 with
		// offset 0x18 gives 0x2018. The offset is only valid for the structure layout of the dump
		// in use.
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scvTenureRatioLowOffset_ );
	}
		
	/**
	 * @return The value of the _scvTenureStrategyAdaptive field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureStrategyAdaptiveOffset_", declaredType="bool")
	public boolean scvTenureStrategyAdaptive() throws CorruptDataException {
		// The C++ bool is decoded by getBoolAtOffset using the target's representation, not by
		// this method.
		return getBoolAtOffset(MM_GCExtensionsBase._scvTenureStrategyAdaptiveOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _scvTenureStrategyAdaptive
	 * @throws CorruptDataException 
	 * @see #scvTenureStrategyAdaptive()
	 */
	public BoolPointer scvTenureStrategyAdaptiveEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._scvTenureStrategyAdaptiveOffset_ );
	}
		
	/**
	 * @return The value of the _scvTenureStrategyFixed field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureStrategyFixedOffset_", declaredType="bool")
	public boolean scvTenureStrategyFixed() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._scvTenureStrategyFixedOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _scvTenureStrategyFixed
	 * @throws CorruptDataException 
	 * @see #scvTenureStrategyFixed()
	 */
	public BoolPointer scvTenureStrategyFixedEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._scvTenureStrategyFixedOffset_ );
	}
		
	/**
	 * @return The value of the _scvTenureStrategyHistory field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureStrategyHistoryOffset_", declaredType="bool")
	public boolean scvTenureStrategyHistory() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._scvTenureStrategyHistoryOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _scvTenureStrategyHistory
	 * @throws CorruptDataException 
	 * @see #scvTenureStrategyHistory()
	 */
	public BoolPointer scvTenureStrategyHistoryEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._scvTenureStrategyHistoryOffset_ );
	}
		
	/**
	 * @return The value of the _scvTenureStrategyLookback field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureStrategyLookbackOffset_", declaredType="bool")
	public boolean scvTenureStrategyLookback() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._scvTenureStrategyLookbackOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _scvTenureStrategyLookback
	 * @throws CorruptDataException 
	 * @see #scvTenureStrategyLookback()
	 */
	public BoolPointer scvTenureStrategyLookbackEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._scvTenureStrategyLookbackOffset_ );
	}
		
	/**
	 * @return The value of the _scvTenureStrategySurvivalThreshold field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureStrategySurvivalThresholdOffset_", declaredType="double")
	public double scvTenureStrategySurvivalThreshold() throws CorruptDataException {
		// The stored bytes are decoded as the target's double. No range or NaN check is made here.
		return getDoubleAtOffset(MM_GCExtensionsBase._scvTenureStrategySurvivalThresholdOffset_ );
	}
			
	/**
	 * @return The {@link DoublePointer} of the field _scvTenureStrategySurvivalThreshold
	 * @throws CorruptDataException 
	 * @see #scvTenureStrategySurvivalThreshold()
	 */
	public DoublePointer scvTenureStrategySurvivalThresholdEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		// Typed as DoublePointer so a later read through it decodes the same double that
		// survivorSpace and tenure ratio fields use.
		return DoublePointer.cast(address + MM_GCExtensionsBase._scvTenureStrategySurvivalThresholdOffset_ );
	}
		
	/**
	 * @return The value of the _shadowHeapBase field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_shadowHeapBaseOffset_", declaredType="void*")
	public VoidPointer shadowHeapBase() throws CorruptDataException {
		// Returns the stored address, not the memory it points to. A VoidPointer carries no
		// element type, so callers must cast it before reading through it.
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._shadowHeapBaseOffset_ ));
	}
			
	/**
	 * @return The {@link PointerPointer} of the field _shadowHeapBase
	 * @throws CorruptDataException 
	 * @see #shadowHeapBase()
	 */
	public PointerPointer shadowHeapBaseEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		// The EA of a void* field is a PointerPointer, one level of indirection above the
		// VoidPointer that shadowHeapBase() returns.
		return PointerPointer.cast(address + MM_GCExtensionsBase._shadowHeapBaseOffset_ );
	}
		
	/**
	 * @return A MM_MemoryHandlePointer pointing to the _shadowHeapHandle field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_shadowHeapHandleOffset_", declaredType="class MM_MemoryHandle" )
	public MM_MemoryHandlePointer shadowHeapHandle() throws CorruptDataException {
		// The field is an embedded MM_MemoryHandle, not a pointer to one, so no memory is read.
		// The result is this structure's address plus the field offset. The zero check is made
		// here because the arithmetic alone would not reject a null base.
		if(address == 0) {
			throw new NullPointerDereference();
		}
		// For example, a base of 0x1000 and an offset of 0x40 give a handle view starting at
		// 0x1040.
		return MM_MemoryHandlePointer.cast(address + MM_GCExtensionsBase._shadowHeapHandleOffset_ );
	}
			
	/**
	 * @return The {@link PointerPointer} of the field _shadowHeapHandle
	 * @throws CorruptDataException 
	 * @see #shadowHeapHandle()
	 */
	public PointerPointer shadowHeapHandleEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		// Yields the same address as shadowHeapHandle(), typed as a PointerPointer instead.
		// Reading through it reads the first word of the embedded handle.
		return PointerPointer.cast(address + MM_GCExtensionsBase._shadowHeapHandleOffset_ );
	}
		
	/**
	 * @return The value of the _shadowHeapTop field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_shadowHeapTopOffset_", declaredType="void*")
	public VoidPointer shadowHeapTop() throws CorruptDataException {
		// Like shadowHeapBase(), only the stored pointer value is read. Nothing here relates it to
		// shadowHeapBase() or checks that it lies above it.
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._shadowHeapTopOffset_ ));
	}
			
	/**
	 * @return The {@link PointerPointer} of the field _shadowHeapTop
	 * @throws CorruptDataException 
	 * @see #shadowHeapTop()
	 */
	public PointerPointer shadowHeapTopEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._shadowHeapTopOffset_ );
	}
		
	/**
	 * @return The value of the _shouldAllowShiftingCompression field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_shouldAllowShiftingCompressionOffset_", declaredType="bool")
	public boolean shouldAllowShiftingCompression() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._shouldAllowShiftingCompressionOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _shouldAllowShiftingCompression
	 * @throws CorruptDataException 
	 * @see #shouldAllowShiftingCompression()
	 */
	public BoolPointer shouldAllowShiftingCompressionEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._shouldAllowShiftingCompressionOffset_ );
	}
		
	/**
	 * @return The value of the _shouldForceSpecifiedShiftingCompression field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_shouldForceSpecifiedShiftingCompressionOffset_", declaredType="bool")
	public boolean shouldForceSpecifiedShiftingCompression() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._shouldForceSpecifiedShiftingCompressionOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _shouldForceSpecifiedShiftingCompression
	 * @throws CorruptDataException 
	 * @see #shouldForceSpecifiedShiftingCompression()
	 */
	public BoolPointer shouldForceSpecifiedShiftingCompressionEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._shouldForceSpecifiedShiftingCompressionOffset_ );
	}
		
	/**
	 * @return The value of the _softMx field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_softMxOffset_", declaredType="uintptr_t")
	public UDATA softMx() throws CorruptDataException {
		// The raw uintptr_t is returned as stored; zero is returned like any other value and is
		// given no special meaning here.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._softMxOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _softMx
	 * @throws CorruptDataException 
	 * @see #softMx()
	 */
	public UDATAPointer softMxEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._softMxOffset_ );
	}
		
	/**
	 * @return The value of the _softwareRangeCheckReadBarrier field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_softwareRangeCheckReadBarrierOffset_", declaredType="bool")
	public boolean softwareRangeCheckReadBarrier() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._softwareRangeCheckReadBarrierOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _softwareRangeCheckReadBarrier
	 * @throws CorruptDataException 
	 * @see #softwareRangeCheckReadBarrier()
	 */
	public BoolPointer softwareRangeCheckReadBarrierEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._softwareRangeCheckReadBarrierOffset_ );
	}
		
	/**
	 * @return The value of the _splitAvailableListSplitAmount field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_splitAvailableListSplitAmountOffset_", declaredType="uintptr_t")
	public UDATA splitAvailableListSplitAmount() throws CorruptDataException {
		// Returned as the raw stored word, with no limits checked here.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._splitAvailableListSplitAmountOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _splitAvailableListSplitAmount
	 * @throws CorruptDataException 
	 * @see #splitAvailableListSplitAmount()
	 */
	public UDATAPointer splitAvailableListSplitAmountEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._splitAvailableListSplitAmountOffset_ );
	}
		
	/**
	 * @return The value of the _splitFreeListNumberChunksPrepared field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_splitFreeListNumberChunksPreparedOffset_", declaredType="uintptr_t")
	public UDATA splitFreeListNumberChunksPrepared() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._splitFreeListNumberChunksPreparedOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _splitFreeListNumberChunksPrepared
	 * @throws CorruptDataException 
	 * @see #splitFreeListNumberChunksPrepared()
	 */
	public UDATAPointer splitFreeListNumberChunksPreparedEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._splitFreeListNumberChunksPreparedOffset_ );
	}
		
	/**
	 * @return The value of the _splitFreeListSplitAmount field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_splitFreeListSplitAmountOffset_", declaredType="uintptr_t")
	public UDATA splitFreeListSplitAmount() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._splitFreeListSplitAmountOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _splitFreeListSplitAmount
	 * @throws CorruptDataException 
	 * @see #splitFreeListSplitAmount()
	 */
	public UDATAPointer splitFreeListSplitAmountEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._splitFreeListSplitAmountOffset_ );
	}
		
	/**
	 * @return The value of the _splitHeapSection field, read with the size of the enum
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_splitHeapSectionOffset_", declaredType="enum MM_GCExtensionsBase::HeapInitializationSplitHeapSection")
	public long splitHeapSection() throws CorruptDataException {
		// The width of this enum in the target is chosen by the C compiler that built it, so the
		// read width follows the SIZEOF recorded for the dump's structure layout rather than a
		// fixed Java size. Reading four bytes where the target stored one would pull neighbouring
		// fields into the value.
		if (MM_GCExtensionsBase$HeapInitializationSplitHeapSection.SIZEOF == 1) {
			// Narrower reads are widened to the long return type so every enum width comes back
			// through one signature.
			return getByteAtOffset(MM_GCExtensionsBase._splitHeapSectionOffset_ );
		} else if (MM_GCExtensionsBase$HeapInitializationSplitHeapSection.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase._splitHeapSectionOffset_ );	
		} else if (MM_GCExtensionsBase$HeapInitializationSplitHeapSection.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase._splitHeapSectionOffset_ );	
		} else if (MM_GCExtensionsBase$HeapInitializationSplitHeapSection.SIZEOF == 8) {
			// The 8-byte case returns the raw long unchanged, so the full long range can come
			// back.
			return getLongAtOffset(MM_GCExtensionsBase._splitHeapSectionOffset_ );	
		}
		// Any SIZEOF other than 1, 2, 4 or 8 ends here with an IllegalArgumentException. That is
		// not a CorruptDataException, so callers that catch only the declared exception will let
		// it propagate.
		throw new IllegalArgumentException("Unexpected ENUM size in core file");
	}
			
	/**
	 * @return The {@link EnumPointer} of the field _splitHeapSection
	 * @throws CorruptDataException 
	 * @see #splitHeapSection()
	 */
	public EnumPointer splitHeapSectionEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		// The enum class is passed with the address so the EnumPointer is tied to this enum type.
		// The address follows the same base-plus-offset rule as the other EA accessors.
		return EnumPointer.cast(address + MM_GCExtensionsBase._splitHeapSectionOffset_, MM_GCExtensionsBase$HeapInitializationSplitHeapSection.class);
	}
		
	/**
	 * @return The value of the _suballocatorCommitSize field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_suballocatorCommitSizeOffset_", declaredType="uintptr_t")
	public UDATA suballocatorCommitSize() throws CorruptDataException {
		// Raw uintptr_t, returned with the target's pointer width.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._suballocatorCommitSizeOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _suballocatorCommitSize
	 * @throws CorruptDataException 
	 * @see #suballocatorCommitSize()
	 */
	public UDATAPointer suballocatorCommitSizeEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._suballocatorCommitSizeOffset_ );
	}
		
	/**
	 * @return The value of the _suballocatorInitialSize field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_suballocatorInitialSizeOffset_", declaredType="uintptr_t")
	public UDATA suballocatorInitialSize() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._suballocatorInitialSizeOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _suballocatorInitialSize
	 * @throws CorruptDataException 
	 * @see #suballocatorInitialSize()
	 */
	public UDATAPointer suballocatorInitialSizeEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._suballocatorInitialSizeOffset_ );
	}
		
	/**
	 * @return The value of the _survivorSpaceMaximumSizeRatio field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_survivorSpaceMaximumSizeRatioOffset_", declaredType="double")
	public double survivorSpaceMaximumSizeRatio() throws CorruptDataException {
		return getDoubleAtOffset(MM_GCExtensionsBase._survivorSpaceMaximumSizeRatioOffset_ );
	}
			
	/**
	 * @return The {@link DoublePointer} of the field _survivorSpaceMaximumSizeRatio
	 * @throws CorruptDataException 
	 * @see #survivorSpaceMaximumSizeRatio()
	 */
	public DoublePointer survivorSpaceMaximumSizeRatioEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._survivorSpaceMaximumSizeRatioOffset_ );
	}
		
	/**
	 * @return The value of the _survivorSpaceMinimumSizeRatio field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_survivorSpaceMinimumSizeRatioOffset_", declaredType="double")
	public double survivorSpaceMinimumSizeRatio() throws CorruptDataException {
		return getDoubleAtOffset(MM_GCExtensionsBase._survivorSpaceMinimumSizeRatioOffset_ );
	}
			
	/**
	 * @return The {@link DoublePointer} of the field _survivorSpaceMinimumSizeRatio
	 * @throws CorruptDataException 
	 * @see #survivorSpaceMinimumSizeRatio()
	 */
	public DoublePointer survivorSpaceMinimumSizeRatioEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._survivorSpaceMinimumSizeRatioOffset_ );
	}
		
	/**
	 * @return The value of the _sweepCostToCheckYield field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_sweepCostToCheckYieldOffset_", declaredType="uintptr_t")
	public UDATA sweepCostToCheckYield() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._sweepCostToCheckYieldOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _sweepCostToCheckYield
	 * @throws CorruptDataException 
	 * @see #sweepCostToCheckYield()
	 */
	public UDATAPointer sweepCostToCheckYieldEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._sweepCostToCheckYieldOffset_ );
	}
		
	/**
	 * @return The MM_SweepHeapSectioningPointer held in the _sweepHeapSectioning field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_sweepHeapSectioningOffset_", declaredType="class MM_SweepHeapSectioning*")
	public MM_SweepHeapSectioningPointer sweepHeapSectioning() throws CorruptDataException {
		// Two steps: the pointer stored in the field is read from target memory, then wrapped as
		// the typed pointer. The result points wherever the dump says, which may be zero; no check
		// is made on it here.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._sweepHeapSectioningOffset_ );
		return MM_SweepHeapSectioningPointer.cast(pointer);
	}
			
	/**
	 * @return The {@link PointerPointer} of the field _sweepHeapSectioning
	 * @throws CorruptDataException 
	 * @see #sweepHeapSectioning()
	 */
	public PointerPointer sweepHeapSectioningEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		// This is the address of the pointer slot itself, not of the MM_SweepHeapSectioning it
		// refers to.
		return PointerPointer.cast(address + MM_GCExtensionsBase._sweepHeapSectioningOffset_ );
	}
		
	/**
	 * @return The MM_SweepPoolManagerAddressOrderedListPointer held in the _sweepPoolManagerAddressOrderedList field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_sweepPoolManagerAddressOrderedListOffset_", declaredType="class MM_SweepPoolManagerAddressOrderedList*")
	public MM_SweepPoolManagerAddressOrderedListPointer sweepPoolManagerAddressOrderedList() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._sweepPoolManagerAddressOrderedListOffset_ );
		return MM_SweepPoolManagerAddressOrderedListPointer.cast(pointer);
	}
			
	/**
	 * @return The {@link PointerPointer} of the field _sweepPoolManagerAddressOrderedList
	 * @throws CorruptDataException 
	 * @see #sweepPoolManagerAddressOrderedList()
	 */
	public PointerPointer sweepPoolManagerAddressOrderedListEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._sweepPoolManagerAddressOrderedListOffset_ );
	}
		
	/**
	 * @return The MM_SweepPoolManagerPointer held in the _sweepPoolManagerBumpPointer field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_sweepPoolManagerBumpPointerOffset_", declaredType="class MM_SweepPoolManager*")
	public MM_SweepPoolManagerPointer sweepPoolManagerBumpPointer() throws CorruptDataException {
		// The declared type is MM_SweepPoolManager*, so the wrapper is the general
		// MM_SweepPoolManagerPointer, not a type named after this field.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._sweepPoolManagerBumpPointerOffset_ );
		return MM_SweepPoolManagerPointer.cast(pointer);
	}
			
	/**
	 * @return The {@link PointerPointer} of the field _sweepPoolManagerBumpPointer
	 * @throws CorruptDataException 
	 * @see #sweepPoolManagerBumpPointer()
	 */
	public PointerPointer sweepPoolManagerBumpPointerEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._sweepPoolManagerBumpPointerOffset_ );
	}
		
	/**
	 * @return The MM_SweepPoolManagerAddressOrderedListBasePointer held in the _sweepPoolManagerSmallObjectArea field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_sweepPoolManagerSmallObjectAreaOffset_", declaredType="class MM_SweepPoolManagerAddressOrderedListBase*")
	public MM_SweepPoolManagerAddressOrderedListBasePointer sweepPoolManagerSmallObjectArea() throws CorruptDataException {
		// The declared type is MM_SweepPoolManagerAddressOrderedListBase*, so the wrapper uses
		// that base type rather than the field name's wording.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._sweepPoolManagerSmallObjectAreaOffset_ );
		return MM_SweepPoolManagerAddressOrderedListBasePointer.cast(pointer);
	}
			
	/**
	 * @return The {@link PointerPointer} of the field _sweepPoolManagerSmallObjectArea
	 * @throws CorruptDataException 
	 * @see #sweepPoolManagerSmallObjectArea()
	 */
	public PointerPointer sweepPoolManagerSmallObjectAreaEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._sweepPoolManagerSmallObjectAreaOffset_ );
	}
		
	/**
	 * @return The value of the _synchronousGCOnOOM field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_synchronousGCOnOOMOffset_", declaredType="bool")
	public boolean synchronousGCOnOOM() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._synchronousGCOnOOMOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _synchronousGCOnOOM
	 * @throws CorruptDataException 
	 * @see #synchronousGCOnOOM()
	 */
	public BoolPointer synchronousGCOnOOMEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._synchronousGCOnOOMOffset_ );
	}
		
	/**
	 * @return The value of the _targetUtilizationPercentage field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_targetUtilizationPercentageOffset_", declaredType="uintptr_t")
	public UDATA targetUtilizationPercentage() throws CorruptDataException {
		// Returned as the raw stored word. No check is made here that it lies within 0 to 100.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._targetUtilizationPercentageOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _targetUtilizationPercentage
	 * @throws CorruptDataException 
	 * @see #targetUtilizationPercentage()
	 */
	public UDATAPointer targetUtilizationPercentageEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._targetUtilizationPercentageOffset_ );
	}
		
	/**
	 * @return The value of the _tarokAllocationAgeEnabled field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokAllocationAgeEnabledOffset_", declaredType="bool")
	public boolean tarokAllocationAgeEnabled() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokAllocationAgeEnabledOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _tarokAllocationAgeEnabled
	 * @throws CorruptDataException 
	 * @see #tarokAllocationAgeEnabled()
	 */
	public BoolPointer tarokAllocationAgeEnabledEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokAllocationAgeEnabledOffset_ );
	}
		
	/**
	 * @return The value of the _tarokAllocationAgeExponentBase field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokAllocationAgeExponentBaseOffset_", declaredType="double")
	public double tarokAllocationAgeExponentBase() throws CorruptDataException {
		return getDoubleAtOffset(MM_GCExtensionsBase._tarokAllocationAgeExponentBaseOffset_ );
	}
			
	/**
	 * @return The {@link DoublePointer} of the field _tarokAllocationAgeExponentBase
	 * @throws CorruptDataException 
	 * @see #tarokAllocationAgeExponentBase()
	 */
	public DoublePointer tarokAllocationAgeExponentBaseEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._tarokAllocationAgeExponentBaseOffset_ );
	}
		
	/**
	 * @return The value of the _tarokAllocationAgeUnit field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokAllocationAgeUnitOffset_", declaredType="uintptr_t")
	public UDATA tarokAllocationAgeUnit() throws CorruptDataException {
		// Raw uintptr_t, with no unit conversion applied here.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokAllocationAgeUnitOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _tarokAllocationAgeUnit
	 * @throws CorruptDataException 
	 * @see #tarokAllocationAgeUnit()
	 */
	public UDATAPointer tarokAllocationAgeUnitEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokAllocationAgeUnitOffset_ );
	}
		
	/**
	 * @return The value of the _tarokAttachedThreadsAreCommon field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokAttachedThreadsAreCommonOffset_", declaredType="bool")
	public boolean tarokAttachedThreadsAreCommon() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokAttachedThreadsAreCommonOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _tarokAttachedThreadsAreCommon
	 * @throws CorruptDataException 
	 * @see #tarokAttachedThreadsAreCommon()
	 */
	public BoolPointer tarokAttachedThreadsAreCommonEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokAttachedThreadsAreCommonOffset_ );
	}
		
	/**
	 * @return The value of the _tarokAutomaticDefragmentEmptinessThreshold field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tarokAutomaticDefragmentEmptinessThresholdOffset_", declaredType="bool")
	public boolean tarokAutomaticDefragmentEmptinessThreshold() throws CorruptDataException {
		return getBoolAtOffset(MM_GCExtensionsBase._tarokAutomaticDefragmentEmptinessThresholdOffset_ );
	}
			
	/**
	 * @return The {@link BoolPointer} of the field _tarokAutomaticDefragmentEmptinessThreshold
	 * @throws CorruptDataException 
	 * @see #tarokAutomaticDefragmentEmptinessThreshold()
	 */
	public BoolPointer tarokAutomaticDefragmentEmptinessThresholdEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokAutomaticDefragmentEmptinessThresholdOffset_ );
	}
		
}
