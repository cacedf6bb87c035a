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
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$ScavengerScanOrdering;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Every offset used below is a constant on MM_GCExtensionsBase. That class describes the layout of
 * the dumped structure, so field positions follow the dump and not this Java class.
 */
@GeneratedPointerClass(structureClass={MM_GCExtensionsBase.class})
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer
{
	// offsetFieldName must name the same constant that the method body adds. declaredType records
	// the native type that the accessor's return type reflects.
	@GeneratedFieldAccessor(offsetFieldName="_packetListSplitOffset_", declaredType="uintptr_t")
	public UDATA packetListSplit() throws CorruptDataException
	{
		// This getter does not test address itself, unlike packetListSplitEA(). The uintptr_t
		// value is read at the target's word size and wrapped as UDATA.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._packetListSplitOffset_));
	}
	
	// The returned pointer addresses the packetListSplit word itself, so reading through it yields
	// the same value as packetListSplit().
	public UDATAPointer packetListSplitEA() throws CorruptDataException
	{
		// The EA accessors only compute a field address and never read memory. A zero base would
		// give a small address equal to the offset alone, so they refuse it explicitly.
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._packetListSplitOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_padToPageSizeOffset_", declaredType="bool")
	public boolean padToPageSize() throws CorruptDataException
	{
		// The bool field is read at its recorded offset. This getter has no explicit zero-address
		// check either.
		return getBoolAtOffset(MM_GCExtensionsBase._padToPageSizeOffset_);
	}
	
	public BoolPointer padToPageSizeEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return BoolPointer.cast(address + MM_GCExtensionsBase._padToPageSizeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_parSweepChunkSizeOffset_", declaredType="uintptr_t")
	public UDATA parSweepChunkSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._parSweepChunkSizeOffset_));
	}
	
	public UDATAPointer parSweepChunkSizeEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._parSweepChunkSizeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_payAllocationTaxOffset_", declaredType="bool")
	public boolean payAllocationTax() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._payAllocationTaxOffset_);
	}
	
	public BoolPointer payAllocationTaxEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return BoolPointer.cast(address + MM_GCExtensionsBase._payAllocationTaxOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_preferredHeapBaseOffset_", declaredType="uintptr_t")
	public UDATA preferredHeapBase() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._preferredHeapBaseOffset_));
	}
	
	public UDATAPointer preferredHeapBaseEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._preferredHeapBaseOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_previousMarkMapOffset_", declaredType="class MM_HeapMap*")
	public MM_HeapMapPointer previousMarkMap() throws CorruptDataException
	{
		// The word read here is an address in the target process. That address is wrapped as a
		// typed pointer; it is not an offset into this structure. A zero stored value is passed to
		// cast unchanged.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._previousMarkMapOffset_);
		return MM_HeapMapPointer.cast(pointer);
	}
	
	public PointerPointer previousMarkMapEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return PointerPointer.cast(address + MM_GCExtensionsBase._previousMarkMapOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_privateHookInterfaceOffset_", declaredType="struct MM_PrivateHookInterface")
	public VoidPointer privateHookInterface() throws CorruptDataException
	{
		// The field is an embedded struct, not a pointer to one, so no memory is read. The result
		// is this object's address plus the offset. That is why the zero-address check is needed
		// here, unlike in the getters that read a value.
		if (address == 0L) {throw new NullPointerDereference();}
		return VoidPointer.cast(address + MM_GCExtensionsBase._privateHookInterfaceOffset_);
	}
	
	public PointerPointer privateHookInterfaceEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		// This gives the same address as privateHookInterface(), typed as PointerPointer. Reading
		// through it treats the first word of the embedded struct as a pointer.
		return PointerPointer.cast(address + MM_GCExtensionsBase._privateHookInterfaceOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_processLargeAllocateStatsOffset_", declaredType="bool")
	public boolean processLargeAllocateStats() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._processLargeAllocateStatsOffset_);
	}
	
	public BoolPointer processLargeAllocateStatsEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return BoolPointer.cast(address + MM_GCExtensionsBase._processLargeAllocateStatsOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_realtimeGCOffset_", declaredType="class MM_RealtimeGC*")
	public MM_RealtimeGCPointer realtimeGC() throws CorruptDataException
	{
		// This is the same pattern as previousMarkMap(): the stored MM_RealtimeGC* is read and
		// wrapped, and it can be zero.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._realtimeGCOffset_);
		return MM_RealtimeGCPointer.cast(pointer);
	}
	
	public PointerPointer realtimeGCEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return PointerPointer.cast(address + MM_GCExtensionsBase._realtimeGCOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_referenceChainWalkerMarkMapOffset_", declaredType="class MM_ReferenceChainWalkerMarkMap*")
	public MM_ReferenceChainWalkerMarkMapPointer referenceChainWalkerMarkMap() throws CorruptDataException
	{
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._referenceChainWalkerMarkMapOffset_);
		return MM_ReferenceChainWalkerMarkMapPointer.cast(pointer);
	}
	
	public PointerPointer referenceChainWalkerMarkMapEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return PointerPointer.cast(address + MM_GCExtensionsBase._referenceChainWalkerMarkMapOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_regionSizeOffset_", declaredType="uintptr_t")
	public UDATA regionSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._regionSizeOffset_));
	}
	
	public UDATAPointer regionSizeEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._regionSizeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_rememberedSetOffset_", declaredType="class MM_SublistPool")
	public MM_SublistPoolPointer rememberedSet() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		// rememberedSet is an embedded MM_SublistPool. Like privateHookInterface(), this computes
		// an address inside this structure and does not dereference anything.
		return MM_SublistPoolPointer.cast(address + MM_GCExtensionsBase._rememberedSetOffset_);
	}
	
	public PointerPointer rememberedSetEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		// This is the same address as rememberedSet(), typed as PointerPointer rather than
		// MM_SublistPoolPointer.
		return PointerPointer.cast(address + MM_GCExtensionsBase._rememberedSetOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_rememberedSetCardBucketPoolOffset_", declaredType="class MM_RememberedSetCardBucket*")
	public MM_RememberedSetCardBucketPointer rememberedSetCardBucketPool() throws CorruptDataException
	{
		// The stored value is the address of an MM_RememberedSetCardBucket. The returned pointer
		// refers to the bucket at that address, whatever the field's name.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._rememberedSetCardBucketPoolOffset_);
		return MM_RememberedSetCardBucketPointer.cast(pointer);
	}
	
	public PointerPointer rememberedSetCardBucketPoolEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return PointerPointer.cast(address + MM_GCExtensionsBase._rememberedSetCardBucketPoolOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_requestedPageFlagsOffset_", declaredType="uintptr_t")
	public UDATA requestedPageFlags() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._requestedPageFlagsOffset_));
	}
	
	public UDATAPointer requestedPageFlagsEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._requestedPageFlagsOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_requestedPageSizeOffset_", declaredType="uintptr_t")
	public UDATA requestedPageSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._requestedPageSizeOffset_));
	}
	
	public UDATAPointer requestedPageSizeEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._requestedPageSizeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_rootScannerStatsEnabledOffset_", declaredType="bool")
	public boolean rootScannerStatsEnabled() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._rootScannerStatsEnabledOffset_);
	}
	
	public BoolPointer rootScannerStatsEnabledEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return BoolPointer.cast(address + MM_GCExtensionsBase._rootScannerStatsEnabledOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_rootScannerStatsUsedOffset_", declaredType="bool")
	public boolean rootScannerStatsUsed() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._rootScannerStatsUsedOffset_);
	}
	
	public BoolPointer rootScannerStatsUsedEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return BoolPointer.cast(address + MM_GCExtensionsBase._rootScannerStatsUsedOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_sATBBarrierRememberedSetOffset_", declaredType="class MM_RememberedSetSATB*")
	public MM_RememberedSetSATBPointer sATBBarrierRememberedSet() throws CorruptDataException
	{
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._sATBBarrierRememberedSetOffset_);
		return MM_RememberedSetSATBPointer.cast(pointer);
	}
	
	public PointerPointer sATBBarrierRememberedSetEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return PointerPointer.cast(address + MM_GCExtensionsBase._sATBBarrierRememberedSetOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerOffset_", declaredType="class MM_Scavenger*")
	public MM_ScavengerPointer scavenger() throws CorruptDataException
	{
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._scavengerOffset_);
		return MM_ScavengerPointer.cast(pointer);
	}
	
	public PointerPointer scavengerEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return PointerPointer.cast(address + MM_GCExtensionsBase._scavengerOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerAlignHotFieldsOffset_", declaredType="bool")
	public boolean scavengerAlignHotFields() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._scavengerAlignHotFieldsOffset_);
	}
	
	public BoolPointer scavengerAlignHotFieldsEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return BoolPointer.cast(address + MM_GCExtensionsBase._scavengerAlignHotFieldsOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerCollectorExpandRatioOffset_", declaredType="double")
	public double scavengerCollectorExpandRatio() throws CorruptDataException
	{
		// The field holds a native double. It is read at its recorded offset and returned as a
		// Java double.
		return getDoubleAtOffset(MM_GCExtensionsBase._scavengerCollectorExpandRatioOffset_);
	}
	
	public DoublePointer scavengerCollectorExpandRatioEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return DoublePointer.cast(address + MM_GCExtensionsBase._scavengerCollectorExpandRatioOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerEnabledOffset_", declaredType="bool")
	public boolean scavengerEnabled() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._scavengerEnabledOffset_);
	}
	
	public BoolPointer scavengerEnabledEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return BoolPointer.cast(address + MM_GCExtensionsBase._scavengerEnabledOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerFailedTenureThresholdOffset_", declaredType="uintptr_t")
	public UDATA scavengerFailedTenureThreshold() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scavengerFailedTenureThresholdOffset_));
	}
	
	public UDATAPointer scavengerFailedTenureThresholdEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scavengerFailedTenureThresholdOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerMaximumCollectorExpandSizeOffset_", declaredType="uintptr_t")
	public UDATA scavengerMaximumCollectorExpandSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scavengerMaximumCollectorExpandSizeOffset_));
	}
	
	public UDATAPointer scavengerMaximumCollectorExpandSizeEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scavengerMaximumCollectorExpandSizeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerRsoScanUnsafeOffset_", declaredType="bool")
	public boolean scavengerRsoScanUnsafe() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._scavengerRsoScanUnsafeOffset_);
	}
	
	public BoolPointer scavengerRsoScanUnsafeEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return BoolPointer.cast(address + MM_GCExtensionsBase._scavengerRsoScanUnsafeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerScanCacheMaximumSizeOffset_", declaredType="uintptr_t")
	public UDATA scavengerScanCacheMaximumSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scavengerScanCacheMaximumSizeOffset_));
	}
	
	public UDATAPointer scavengerScanCacheMaximumSizeEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scavengerScanCacheMaximumSizeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerScanCacheMinimumSizeOffset_", declaredType="uintptr_t")
	public UDATA scavengerScanCacheMinimumSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scavengerScanCacheMinimumSizeOffset_));
	}
	
	public UDATAPointer scavengerScanCacheMinimumSizeEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scavengerScanCacheMinimumSizeOffset_);
	}
	
	// This accessor returns a raw long, not an enum constant. Mapping the number to a
	// ScavengerScanOrdering value is left to the caller.
	@GeneratedFieldAccessor(offsetFieldName="_scavengerScanOrderingOffset_", declaredType="enum MM_GCExtensionsBase::ScavengerScanOrdering")
	public long scavengerScanOrdering() throws CorruptDataException
	{
		// The enum's width is fixed by the target's compiler, so the SIZEOF recorded for the
		// dumped layout decides how many bytes to read. The byte, short and int branches return
		// their value widened to long.
		if (MM_GCExtensionsBase$ScavengerScanOrdering.SIZEOF == 1) {
			return getByteAtOffset(MM_GCExtensionsBase._scavengerScanOrderingOffset_);
		} else if (MM_GCExtensionsBase$ScavengerScanOrdering.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase._scavengerScanOrderingOffset_);
		} else if (MM_GCExtensionsBase$ScavengerScanOrdering.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase._scavengerScanOrderingOffset_);
		} else if (MM_GCExtensionsBase$ScavengerScanOrdering.SIZEOF == 8) {
			return getLongAtOffset(MM_GCExtensionsBase._scavengerScanOrderingOffset_);
		} else {
			// Any width other than 1, 2, 4 or 8 has no matching read. This throws
			// IllegalArgumentException, not CorruptDataException, so callers that catch only the
			// declared exception will not catch it.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}
	
	public EnumPointer scavengerScanOrderingEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		// The enum class is passed along so the returned pointer can interpret the stored value
		// with the same width as scavengerScanOrdering().
		return EnumPointer.cast(address + MM_GCExtensionsBase._scavengerScanOrderingOffset_, MM_GCExtensionsBase$ScavengerScanOrdering.class);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerStatsOffset_", declaredType="class MM_ScavengerStats")
	public MM_ScavengerStatsPointer scavengerStats() throws CorruptDataException
	{
		// scavengerStats is an embedded MM_ScavengerStats, so the pointer is derived by adding the
		// offset, not by reading a stored address.
		if (address == 0L) {throw new NullPointerDereference();}
		return MM_ScavengerStatsPointer.cast(address + MM_GCExtensionsBase._scavengerStatsOffset_);
	}
	
	public PointerPointer scavengerStatsEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		// This is the same address as scavengerStats(), typed as PointerPointer.
		return PointerPointer.cast(address + MM_GCExtensionsBase._scavengerStatsOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scvArraySplitMaximumAmountOffset_", declaredType="uintptr_t")
	public UDATA scvArraySplitMaximumAmount() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scvArraySplitMaximumAmountOffset_));
	}
	
	public UDATAPointer scvArraySplitMaximumAmountEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scvArraySplitMaximumAmountOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scvArraySplitMinimumAmountOffset_", declaredType="uintptr_t")
	public UDATA scvArraySplitMinimumAmount() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scvArraySplitMinimumAmountOffset_));
	}
	
	public UDATAPointer scvArraySplitMinimumAmountEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scvArraySplitMinimumAmountOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureAdaptiveTenureAgeOffset_", declaredType="uintptr_t")
	public UDATA scvTenureAdaptiveTenureAge() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scvTenureAdaptiveTenureAgeOffset_));
	}
	
	public UDATAPointer scvTenureAdaptiveTenureAgeEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scvTenureAdaptiveTenureAgeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureFixedTenureAgeOffset_", declaredType="uintptr_t")
	public UDATA scvTenureFixedTenureAge() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scvTenureFixedTenureAgeOffset_));
	}
	
	public UDATAPointer scvTenureFixedTenureAgeEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scvTenureFixedTenureAgeOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureRatioHighOffset_", declaredType="uintptr_t")
	public UDATA scvTenureRatioHigh() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scvTenureRatioHighOffset_));
	}
	
	public UDATAPointer scvTenureRatioHighEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scvTenureRatioHighOffset_);
	}
}
