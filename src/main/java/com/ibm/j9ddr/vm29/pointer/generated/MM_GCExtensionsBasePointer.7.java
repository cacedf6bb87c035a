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
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$HeapInitializationFailureReason;
import com.ibm.j9ddr.vm29.types.U32;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * This is a typed view of an MM_GCExtensionsBase in the inspected process. Every field offset
 * comes from the MM_GCExtensionsBase structure class, so the layout is defined there and not here.
 * Each field has a value accessor, which reads target memory, and an EA accessor, which returns
 * the field's address without reading it.
 */
@GeneratedPointerClass(structureClass=MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer {

	/**
	 * The EA accessors only add the field offset to the base address, so no memory read would
	 * catch a zero base. The explicit check turns that case into a NullPointerDereference. With a
	 * base of 0x2000 and an offset of 0x40, the result is a UDATAPointer at 0x2040.
	 */
	public UDATAPointer heapExpansionMinimumSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapExpansionMinimumSizeOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapExpansionStabilizationCountOffset_", declaredType="uintptr_t")
	public UDATA heapExpansionStabilizationCount() throws CorruptDataException
	{	
		
		// uintptr_t fields are read with getUDATAAtOffset, so the width follows the target's word
		// size instead of being fixed to Java's long.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapExpansionStabilizationCountOffset_));
	}

	
	public UDATAPointer heapExpansionStabilizationCountEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapExpansionStabilizationCountOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapFreeMaximumRatioDivisorOffset_", declaredType="uintptr_t")
	public UDATA heapFreeMaximumRatioDivisor() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapFreeMaximumRatioDivisorOffset_));
	}

	
	public UDATAPointer heapFreeMaximumRatioDivisorEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapFreeMaximumRatioDivisorOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapFreeMaximumRatioMultiplierOffset_", declaredType="uintptr_t")
	public UDATA heapFreeMaximumRatioMultiplier() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapFreeMaximumRatioMultiplierOffset_));
	}

	
	public UDATAPointer heapFreeMaximumRatioMultiplierEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapFreeMaximumRatioMultiplierOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapFreeMinimumRatioDivisorOffset_", declaredType="uintptr_t")
	public UDATA heapFreeMinimumRatioDivisor() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapFreeMinimumRatioDivisorOffset_));
	}

	
	public UDATAPointer heapFreeMinimumRatioDivisorEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapFreeMinimumRatioDivisorOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapFreeMinimumRatioMultiplierOffset_", declaredType="uintptr_t")
	public UDATA heapFreeMinimumRatioMultiplier() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapFreeMinimumRatioMultiplierOffset_));
	}

	
	public UDATAPointer heapFreeMinimumRatioMultiplierEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapFreeMinimumRatioMultiplierOffset_);
	}

	/**
	 * Field type enum MM_GCExtensionsBase::HeapInitializationFailureReason
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapInitializationFailureReasonOffset_", declaredType="enum MM_GCExtensionsBase::HeapInitializationFailureReason")
	public long heapInitializationFailureReason() throws CorruptDataException
	{	
		
		// The width of this enum field depends on how the target compiler sized the enum, so the
		// read width is chosen from the SIZEOF recorded for
		// MM_GCExtensionsBase$HeapInitializationFailureReason. Reading a fixed width would pick up
		// neighbouring bytes or cut the value short. Each branch widens its result to long so
		// callers get one return type for every layout.
		if (MM_GCExtensionsBase$HeapInitializationFailureReason.SIZEOF == 1L){
			return (long) getByteAtOffset(MM_GCExtensionsBase._heapInitializationFailureReasonOffset_);
		} else if (MM_GCExtensionsBase$HeapInitializationFailureReason.SIZEOF == 2L){
			return (long) getShortAtOffset(MM_GCExtensionsBase._heapInitializationFailureReasonOffset_);
		} else if (MM_GCExtensionsBase$HeapInitializationFailureReason.SIZEOF == 4L){
			return (long) getIntAtOffset(MM_GCExtensionsBase._heapInitializationFailureReasonOffset_);
		}  else if (MM_GCExtensionsBase$HeapInitializationFailureReason.SIZEOF == 8L){
			return getLongAtOffset(MM_GCExtensionsBase._heapInitializationFailureReasonOffset_);
		} else {
			// This branch is reached only when the recorded enum size is not 1, 2, 4 or 8 bytes.
			// No read is attempted, and the caller gets an IllegalArgumentException, not a
			// CorruptDataException.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}

	
	/**
	 * The enum field has no fixed width, so its address is typed as an EnumPointer rather than as
	 * a pointer of one fixed integer width.
	 */
	public EnumPointer heapInitializationFailureReasonEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The enum's structure class is passed along so the returned EnumPointer carries its
		// element type as well as the address.
		return EnumPointer.cast(address + MM_GCExtensionsBase._heapInitializationFailureReasonOffset_, MM_GCExtensionsBase$HeapInitializationFailureReason.class);
	}

	/**
	 * Field type class MM_HeapRegionManager*
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapRegionManagerOffset_", declaredType="class MM_HeapRegionManager*")
	public MM_HeapRegionManagerPointer heapRegionManager() throws CorruptDataException
	{	
		
		// The field holds a pointer, so this reads a pointer-sized value from the target and wraps
		// it. Nothing at the referenced address is touched until the returned object is used. For
		// example, a stored value of 0x1000 gives an MM_HeapRegionManagerPointer at 0x1000.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._heapRegionManagerOffset_);
		return MM_HeapRegionManagerPointer.cast(pointer);
	}

	
	public PointerPointer heapRegionManagerEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The EA of a pointer field is the address of the slot that holds the pointer. It is not
		// the address of the pointer's target.
		return PointerPointer.cast(address + MM_GCExtensionsBase._heapRegionManagerOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapSizeForBarrierRange0Offset_", declaredType="uintptr_t")
	public UDATA heapSizeForBarrierRange0() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._heapSizeForBarrierRange0Offset_));
	}

	
	public UDATAPointer heapSizeForBarrierRange0EA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._heapSizeForBarrierRange0Offset_);
	}

	/**
	 * Field type float
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapSizeStartupHintConservativeFactorOffset_", declaredType="float")
	public float heapSizeStartupHintConservativeFactor() throws CorruptDataException
	{	
		
		// The float is read as a 4-byte float to match the declared C float. Reading it as a
		// double or as an integer would give a different value.
		return getFloatAtOffset(MM_GCExtensionsBase._heapSizeStartupHintConservativeFactorOffset_);
	}

	
	/**
	 * FloatPointer keeps the 4-byte float element type for later reads through this address.
	 */
	public FloatPointer heapSizeStartupHintConservativeFactorEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return FloatPointer.cast(address + MM_GCExtensionsBase._heapSizeStartupHintConservativeFactorOffset_);
	}

	/**
	 * Field type float
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapSizeStartupHintWeightNewValueOffset_", declaredType="float")
	public float heapSizeStartupHintWeightNewValue() throws CorruptDataException
	{	
		
		return getFloatAtOffset(MM_GCExtensionsBase._heapSizeStartupHintWeightNewValueOffset_);
	}

	
	public FloatPointer heapSizeStartupHintWeightNewValueEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return FloatPointer.cast(address + MM_GCExtensionsBase._heapSizeStartupHintWeightNewValueOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_highAllocationThresholdOffset_", declaredType="uintptr_t")
	public UDATA highAllocationThreshold() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._highAllocationThresholdOffset_));
	}

	
	public UDATAPointer highAllocationThresholdEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._highAllocationThresholdOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_hrtPeriodMicroOffset_", declaredType="uintptr_t")
	public UDATA hrtPeriodMicro() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._hrtPeriodMicroOffset_));
	}

	
	public UDATAPointer hrtPeriodMicroEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._hrtPeriodMicroOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_idleMinimumFreeOffset_", declaredType="uintptr_t")
	public UDATA idleMinimumFree() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._idleMinimumFreeOffset_));
	}

	
	public UDATAPointer idleMinimumFreeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._idleMinimumFreeOffset_);
	}

	/**
	 * Field type class MM_ScavengerStats
	 */
	@GeneratedFieldAccessor(offsetFieldName="_incrementScavengerStatsOffset_", declaredType="class MM_ScavengerStats")
	public MM_ScavengerStatsPointer  incrementScavengerStats() throws CorruptDataException
	{	
		
		// incrementScavengerStats is a struct embedded in MM_GCExtensionsBase, not a pointer to
		// one. The accessor therefore reads no memory and returns the member's own address, which
		// is this address plus the offset. With no read to fail on, a zero base address would
		// quietly yield a pointer at the bare offset, so the check must be explicit here.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_ScavengerStatsPointer.cast(address + MM_GCExtensionsBase._incrementScavengerStatsOffset_);
	}

	
	/**
	 * This returns the same address as incrementScavengerStats(), typed as a PointerPointer.
	 */
	public PointerPointer incrementScavengerStatsEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._incrementScavengerStatsOffset_);
	}

	/**
	 * Field type GC_ArrayObjectModel
	 */
	@GeneratedFieldAccessor(offsetFieldName="_indexableObjectModelOffset_", declaredType="GC_ArrayObjectModel")
	public GC_ArrayObjectModelPointer  indexableObjectModel() throws CorruptDataException
	{	
		
		// indexableObjectModel is an embedded GC_ArrayObjectModel, so the same rule applies. The
		// result is the address inside this struct, computed without a read, and the zero check
		// must stay in front of it.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return GC_ArrayObjectModelPointer.cast(address + MM_GCExtensionsBase._indexableObjectModelOffset_);
	}

	
	public PointerPointer indexableObjectModelEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._indexableObjectModelOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_initialMemorySizeOffset_", declaredType="uintptr_t")
	public UDATA initialMemorySize() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._initialMemorySizeOffset_));
	}

	
	public UDATAPointer initialMemorySizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._initialMemorySizeOffset_);
	}

	/**
	 * Field type bool
	 */
	@GeneratedFieldAccessor(offsetFieldName="_instrumentableAllocateHookEnabledOffset_", declaredType="bool")
	public boolean instrumentableAllocateHookEnabled() throws CorruptDataException
	{	
		
		// The bool is read with getBoolAtOffset, which matches the target's bool width. The
		// neighbouring word-sized fields use a different accessor.
		return getBoolAtOffset(MM_GCExtensionsBase._instrumentableAllocateHookEnabledOffset_);
	}

	
	/**
	 * BoolPointer keeps the bool element type so reads through this address use the bool width.
	 */
	public BoolPointer instrumentableAllocateHookEnabledEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._instrumentableAllocateHookEnabledOffset_);
	}

	/**
	 * Field type class MM_InterRegionRememberedSet*
	 */
	@GeneratedFieldAccessor(offsetFieldName="_interRegionRememberedSetOffset_", declaredType="class MM_InterRegionRememberedSet*")
	public MM_InterRegionRememberedSetPointer interRegionRememberedSet() throws CorruptDataException
	{	
		
		// This follows the same pattern as heapRegionManager(). Only the stored pointer value is
		// read here, and the MM_InterRegionRememberedSet it names is read later through the
		// wrapper.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._interRegionRememberedSetOffset_);
		return MM_InterRegionRememberedSetPointer.cast(pointer);
	}

	
	public PointerPointer interRegionRememberedSetEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._interRegionRememberedSetOffset_);
	}

	/**
	 * Field type bool
	 */
	@GeneratedFieldAccessor(offsetFieldName="_isRecursiveGCOffset_", declaredType="bool")
	public boolean isRecursiveGC() throws CorruptDataException
	{	
		
		return getBoolAtOffset(MM_GCExtensionsBase._isRecursiveGCOffset_);
	}

	
	public BoolPointer isRecursiveGCEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._isRecursiveGCOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_itPeriodMicroOffset_", declaredType="uintptr_t")
	public UDATA itPeriodMicro() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._itPeriodMicroOffset_));
	}

	
	public UDATAPointer itPeriodMicroEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._itPeriodMicroOffset_);
	}

	/**
	 * Field type uint32_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largeObjectAllocationProfilingSizeClassRatioOffset_", declaredType="uint32_t")
	public U32 largeObjectAllocationProfilingSizeClassRatio() throws CorruptDataException
	{	
		
		// This uint32_t is read with the 4-byte int accessor, not getUDATAAtOffset. On a 64-bit
		// target a word-sized read would also take in the next 4 bytes.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._largeObjectAllocationProfilingSizeClassRatioOffset_));
	}

	
	/**
	 * The U32Pointer keeps the 4-byte element width for reads made through the returned address.
	 */
	public U32Pointer largeObjectAllocationProfilingSizeClassRatioEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return U32Pointer.cast(address + MM_GCExtensionsBase._largeObjectAllocationProfilingSizeClassRatioOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largeObjectAllocationProfilingThresholdOffset_", declaredType="uintptr_t")
	public UDATA largeObjectAllocationProfilingThreshold() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._largeObjectAllocationProfilingThresholdOffset_));
	}

	
	public UDATAPointer largeObjectAllocationProfilingThresholdEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._largeObjectAllocationProfilingThresholdOffset_);
	}

	/**
	 * Field type uint32_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largeObjectAllocationProfilingTopKOffset_", declaredType="uint32_t")
	public U32 largeObjectAllocationProfilingTopK() throws CorruptDataException
	{	
		
		// This is a uint32_t like largeObjectAllocationProfilingSizeClassRatio, so it also uses
		// the 4-byte read and not the word-sized one.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._largeObjectAllocationProfilingTopKOffset_));
	}

	
	public U32Pointer largeObjectAllocationProfilingTopKEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return U32Pointer.cast(address + MM_GCExtensionsBase._largeObjectAllocationProfilingTopKOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largeObjectAllocationProfilingVeryLargeObjectSizeClassOffset_", declaredType="uintptr_t")
	public UDATA largeObjectAllocationProfilingVeryLargeObjectSizeClass() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._largeObjectAllocationProfilingVeryLargeObjectSizeClassOffset_));
	}

	
	public UDATAPointer largeObjectAllocationProfilingVeryLargeObjectSizeClassEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._largeObjectAllocationProfilingVeryLargeObjectSizeClassOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largeObjectAllocationProfilingVeryLargeObjectThresholdOffset_", declaredType="uintptr_t")
	public UDATA largeObjectAllocationProfilingVeryLargeObjectThreshold() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._largeObjectAllocationProfilingVeryLargeObjectThresholdOffset_));
	}

	
	public UDATAPointer largeObjectAllocationProfilingVeryLargeObjectThresholdEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._largeObjectAllocationProfilingVeryLargeObjectThresholdOffset_);
	}

	/**
	 * Field type bool
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largeObjectAreaOffset_", declaredType="bool")
	public boolean largeObjectArea() throws CorruptDataException
	{	
		
		return getBoolAtOffset(MM_GCExtensionsBase._largeObjectAreaOffset_);
	}

	
	public BoolPointer largeObjectAreaEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._largeObjectAreaOffset_);
	}

	/**
	 * Field type double
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largeObjectAreaInitialRatioOffset_", declaredType="double")
	public double largeObjectAreaInitialRatio() throws CorruptDataException
	{	
		
		// The double is read as an 8-byte IEEE double to match the declared C double. The ratio
		// fields beside it use the same accessor.
		return getDoubleAtOffset(MM_GCExtensionsBase._largeObjectAreaInitialRatioOffset_);
	}

	
	/**
	 * DoublePointer keeps the 8-byte double element type for later reads through this address.
	 */
	public DoublePointer largeObjectAreaInitialRatioEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._largeObjectAreaInitialRatioOffset_);
	}

	/**
	 * Field type double
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largeObjectAreaMaximumRatioOffset_", declaredType="double")
	public double largeObjectAreaMaximumRatio() throws CorruptDataException
	{	
		
		return getDoubleAtOffset(MM_GCExtensionsBase._largeObjectAreaMaximumRatioOffset_);
	}

	
	public DoublePointer largeObjectAreaMaximumRatioEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._largeObjectAreaMaximumRatioOffset_);
	}

	/**
	 * Field type double
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largeObjectAreaMinimumRatioOffset_", declaredType="double")
	public double largeObjectAreaMinimumRatio() throws CorruptDataException
	{	
		
		return getDoubleAtOffset(MM_GCExtensionsBase._largeObjectAreaMinimumRatioOffset_);
	}

	
	public DoublePointer largeObjectAreaMinimumRatioEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return DoublePointer.cast(address + MM_GCExtensionsBase._largeObjectAreaMinimumRatioOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largeObjectMinimumSizeOffset_", declaredType="uintptr_t")
	public UDATA largeObjectMinimumSize() throws CorruptDataException
	{	
		
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._largeObjectMinimumSizeOffset_));
	}

	
	public UDATAPointer largeObjectMinimumSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._largeObjectMinimumSizeOffset_);
	}

	/**
	 * Field type bool
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largePageFailOnErrorOffset_", declaredType="bool")
	public boolean largePageFailOnError() throws CorruptDataException
	{	
		
		return getBoolAtOffset(MM_GCExtensionsBase._largePageFailOnErrorOffset_);
	}

	
	public BoolPointer largePageFailOnErrorEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._largePageFailOnErrorOffset_);
	}

	/**
	 * Field type bool
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largePageFailedToSatisfyOffset_", declaredType="bool")
	public boolean largePageFailedToSatisfy() throws CorruptDataException
	{	
		
		return getBoolAtOffset(MM_GCExtensionsBase._largePageFailedToSatisfyOffset_);
	}

	
	public BoolPointer largePageFailedToSatisfyEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._largePageFailedToSatisfyOffset_);
	}

}
