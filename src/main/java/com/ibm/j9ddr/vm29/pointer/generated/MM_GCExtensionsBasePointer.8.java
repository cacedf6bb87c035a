package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.BoolPointer;
import com.ibm.j9ddr.vm29.pointer.I32Pointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.U32Pointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.types.I32;
import com.ibm.j9ddr.vm29.types.U32;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * The structureClass binding names the generated structure that supplies the offsets. Every
 * MM_GCExtensionsBase._xxxOffset_ used below comes from that class, so a field added or renamed
 * there needs a matching pair of accessors here.
 */
@GeneratedPointerClass(structureClass=MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer
{
	/**
	 * @return The value of the field largePageWarnOnError
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largePageWarnOnErrorOffset_", declaredType="bool")
	public boolean largePageWarnOnError() throws CorruptDataException
	{
		// The C bool is returned as a Java boolean. The annotation's offsetFieldName and
		// declaredType must stay in step with the offset constant and read method used in the
		// body.
		return getBoolAtOffset(MM_GCExtensionsBase._largePageWarnOnErrorOffset_);
	}
	/**
	 * @return A BoolPointer pointing at the address of the field largePageWarnOnError
	 * @throws CorruptDataException
	 */
	public BoolPointer largePageWarnOnErrorEA() throws CorruptDataException
	{
		// The explicit zero check matters because the next line only adds the offset. With address
		// 0 and an offset of 0x40 the result would be 0x40, a non-null pointer to an unrelated
		// location, instead of a NullPointerDereference. Every EA method below keeps the same
		// check-then-add order.
		if (address == 0) throw new NullPointerDereference();
		// The field itself is not read here; its address is formed by adding the offset to this
		// structure's address. For example, a structure at 0x7f0010 with the field at offset 0x28
		// gives a BoolPointer at 0x7f0038.
		return BoolPointer.cast(address + MM_GCExtensionsBase._largePageWarnOnErrorOffset_);
	}

	/**
	 * @return The value of the field lastGlobalGCFreeBytes
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_lastGlobalGCFreeBytesOffset_", declaredType="uintptr_t")
	public UDATA lastGlobalGCFreeBytes() throws CorruptDataException
	{
		// The field is declared uintptr_t, so its width follows the pointer size of the process
		// being inspected, not that of the JVM running this code. UDATA carries the value as
		// unsigned.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._lastGlobalGCFreeBytesOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field lastGlobalGCFreeBytes
	 * @throws CorruptDataException
	 */
	public UDATAPointer lastGlobalGCFreeBytesEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._lastGlobalGCFreeBytesOffset_);
	}

	/**
	 * @return The value of the field lastGlobalGCFreeBytesLOA
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_lastGlobalGCFreeBytesLOAOffset_", declaredType="uintptr_t")
	public UDATA lastGlobalGCFreeBytesLOA() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._lastGlobalGCFreeBytesLOAOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field lastGlobalGCFreeBytesLOA
	 * @throws CorruptDataException
	 */
	public UDATAPointer lastGlobalGCFreeBytesLOAEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._lastGlobalGCFreeBytesLOAOffset_);
	}

	/**
	 * @return The value of the field lnrlOptions
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_lnrlOptionsOffset_", declaredType="struct ModronLnrlOptions")
	public ModronLnrlOptionsPointer lnrlOptions() throws CorruptDataException
	{
		// lnrlOptions is declared as struct ModronLnrlOptions with no "*", so that structure is
		// embedded inside this one. The "value" returned is therefore the embedded structure's
		// address, address plus _lnrlOptionsOffset_, and no field is read. Because nothing is
		// read, the zero check must be written out here: with address 0 the sum would be the bare
		// offset, a non-zero number that would pass for a real pointer.
		if (address == 0) throw new NullPointerDereference();
		return ModronLnrlOptionsPointer.cast(address + MM_GCExtensionsBase._lnrlOptionsOffset_);
	}
	/**
	 * @return A PointerPointer pointing at the address of the field lnrlOptions
	 * @throws CorruptDataException
	 */
	public PointerPointer lnrlOptionsEA() throws CorruptDataException
	{
		// For an embedded structure the EA address is the same address that lnrlOptions() returns;
		// only the pointer type differs, a PointerPointer rather than a ModronLnrlOptionsPointer.
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase._lnrlOptionsOffset_);
	}

	/**
	 * @return The value of the field loaFreeHistorySize
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_loaFreeHistorySizeOffset_", declaredType="int")
	public I32 loaFreeHistorySize() throws CorruptDataException
	{
		// int is signed, so the I32 wrapper keeps negative values as they are. Unlike the uint32_t
		// field newThreadAllocationColor, no reinterpretation of the bits is involved.
		return new I32(getIntAtOffset(MM_GCExtensionsBase._loaFreeHistorySizeOffset_));
	}
	/**
	 * @return A I32Pointer pointing at the address of the field loaFreeHistorySize
	 * @throws CorruptDataException
	 */
	public I32Pointer loaFreeHistorySizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// The I32Pointer addresses the 4-byte signed slot that matches the declared int type; the
		// zero check comes before the addition for the reason given in largePageWarnOnErrorEA.
		return I32Pointer.cast(address + MM_GCExtensionsBase._loaFreeHistorySizeOffset_);
	}

	/**
	 * @return The value of the field lowAllocationThreshold
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_lowAllocationThresholdOffset_", declaredType="uintptr_t")
	public UDATA lowAllocationThreshold() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._lowAllocationThresholdOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field lowAllocationThreshold
	 * @throws CorruptDataException
	 */
	public UDATAPointer lowAllocationThresholdEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._lowAllocationThresholdOffset_);
	}

	/**
	 * @return The value of the field lowMinimum
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_lowMinimumOffset_", declaredType="uintptr_t")
	public UDATA lowMinimum() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._lowMinimumOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field lowMinimum
	 * @throws CorruptDataException
	 */
	public UDATAPointer lowMinimumEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._lowMinimumOffset_);
	}

	/**
	 * @return The value of the field managedAllocationContextCount
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_managedAllocationContextCountOffset_", declaredType="uintptr_t")
	public UDATA managedAllocationContextCount() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._managedAllocationContextCountOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field managedAllocationContextCount
	 * @throws CorruptDataException
	 */
	public UDATAPointer managedAllocationContextCountEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._managedAllocationContextCountOffset_);
	}

	/**
	 * @return The value of the field markingArraySplitMaximumAmount
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_markingArraySplitMaximumAmountOffset_", declaredType="uintptr_t")
	public UDATA markingArraySplitMaximumAmount() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._markingArraySplitMaximumAmountOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field markingArraySplitMaximumAmount
	 * @throws CorruptDataException
	 */
	public UDATAPointer markingArraySplitMaximumAmountEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._markingArraySplitMaximumAmountOffset_);
	}

	/**
	 * @return The value of the field markingArraySplitMinimumAmount
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_markingArraySplitMinimumAmountOffset_", declaredType="uintptr_t")
	public UDATA markingArraySplitMinimumAmount() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._markingArraySplitMinimumAmountOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field markingArraySplitMinimumAmount
	 * @throws CorruptDataException
	 */
	public UDATAPointer markingArraySplitMinimumAmountEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._markingArraySplitMinimumAmountOffset_);
	}

	/**
	 * @return The value of the field maxNewSpaceSize
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_maxNewSpaceSizeOffset_", declaredType="uintptr_t")
	public UDATA maxNewSpaceSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._maxNewSpaceSizeOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field maxNewSpaceSize
	 * @throws CorruptDataException
	 */
	public UDATAPointer maxNewSpaceSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._maxNewSpaceSizeOffset_);
	}

	/**
	 * @return The value of the field maxOldSpaceSize
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_maxOldSpaceSizeOffset_", declaredType="uintptr_t")
	public UDATA maxOldSpaceSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._maxOldSpaceSizeOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field maxOldSpaceSize
	 * @throws CorruptDataException
	 */
	public UDATAPointer maxOldSpaceSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._maxOldSpaceSizeOffset_);
	}

	/**
	 * @return The value of the field maxScavengeBeforeGlobal
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_maxScavengeBeforeGlobalOffset_", declaredType="uintptr_t")
	public UDATA maxScavengeBeforeGlobal() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._maxScavengeBeforeGlobalOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field maxScavengeBeforeGlobal
	 * @throws CorruptDataException
	 */
	public UDATAPointer maxScavengeBeforeGlobalEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._maxScavengeBeforeGlobalOffset_);
	}

	/**
	 * @return The value of the field maxSizeDefaultMemorySpace
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_maxSizeDefaultMemorySpaceOffset_", declaredType="uintptr_t")
	public UDATA maxSizeDefaultMemorySpace() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._maxSizeDefaultMemorySpaceOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field maxSizeDefaultMemorySpace
	 * @throws CorruptDataException
	 */
	public UDATAPointer maxSizeDefaultMemorySpaceEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._maxSizeDefaultMemorySpaceOffset_);
	}

	/**
	 * @return The value of the field memoryManager
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_memoryManagerOffset_", declaredType="class MM_MemoryManager*")
	public MM_MemoryManagerPointer memoryManager() throws CorruptDataException
	{
		// memoryManager is declared as class MM_MemoryManager*, so unlike the embedded structures
		// this field holds a pointer. Its stored value is read and cast, and the result is
		// wherever that stored value points, not an address inside this structure. No explicit
		// zero check is written here; the read goes through getPointerAtOffset.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._memoryManagerOffset_);
		return MM_MemoryManagerPointer.cast(pointer);
	}
	/**
	 * @return A PointerPointer pointing at the address of the field memoryManager
	 * @throws CorruptDataException
	 */
	public PointerPointer memoryManagerEA() throws CorruptDataException
	{
		// The PointerPointer here addresses the slot that holds the MM_MemoryManager pointer.
		// Dereferencing it once yields the stored value that memoryManager() casts.
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase._memoryManagerOffset_);
	}

	/**
	 * @return The value of the field memoryMax
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_memoryMaxOffset_", declaredType="uintptr_t")
	public UDATA memoryMax() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._memoryMaxOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field memoryMax
	 * @throws CorruptDataException
	 */
	public UDATAPointer memoryMaxEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._memoryMaxOffset_);
	}

	/**
	 * @return The value of the field minArraySizeToSetAsScanned
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_minArraySizeToSetAsScannedOffset_", declaredType="uintptr_t")
	public UDATA minArraySizeToSetAsScanned() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._minArraySizeToSetAsScannedOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field minArraySizeToSetAsScanned
	 * @throws CorruptDataException
	 */
	public UDATAPointer minArraySizeToSetAsScannedEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._minArraySizeToSetAsScannedOffset_);
	}

	/**
	 * @return The value of the field minNewSpaceSize
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_minNewSpaceSizeOffset_", declaredType="uintptr_t")
	public UDATA minNewSpaceSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._minNewSpaceSizeOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field minNewSpaceSize
	 * @throws CorruptDataException
	 */
	public UDATAPointer minNewSpaceSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._minNewSpaceSizeOffset_);
	}

	/**
	 * @return The value of the field minOldSpaceSize
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_minOldSpaceSizeOffset_", declaredType="uintptr_t")
	public UDATA minOldSpaceSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._minOldSpaceSizeOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field minOldSpaceSize
	 * @throws CorruptDataException
	 */
	public UDATAPointer minOldSpaceSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._minOldSpaceSizeOffset_);
	}

	/**
	 * @return The value of the field minimumFreeEntrySize
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_minimumFreeEntrySizeOffset_", declaredType="uintptr_t")
	public UDATA minimumFreeEntrySize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._minimumFreeEntrySizeOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field minimumFreeEntrySize
	 * @throws CorruptDataException
	 */
	public UDATAPointer minimumFreeEntrySizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._minimumFreeEntrySizeOffset_);
	}

	/**
	 * @return The value of the field mixedObjectModel
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_mixedObjectModelOffset_", declaredType="class GC_MixedObjectModel")
	public GC_MixedObjectModelPointer mixedObjectModel() throws CorruptDataException
	{
		// This is the same embedded-structure case as lnrlOptions. GC_MixedObjectModel is declared
		// by value, so the returned pointer is address plus offset, and the zero check guards that
		// sum.
		if (address == 0) throw new NullPointerDereference();
		return GC_MixedObjectModelPointer.cast(address + MM_GCExtensionsBase._mixedObjectModelOffset_);
	}
	/**
	 * @return A PointerPointer pointing at the address of the field mixedObjectModel
	 * @throws CorruptDataException
	 */
	public PointerPointer mixedObjectModelEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase._mixedObjectModelOffset_);
	}

	/**
	 * @return The value of the field newSpaceSize
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_newSpaceSizeOffset_", declaredType="uintptr_t")
	public UDATA newSpaceSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._newSpaceSizeOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field newSpaceSize
	 * @throws CorruptDataException
	 */
	public UDATAPointer newSpaceSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._newSpaceSizeOffset_);
	}

	/**
	 * @return The value of the field newThreadAllocationColor
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_newThreadAllocationColorOffset_", declaredType="uint32_t")
	public U32 newThreadAllocationColor() throws CorruptDataException
	{
		// The field is uint32_t but is read with getIntAtOffset, which returns a Java int.
		// Wrapping it in U32 keeps the same 32 bits and treats them as unsigned. For example, a
		// stored 0xFFFFFFFF arrives as int -1 and is held by U32 as 4294967295.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._newThreadAllocationColorOffset_));
	}
	/**
	 * @return A U32Pointer pointing at the address of the field newThreadAllocationColor
	 * @throws CorruptDataException
	 */
	public U32Pointer newThreadAllocationColorEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// The zero check above comes before the addition for the same reason as in
		// largePageWarnOnErrorEA. The U32Pointer addresses the 4-byte unsigned slot.
		return U32Pointer.cast(address + MM_GCExtensionsBase._newThreadAllocationColorOffset_);
	}

	/**
	 * @return The value of the field noCompactOnGlobalGC
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_noCompactOnGlobalGCOffset_", declaredType="uintptr_t")
	public UDATA noCompactOnGlobalGC() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._noCompactOnGlobalGCOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field noCompactOnGlobalGC
	 * @throws CorruptDataException
	 */
	public UDATAPointer noCompactOnGlobalGCEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._noCompactOnGlobalGCOffset_);
	}

	/**
	 * @return The value of the field nocompactOnSystemGC
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_nocompactOnSystemGCOffset_", declaredType="uintptr_t")
	public UDATA nocompactOnSystemGC() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._nocompactOnSystemGCOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field nocompactOnSystemGC
	 * @throws CorruptDataException
	 */
	public UDATAPointer nocompactOnSystemGCEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._nocompactOnSystemGCOffset_);
	}

	/**
	 * @return The value of the field nonDeterministicSweep
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_nonDeterministicSweepOffset_", declaredType="bool")
	public boolean nonDeterministicSweep() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._nonDeterministicSweepOffset_);
	}
	/**
	 * @return A BoolPointer pointing at the address of the field nonDeterministicSweep
	 * @throws CorruptDataException
	 */
	public BoolPointer nonDeterministicSweepEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._nonDeterministicSweepOffset_);
	}

	/**
	 * @return The value of the field numaForced
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_numaForcedOffset_", declaredType="bool")
	public boolean numaForced() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._numaForcedOffset_);
	}
	/**
	 * @return A BoolPointer pointing at the address of the field numaForced
	 * @throws CorruptDataException
	 */
	public BoolPointer numaForcedEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._numaForcedOffset_);
	}

	/**
	 * @return The value of the field objectModel
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_objectModelOffset_", declaredType="class GC_ObjectModel")
	public GC_ObjectModelPointer objectModel() throws CorruptDataException
	{
		// objectModel is also declared by value (class GC_ObjectModel, no "*"). mixedObjectModel
		// and objectModel are two separate embedded objects at different offsets, so one cannot
		// stand in for the other.
		if (address == 0) throw new NullPointerDereference();
		return GC_ObjectModelPointer.cast(address + MM_GCExtensionsBase._objectModelOffset_);
	}
	/**
	 * @return A PointerPointer pointing at the address of the field objectModel
	 * @throws CorruptDataException
	 */
	public PointerPointer objectModelEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase._objectModelOffset_);
	}

	/**
	 * @return The value of the field oldHeapSizeOnLastGlobalGC
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_oldHeapSizeOnLastGlobalGCOffset_", declaredType="uintptr_t")
	public UDATA oldHeapSizeOnLastGlobalGC() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._oldHeapSizeOnLastGlobalGCOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field oldHeapSizeOnLastGlobalGC
	 * @throws CorruptDataException
	 */
	public UDATAPointer oldHeapSizeOnLastGlobalGCEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._oldHeapSizeOnLastGlobalGCOffset_);
	}

	/**
	 * @return The value of the field oldSpaceSize
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_oldSpaceSizeOffset_", declaredType="uintptr_t")
	public UDATA oldSpaceSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._oldSpaceSizeOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field oldSpaceSize
	 * @throws CorruptDataException
	 */
	public UDATAPointer oldSpaceSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._oldSpaceSizeOffset_);
	}

	/**
	 * @return The value of the field omrHookInterface
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_omrHookInterfaceOffset_", declaredType="struct MM_OMRHookInterface")
	public MM_OMRHookInterfacePointer omrHookInterface() throws CorruptDataException
	{
		// omrHookInterface is embedded by value as well. The pointer returned addresses the
		// structure inside this one, not one reached through a stored pointer, so it is only as
		// valid as this structure's own address.
		if (address == 0) throw new NullPointerDereference();
		return MM_OMRHookInterfacePointer.cast(address + MM_GCExtensionsBase._omrHookInterfaceOffset_);
	}
	/**
	 * @return A PointerPointer pointing at the address of the field omrHookInterface
	 * @throws CorruptDataException
	 */
	public PointerPointer omrHookInterfaceEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase._omrHookInterfaceOffset_);
	}

	/**
	 * @return The value of the field oolObjectSamplingBytesGranularity
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_oolObjectSamplingBytesGranularityOffset_", declaredType="uintptr_t")
	public UDATA oolObjectSamplingBytesGranularity() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._oolObjectSamplingBytesGranularityOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field oolObjectSamplingBytesGranularity
	 * @throws CorruptDataException
	 */
	public UDATAPointer oolObjectSamplingBytesGranularityEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._oolObjectSamplingBytesGranularityOffset_);
	}

	/**
	 * @return The value of the field optimizeConcurrentWB
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_optimizeConcurrentWBOffset_", declaredType="bool")
	public boolean optimizeConcurrentWB() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._optimizeConcurrentWBOffset_);
	}
	/**
	 * @return A BoolPointer pointing at the address of the field optimizeConcurrentWB
	 * @throws CorruptDataException
	 */
	public BoolPointer optimizeConcurrentWBEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._optimizeConcurrentWBOffset_);
	}

	/**
	 * @return The value of the field overflowCacheCount
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_overflowCacheCountOffset_", declaredType="uintptr_t")
	public UDATA overflowCacheCount() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._overflowCacheCountOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field overflowCacheCount
	 * @throws CorruptDataException
	 */
	public UDATAPointer overflowCacheCountEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._overflowCacheCountOffset_);
	}

	/**
	 * @return The value of the field overflowSafeAllocSize
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_overflowSafeAllocSizeOffset_", declaredType="uintptr_t")
	public UDATA overflowSafeAllocSize() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._overflowSafeAllocSizeOffset_));
	}
	/**
	 * @return A UDATAPointer pointing at the address of the field overflowSafeAllocSize
	 * @throws CorruptDataException
	 */
	public UDATAPointer overflowSafeAllocSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._overflowSafeAllocSizeOffset_);
	}

	/**
	 * @return The value of the field overrideHiresTimerCheck
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_overrideHiresTimerCheckOffset_", declaredType="bool")
	public boolean overrideHiresTimerCheck() throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._overrideHiresTimerCheckOffset_);
	}
	/**
	 * @return A BoolPointer pointing at the address of the field overrideHiresTimerCheck
	 * @throws CorruptDataException
	 */
	public BoolPointer overrideHiresTimerCheckEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._overrideHiresTimerCheckOffset_);
	}
}
