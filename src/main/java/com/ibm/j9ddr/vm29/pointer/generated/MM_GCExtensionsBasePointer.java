package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.BoolPointer;
import com.ibm.j9ddr.vm29.pointer.DoublePointer;
import com.ibm.j9ddr.vm29.pointer.EnumPointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.U64Pointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.pointer.VoidPointer;
import com.ibm.j9ddr.vm29.structure.BackOutState;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.U64;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Typed view of an MM_GCExtensionsBase in the inspected process. Getters read at offsets given by
 * the MM_GCExtensionsBase structure class, so layout changes belong there, not here. Each field
 * has a value getter and an EA getter that returns the field's address.
 */
@GeneratedPointerClass(structureClass=MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer
{	
	/**
	 * Shared zero-address instance that cast() returns for every zero address.
	 */
	public static final MM_GCExtensionsBasePointer NULL = new MM_GCExtensionsBasePointer(0);
	
	/**
	 * Both flags are constant false.
	 */
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	/*
	 * Internal constructor. Protected to enforce use of cast() to create instances.
	 */
	protected MM_GCExtensionsBasePointer(long address) 
	{
		// Stores the address as given, with no zero check; only cast() maps zero to NULL, so new
		// instances come from cast().
		super(address);
	}
	
	/**
	 * Cast the specified address to a MM_GCExtensionsBasePointer pointer.
	 * 
	 * @param address the address of the new pointer
	 * @return the new pointer, or NULL if address is zero.
	 */
	public static MM_GCExtensionsBasePointer cast(long address)
	{
		// Zero always maps to the shared NULL instance, so callers can compare against NULL by
		// identity. Any other address, even an unaligned one, gets a new instance.
		if (address == 0) {
			return NULL;
		} else {
			return new MM_GCExtensionsBasePointer(address);
		}
	}

	/**
	 * Cast the specified pointer to a MM_GCExtensionsBasePointer pointer.
	 * 
	 * @param pointer the address of the new pointer
	 * @return the new pointer, or NULL if address is zero.
	 */
	public static MM_GCExtensionsBasePointer cast(AbstractPointer pointer)
	{
		// A null Java reference here throws NullPointerException from getAddress(). It is not
		// turned into NULL; only a zero address is.
		return cast(pointer.getAddress());
	}
	
	/**
	 * Cast the specified pointer to a MM_GCExtensionsBasePointer pointer.
	 * 
	 * @param pointer the address of the new pointer
	 * @return the new pointer, or NULL if address is zero.
	 */
	public static MM_GCExtensionsBasePointer cast(UDATA pointer)
	{
		return cast(pointer.longValue());
	}
	
	@Override
	public MM_GCExtensionsBasePointer add(long count)
	{
		// Arithmetic is in whole structures. add(2) moves the address by 2 *
		// MM_GCExtensionsBase.SIZEOF bytes. The long math wraps silently, and a result of exactly
		// zero becomes NULL via cast().
		return cast(address + (MM_GCExtensionsBase.SIZEOF * count));
	}
	
	@Override
	public MM_GCExtensionsBasePointer add(Scalar count)
	{
		return add(count.longValue());
	}
	
	@Override
	public MM_GCExtensionsBasePointer addOffset(long offset)
	{
		// Unlike add(), the offset is in bytes and not scaled: addOffset(8) from 0x1000 gives
		// 0x1008.
		return cast(address + offset);
	}
	
	@Override
	public MM_GCExtensionsBasePointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}
	
	@Override
	public MM_GCExtensionsBasePointer sub(long count)
	{
		// Scaled like add(): sub(1) moves back by one MM_GCExtensionsBase.SIZEOF. Landing on zero
		// returns NULL; going below zero wraps in the long.
		return cast(address - (MM_GCExtensionsBase.SIZEOF * count));
	}
	
	@Override
	public MM_GCExtensionsBasePointer sub(Scalar count)
	{
		return sub(count.longValue());
	}
	
	@Override
	public MM_GCExtensionsBasePointer subOffset(long offset)
	{
		// Byte offset, unscaled: subOffset(8) from 0x1008 gives 0x1000.
		return cast(address - offset);
	}

	@Override
	public MM_GCExtensionsBasePointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}
	
	@Override
	public MM_GCExtensionsBasePointer untag(long mask)
	{
		// Clears every bit set in mask. untag(0x3) on 0x1007 gives 0x1004. A result of zero
		// returns NULL.
		return cast(address & ~mask);
	}

	@Override
	public MM_GCExtensionsBasePointer untag()
	{
		// Masks to UDATA alignment. With an 8-byte UDATA the mask is 7, so 0x1007 becomes 0x1000;
		// with a 4-byte UDATA the mask is 3, so 0x1007 becomes 0x1004.
		return untag(UDATA.SIZEOF - 1);
	}
	@Override
	protected long sizeOfBaseType()
	{
		// add() and sub() scale by the same SIZEOF, so this and those methods must agree on the
		// element size.
		return MM_GCExtensionsBase.SIZEOF;
	}
	/**
	 * @return value of _RTC_Frequency
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_RTC_FrequencyOffset_", declaredType = "uintptr_t") public UDATA RTC_Frequency() throws CorruptDataException
	{ 
		// UDATA width follows the inspected platform, so this read is 4 or 8 bytes depending on
		// the dump.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._RTC_FrequencyOffset_));
	}
	/**
	* @return address of _RTC_Frequency
	 */
	public UDATAPointer RTC_FrequencyEA() throws CorruptDataException
	{
		// Every EA accessor rejects a zero base. Otherwise it would return a small nonzero address
		// equal to the bare offset, which looks valid and would later read unrelated memory.
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._RTC_FrequencyOffset_);
	}
	/**
	 * @return value of __backOutState
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__backOutStateOffset_", declaredType = "volatile enum BackOutState") public long _backOutState() throws CorruptDataException
	{ 
		// The enum's width in the dump is not fixed, so BackOutState.SIZEOF picks a read of 1, 2,
		// 4 or 8 bytes at the field offset. Any other width throws IllegalArgumentException
		// instead of guessing, so a new enum size needs its own branch here.
		if (BackOutState.SIZEOF == 1) {
			return getByteAtOffset(MM_GCExtensionsBase.__backOutStateOffset_);
		} else if (BackOutState.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase.__backOutStateOffset_);
		} else if (BackOutState.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase.__backOutStateOffset_);
		} else if (BackOutState.SIZEOF == 8) {
			return getLongAtOffset(MM_GCExtensionsBase.__backOutStateOffset_);
		} else {
			// Only reached when BackOutState.SIZEOF is not 1, 2, 4 or 8.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}
	/**
	* @return address of __backOutState
	 */
	public EnumPointer _backOutStateEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return EnumPointer.cast(address + MM_GCExtensionsBase.__backOutStateOffset_, BackOutState.class);
	}
	/**
	 * @return value of __concurrentGlobalGCInProgress
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__concurrentGlobalGCInProgressOffset_", declaredType = "volatile bool") public boolean _concurrentGlobalGCInProgress() throws CorruptDataException
	{ 
		// Declared volatile bool; the value is the byte in the dump at read time, with no ordering
		// implied.
		return getBoolAtOffset(MM_GCExtensionsBase.__concurrentGlobalGCInProgressOffset_);
	}
	/**
	* @return address of __concurrentGlobalGCInProgress
	 */
	public BoolPointer _concurrentGlobalGCInProgressEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase.__concurrentGlobalGCInProgressOffset_);
	}
	/**
	 * @return value of __forceRandomBackoutsAfterScan
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__forceRandomBackoutsAfterScanOffset_", declaredType = "bool") public boolean _forceRandomBackoutsAfterScan() throws CorruptDataException
	{ 
		return getBoolAtOffset(MM_GCExtensionsBase.__forceRandomBackoutsAfterScanOffset_);
	}
	/**
	* @return address of __forceRandomBackoutsAfterScan
	 */
	public BoolPointer _forceRandomBackoutsAfterScanEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase.__forceRandomBackoutsAfterScanOffset_);
	}
	/**
	 * @return value of __forceRandomBackoutsAfterScanPeriod
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__forceRandomBackoutsAfterScanPeriodOffset_", declaredType = "uintptr_t") public UDATA _forceRandomBackoutsAfterScanPeriod() throws CorruptDataException
	{ 
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase.__forceRandomBackoutsAfterScanPeriodOffset_));
	}
	/**
	* @return address of __forceRandomBackoutsAfterScanPeriod
	 */
	public UDATAPointer _forceRandomBackoutsAfterScanPeriodEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase.__forceRandomBackoutsAfterScanPeriodOffset_);
	}
	/**
	 * @return value of __forge
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__forgeOffset_", declaredType = "class OMR::GC::Forge") public OMR$GC$ForgePointer _forge() throws CorruptDataException
	{ 
		// The declared type is an embedded class rather than a pointer. Nothing is read from the
		// dump; the result addresses the field in place (this address plus the offset). That is
		// why a zero base must be rejected here, while the pointer-typed getters read a stored
		// address.
		if (address == 0) throw new NullPointerDereference();
		return OMR$GC$ForgePointer.cast(address + MM_GCExtensionsBase.__forgeOffset_);
	}
	/**
	* @return address of __forge
	 */
	public PointerPointer _forgeEA() throws CorruptDataException
	{
		// This and _forge() yield the same address; this one only types it as a pointer slot.
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__forgeOffset_);
	}
	/**
	 * @return value of __globalCollector
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__globalCollectorOffset_", declaredType = "class MM_GlobalCollector*") public MM_GlobalCollectorPointer _globalCollector() throws CorruptDataException
	{ 
		// The field holds an address, so its stored value is read and wrapped. A stored zero comes
		// back as MM_GlobalCollectorPointer's cast of zero, not as an exception.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase.__globalCollectorOffset_);
		return MM_GlobalCollectorPointer.cast(pointer);
	}
	/**
	* @return address of __globalCollector
	 */
	public PointerPointer _globalCollectorEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__globalCollectorOffset_);
	}
	/**
	 * @return value of __guaranteedNurseryEnd
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__guaranteedNurseryEndOffset_", declaredType = "void*") public VoidPointer _guaranteedNurseryEnd() throws CorruptDataException
	{ 
		// Reads the stored void* value; compare _guaranteedNurseryEndEA(), which returns where
		// that value lives.
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase.__guaranteedNurseryEndOffset_));
	}
	/**
	* @return address of __guaranteedNurseryEnd
	 */
	public PointerPointer _guaranteedNurseryEndEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__guaranteedNurseryEndOffset_);
	}
	/**
	 * @return value of __guaranteedNurseryStart
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__guaranteedNurseryStartOffset_", declaredType = "void*") public VoidPointer _guaranteedNurseryStart() throws CorruptDataException
	{ 
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase.__guaranteedNurseryStartOffset_));
	}
	/**
	* @return address of __guaranteedNurseryStart
	 */
	public PointerPointer _guaranteedNurseryStartEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__guaranteedNurseryStartOffset_);
	}
	/**
	 * @return value of __holdRandomThreadBeforeHandlingWorkUnit
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__holdRandomThreadBeforeHandlingWorkUnitOffset_", declaredType = "bool") public boolean _holdRandomThreadBeforeHandlingWorkUnit() throws CorruptDataException
	{ 
		return getBoolAtOffset(MM_GCExtensionsBase.__holdRandomThreadBeforeHandlingWorkUnitOffset_);
	}
	/**
	* @return address of __holdRandomThreadBeforeHandlingWorkUnit
	 */
	public BoolPointer _holdRandomThreadBeforeHandlingWorkUnitEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase.__holdRandomThreadBeforeHandlingWorkUnitOffset_);
	}
	/**
	 * @return value of __holdRandomThreadBeforeHandlingWorkUnitPeriod
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__holdRandomThreadBeforeHandlingWorkUnitPeriodOffset_", declaredType = "uintptr_t") public UDATA _holdRandomThreadBeforeHandlingWorkUnitPeriod() throws CorruptDataException
	{ 
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase.__holdRandomThreadBeforeHandlingWorkUnitPeriodOffset_));
	}
	/**
	* @return address of __holdRandomThreadBeforeHandlingWorkUnitPeriod
	 */
	public UDATAPointer _holdRandomThreadBeforeHandlingWorkUnitPeriodEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase.__holdRandomThreadBeforeHandlingWorkUnitPeriodOffset_);
	}
	/**
	 * @return value of __isMetronomeGC
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__isMetronomeGCOffset_", declaredType = "bool") public boolean _isMetronomeGC() throws CorruptDataException
	{ 
		return getBoolAtOffset(MM_GCExtensionsBase.__isMetronomeGCOffset_);
	}
	/**
	* @return address of __isMetronomeGC
	 */
	public BoolPointer _isMetronomeGCEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase.__isMetronomeGCOffset_);
	}
	/**
	 * @return value of __isRememberedSetInOverflow
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__isRememberedSetInOverflowOffset_", declaredType = "bool") public boolean _isRememberedSetInOverflow() throws CorruptDataException
	{ 
		return getBoolAtOffset(MM_GCExtensionsBase.__isRememberedSetInOverflowOffset_);
	}
	/**
	* @return address of __isRememberedSetInOverflow
	 */
	public BoolPointer _isRememberedSetInOverflowEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase.__isRememberedSetInOverflowOffset_);
	}
	/**
	 * @return value of __isSegregatedHeap
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__isSegregatedHeapOffset_", declaredType = "bool") public boolean _isSegregatedHeap() throws CorruptDataException
	{ 
		return getBoolAtOffset(MM_GCExtensionsBase.__isSegregatedHeapOffset_);
	}
	/**
	* @return address of __isSegregatedHeap
	 */
	public BoolPointer _isSegregatedHeapEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase.__isSegregatedHeapOffset_);
	}
	/**
	 * @return value of __isStandardGC
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__isStandardGCOffset_", declaredType = "bool") public boolean _isStandardGC() throws CorruptDataException
	{ 
		return getBoolAtOffset(MM_GCExtensionsBase.__isStandardGCOffset_);
	}
	/**
	* @return address of __isStandardGC
	 */
	public BoolPointer _isStandardGCEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase.__isStandardGCOffset_);
	}
	/**
	 * @return value of __isVLHGC
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__isVLHGCOffset_", declaredType = "bool") public boolean _isVLHGC() throws CorruptDataException
	{ 
		return getBoolAtOffset(MM_GCExtensionsBase.__isVLHGCOffset_);
	}
	/**
	* @return address of __isVLHGC
	 */
	public BoolPointer _isVLHGCEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase.__isVLHGCOffset_);
	}
	/**
	 * @return value of __lazyCollectorInit
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__lazyCollectorInitOffset_", declaredType = "bool") public boolean _lazyCollectorInit() throws CorruptDataException
	{ 
		return getBoolAtOffset(MM_GCExtensionsBase.__lazyCollectorInitOffset_);
	}
	/**
	* @return address of __lazyCollectorInit
	 */
	public BoolPointer _lazyCollectorInitEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase.__lazyCollectorInitOffset_);
	}
	/**
	 * @return value of __lightweightNonReentrantLockPool
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__lightweightNonReentrantLockPoolOffset_", declaredType = "struct J9Pool*") public J9PoolPointer _lightweightNonReentrantLockPool() throws CorruptDataException
	{ 
		// Stored pointer value; zero yields J9PoolPointer's cast of zero rather than an exception.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase.__lightweightNonReentrantLockPoolOffset_);
		return J9PoolPointer.cast(pointer);
	}
	/**
	* @return address of __lightweightNonReentrantLockPool
	 */
	public PointerPointer _lightweightNonReentrantLockPoolEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__lightweightNonReentrantLockPoolOffset_);
	}
	/**
	 * @return value of __lightweightNonReentrantLockPoolMutex
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__lightweightNonReentrantLockPoolMutexOffset_", declaredType = "omrthread_monitor_t") public J9ThreadMonitorPointer _lightweightNonReentrantLockPoolMutex() throws CorruptDataException
	{ 
		// The declared type is a monitor handle, read as a stored address and wrapped as
		// J9ThreadMonitorPointer.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase.__lightweightNonReentrantLockPoolMutexOffset_);
		return J9ThreadMonitorPointer.cast(pointer);
	}
	/**
	* @return address of __lightweightNonReentrantLockPoolMutex
	 */
	public PointerPointer _lightweightNonReentrantLockPoolMutexEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__lightweightNonReentrantLockPoolMutexOffset_);
	}
	/**
	 * @return value of __masterThreadCpuTimeNanos
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__masterThreadCpuTimeNanosOffset_", declaredType = "uint64_t") public U64 _masterThreadCpuTimeNanos() throws CorruptDataException
	{ 
		// All 64 bits are read into a signed Java long and passed to U64 unchanged. Values above
		// Long.MAX_VALUE are negative as a long before wrapping.
		return new U64(getLongAtOffset(MM_GCExtensionsBase.__masterThreadCpuTimeNanosOffset_));
	}
	/**
	* @return address of __masterThreadCpuTimeNanos
	 */
	public U64Pointer _masterThreadCpuTimeNanosEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return U64Pointer.cast(address + MM_GCExtensionsBase.__masterThreadCpuTimeNanosOffset_);
	}
	/**
	 * @return value of __masterThreadTenureTLHRemainderBase
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__masterThreadTenureTLHRemainderBaseOffset_", declaredType = "void*") public VoidPointer _masterThreadTenureTLHRemainderBase() throws CorruptDataException
	{ 
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase.__masterThreadTenureTLHRemainderBaseOffset_));
	}
	/**
	* @return address of __masterThreadTenureTLHRemainderBase
	 */
	public PointerPointer _masterThreadTenureTLHRemainderBaseEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__masterThreadTenureTLHRemainderBaseOffset_);
	}
	/**
	 * @return value of __masterThreadTenureTLHRemainderTop
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__masterThreadTenureTLHRemainderTopOffset_", declaredType = "void*") public VoidPointer _masterThreadTenureTLHRemainderTop() throws CorruptDataException
	{ 
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase.__masterThreadTenureTLHRemainderTopOffset_));
	}
	/**
	* @return address of __masterThreadTenureTLHRemainderTop
	 */
	public PointerPointer _masterThreadTenureTLHRemainderTopEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__masterThreadTenureTLHRemainderTopOffset_);
	}
	/**
	 * @return value of __numaManager
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__numaManagerOffset_", declaredType = "class MM_NUMAManager") public MM_NUMAManagerPointer _numaManager() throws CorruptDataException
	{ 
		// Same rule as _forge(): MM_NUMAManager is held by value, so this returns the field's own
		// address, not an address read from memory.
		if (address == 0) throw new NullPointerDereference();
		return MM_NUMAManagerPointer.cast(address + MM_GCExtensionsBase.__numaManagerOffset_);
	}
	/**
	* @return address of __numaManager
	 */
	public PointerPointer _numaManagerEA() throws CorruptDataException
	{
		// Same address as _numaManager(), typed as a pointer slot.
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__numaManagerOffset_);
	}
	/**
	 * @return value of __omrVM
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__omrVMOffset_", declaredType = "struct OMR_VM*") public OMR_VMPointer _omrVM() throws CorruptDataException
	{ 
		// Stored pointer to OMR_VM; the value is read, not the field address.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase.__omrVMOffset_);
		return OMR_VMPointer.cast(pointer);
	}
	/**
	* @return address of __omrVM
	 */
	public PointerPointer _omrVMEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__omrVMOffset_);
	}
	/**
	 * @return value of __tenureBase
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__tenureBaseOffset_", declaredType = "void*") public VoidPointer _tenureBase() throws CorruptDataException
	{ 
		// Returns the stored address; _tenureBaseEA() returns where it is kept.
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase.__tenureBaseOffset_));
	}
	/**
	* @return address of __tenureBase
	 */
	public PointerPointer _tenureBaseEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_GCExtensionsBase.__tenureBaseOffset_);
	}
	/**
	 * @return value of __tenureSize
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__tenureSizeOffset_", declaredType = "uintptr_t") public UDATA _tenureSize() throws CorruptDataException
	{ 
		// UDATA read, so the width is 4 or 8 bytes by platform, like the other uintptr_t fields.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase.__tenureSizeOffset_));
	}
	/**
	* @return address of __tenureSize
	 */
	public UDATAPointer _tenureSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase.__tenureSizeOffset_);
	}
	/**
	 * @return value of _absoluteMinimumNewSubSpaceSize
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_absoluteMinimumNewSubSpaceSizeOffset_", declaredType = "uintptr_t") public UDATA absoluteMinimumNewSubSpaceSize() throws CorruptDataException
	{ 
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._absoluteMinimumNewSubSpaceSizeOffset_));
	}
	/**
	* @return address of _absoluteMinimumNewSubSpaceSize
	 */
	public UDATAPointer absoluteMinimumNewSubSpaceSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._absoluteMinimumNewSubSpaceSizeOffset_);
	}
	/**
	 * @return value of _absoluteMinimumOldSubSpaceSize
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_absoluteMinimumOldSubSpaceSizeOffset_", declaredType = "uintptr_t") public UDATA absoluteMinimumOldSubSpaceSize() throws CorruptDataException
	{ 
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._absoluteMinimumOldSubSpaceSizeOffset_));
	}
	/**
	* @return address of _absoluteMinimumOldSubSpaceSize
	 */
	public UDATAPointer absoluteMinimumOldSubSpaceSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._absoluteMinimumOldSubSpaceSizeOffset_);
	}
	/**
	 * @return value of _aggressive
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_aggressiveOffset_", declaredType = "uintptr_t") public UDATA aggressive() throws CorruptDataException
	{ 
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._aggressiveOffset_));
	}
	/**
	* @return address of _aggressive
	 */
	public UDATAPointer aggressiveEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._aggressiveOffset_);
	}
	/**
	 * @return value of _aliasInhibitingThresholdPercentage
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_aliasInhibitingThresholdPercentageOffset_", declaredType = "double") public double aliasInhibitingThresholdPercentage() throws CorruptDataException
	{ 
		// Read as a raw double at the offset; no scaling is applied, so the value is whatever the
		// percentage field holds.
		return getDoubleAtOffset(MM_GCExtensionsBase._aliasInhibitingThresholdPercentageOffset_);
	}
	/**
	* @return address of _aliasInhibitingThresholdPercentage
	 */
	public DoublePointer aliasInhibitingThresholdPercentageEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		return DoublePointer.cast(address + MM_GCExtensionsBase._aliasInhibitingThresholdPercentageOffset_);
	}
	/**
	 * @return value of _allocationCacheIncrementSize
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_allocationCacheIncrementSizeOffset_", declaredType = "uintptr_t") public UDATA allocationCacheIncrementSize() throws CorruptDataException
	{ 
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allocationCacheIncrementSizeOffset_));
	}
}
