/*
 * Reads one native MM_GCExtensionsBase structure from target memory through a pointer that holds
 * only its address. Callers get instances from cast, which maps address 0 to the shared NULL, and
 * step them with add, sub and untag, each returning a new pointer. Each native field has a value
 * getter, which reads at a constant offset from MM_GCExtensionsBase and wraps the result, and an
 * EA getter, which rejects address 0 and returns a typed pointer to the field. Embedded structures
 * come back as addresses, pointer fields are read and recast, and enums are read at a width taken
 * from the enum's SIZEOF.
 */
package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.BoolPointer;
import com.ibm.j9ddr.vm29.pointer.DoublePointer;
import com.ibm.j9ddr.vm29.pointer.EnumPointer;
import com.ibm.j9ddr.vm29.pointer.FloatPointer;
import com.ibm.j9ddr.vm29.pointer.I32Pointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.U32Pointer;
import com.ibm.j9ddr.vm29.pointer.U64Pointer;
import com.ibm.j9ddr.vm29.pointer.U8Pointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.pointer.VoidPointer;
import com.ibm.j9ddr.vm29.structure.BackOutState;
import com.ibm.j9ddr.vm29.structure.ExcessiveLevel;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$ConcurrentMetering;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$HeapInitializationFailureReason;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$HeapInitializationSplitHeapSection;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$ReserveRegions;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$ScavengerScanOrdering;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder;
import com.ibm.j9ddr.vm29.structure.MM_GCExtensionsBase;
import com.ibm.j9ddr.vm29.types.I32;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.U32;
import com.ibm.j9ddr.vm29.types.U64;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * The annotation ties this pointer type to MM_GCExtensionsBase, whose SIZEOF and offset constants
 * every method below uses. The address field and the get*AtOffset readers are inherited, since
 * this class declares neither.
 */
@GeneratedPointerClass(structureClass=MM_GCExtensionsBase.class)
public class MM_GCExtensionsBasePointer extends MM_BaseVirtualPointer
{	
	/**
	 * This one object stands for address 0. cast(0), cast of any pointer whose address is 0, and
	 * any add, sub or untag whose result is exactly 0 all return this same instance.
	 */
	public static final MM_GCExtensionsBasePointer NULL = new MM_GCExtensionsBasePointer(0);
	
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	/*
	 * Internal constructor. Protected to enforce use of cast() to create instances.
	 */
	protected MM_GCExtensionsBasePointer(long address) 
	{
		// This only stores the address. Nothing is read from the target here, so a bad address
		// goes unnoticed until an accessor reads through it.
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
		// Zero maps to the shared NULL instead of a new object. Every other value passes without
		// any check, including unaligned or unmapped addresses.
		if (address == 0) {
			return NULL;
		} else {
			// Each call makes a separate object, so two casts of the same address are not
			// identical. Use == to test for NULL, but compare getAddress() values to tell whether
			// two pointers address the same memory.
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
		// Only the raw address is taken from the other pointer, so its element type is dropped. A
		// Java null argument throws NullPointerException at getAddress before any zero-to-NULL
		// mapping can happen.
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
		// The UDATA is converted with longValue and passed to cast(long), so a zero UDATA also
		// yields the shared NULL.
		return cast(pointer.longValue());
	}
	
	/**
	 * This steps by whole structures, not bytes: the byte distance is MM_GCExtensionsBase.SIZEOF
	 * times count. For example, were SIZEOF 0x100, add(2) from 0x5000 would give 0x5200, and
	 * add(-1) would give 0x4F00, the same as sub(1). The arithmetic is plain long arithmetic and
	 * wraps silently on overflow. A result of exactly 0 comes back as NULL.
	 */
	@Override
	public MM_GCExtensionsBasePointer add(long count)
	{
		return cast(address + (MM_GCExtensionsBase.SIZEOF * count));
	}
	
	/**
	 * The Scalar is converted with longValue and handed to add(long), so the same structure-sized
	 * scaling applies.
	 */
	@Override
	public MM_GCExtensionsBasePointer add(Scalar count)
	{
		return add(count.longValue());
	}
	
	/**
	 * This moves by raw bytes with no scaling, unlike add. addOffset(8) from 0x5000 gives 0x5008,
	 * even though that is not the start of a structure.
	 */
	@Override
	public MM_GCExtensionsBasePointer addOffset(long offset)
	{
		return cast(address + offset);
	}
	
	/**
	 * Byte-offset form for a Scalar; it converts with longValue and defers to addOffset(long).
	 */
	@Override
	public MM_GCExtensionsBasePointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}
	
	/**
	 * This mirrors add: it subtracts SIZEOF times count. With a SIZEOF of 0x100, sub(1) from
	 * 0x5200 gives 0x5100. Going below address 0 wraps as a long and is not rejected.
	 */
	@Override
	public MM_GCExtensionsBasePointer sub(long count)
	{
		return cast(address - (MM_GCExtensionsBase.SIZEOF * count));
	}
	
	/**
	 * The Scalar count becomes a long and then gets the same structure-scaled subtraction as
	 * sub(long).
	 */
	@Override
	public MM_GCExtensionsBasePointer sub(Scalar count)
	{
		return sub(count.longValue());
	}
	
	/**
	 * This subtracts raw bytes without scaling, so subOffset(0x10) from 0x5010 gives 0x5000.
	 */
	@Override
	public MM_GCExtensionsBasePointer subOffset(long offset)
	{
		return cast(address - offset);
	}

	/**
	 * Scalar form of subOffset; it converts with longValue and subtracts bytes, not structures.
	 */
	@Override
	public MM_GCExtensionsBasePointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}
	
	/**
	 * Clears every bit that is set in mask by ANDing with its complement. With mask 0x7, address
	 * 0x5007 becomes 0x5000 and 0x5000 stays unchanged. If the mask covers every set bit of the
	 * address, the result is 0 and therefore NULL.
	 */
	@Override
	public MM_GCExtensionsBasePointer untag(long mask)
	{
		return cast(address & ~mask);
	}

	/**
	 * The mask is UDATA.SIZEOF - 1. When UDATA.SIZEOF is 8, the mask is 7 and the low three bits
	 * are cleared, so 0x500D becomes 0x5008. When it is 4, the mask is 3. This relies on
	 * UDATA.SIZEOF being a power of two, which both of those sizes are.
	 */
	@Override
	public MM_GCExtensionsBasePointer untag()
	{
		return untag(UDATA.SIZEOF - 1);
	}
	/**
	 * Reports the same MM_GCExtensionsBase.SIZEOF that add and sub scale by, so the element size
	 * stays consistent wherever inherited code asks for it.
	 */
	@Override
	protected long sizeOfBaseType()
	{
		return MM_GCExtensionsBase.SIZEOF;
	}
	/**
	 * @return value of _RTC_Frequency
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_RTC_FrequencyOffset_", declaredType = "uintptr_t") public UDATA RTC_Frequency() throws CorruptDataException
	{ 
		// The field is declared uintptr_t, so its width follows the target's pointer size.
		// UDATA.SIZEOF, the value untag uses, gives that size. Each call wraps the raw read in a
		// new UDATA object. Unlike RTC_FrequencyEA, this getter makes no address check of its own.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._RTC_FrequencyOffset_));
	}
	/**
	* @return address of _RTC_Frequency
	 */
	public UDATAPointer RTC_FrequencyEA() throws CorruptDataException
	{
		// Address 0 is refused before the offset is added. Otherwise a NULL base would produce a
		// small nonzero address equal to the offset itself, and cast would accept that as a real
		// pointer.
		if (address == 0) throw new NullPointerDereference();
		// No target memory is read. The result is this pointer's address plus the field's offset,
		// typed so the caller can read the field later.
		return UDATAPointer.cast(address + MM_GCExtensionsBase._RTC_FrequencyOffset_);
	}
	/**
	 * @return value of __backOutState
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__backOutStateOffset_", declaredType = "volatile enum BackOutState") public long _backOutState() throws CorruptDataException
	{ 
		// BackOutState.SIZEOF comes from the structure data and picks a 1, 2, 4 or 8 byte read at
		// the same offset. Whichever width is read, the value is widened to long for the caller,
		// so callers never deal with the native enum size.
		if (BackOutState.SIZEOF == 1) {
			return getByteAtOffset(MM_GCExtensionsBase.__backOutStateOffset_);
		} else if (BackOutState.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase.__backOutStateOffset_);
		} else if (BackOutState.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase.__backOutStateOffset_);
		} else if (BackOutState.SIZEOF == 8) {
			return getLongAtOffset(MM_GCExtensionsBase.__backOutStateOffset_);
		} else {
			// Any other size cannot be read as an integer of known width, so the method stops
			// here. IllegalArgumentException is unchecked, so a caller that catches only
			// CorruptDataException will not intercept it.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}
	/**
	* @return address of __backOutState
	 */
	public EnumPointer _backOutStateEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// The enum class goes along with the address, so the returned EnumPointer knows which enum
		// it refers to. The volatile in the declared type only labels the field and changes
		// nothing in this computation.
		return EnumPointer.cast(address + MM_GCExtensionsBase.__backOutStateOffset_, BackOutState.class);
	}
	/**
	 * @return value of __concurrentGlobalGCInProgress
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__concurrentGlobalGCInProgressOffset_", declaredType = "volatile bool") public boolean _concurrentGlobalGCInProgress() throws CorruptDataException
	{ 
		// getBoolAtOffset returns a primitive boolean directly, so no wrapper object is created,
		// unlike the UDATA getters.
		return getBoolAtOffset(MM_GCExtensionsBase.__concurrentGlobalGCInProgressOffset_);
	}
	/**
	* @return address of __concurrentGlobalGCInProgress
	 */
	public BoolPointer _concurrentGlobalGCInProgressEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// The BoolPointer lets a caller reread the flag later without going back through this
		// structure pointer.
		return BoolPointer.cast(address + MM_GCExtensionsBase.__concurrentGlobalGCInProgressOffset_);
	}
	/**
	 * @return value of __forceRandomBackoutsAfterScan
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__forceRandomBackoutsAfterScanOffset_", declaredType = "bool") public boolean _forceRandomBackoutsAfterScan() throws CorruptDataException
	{ 
		// This reads a plain bool at its own offset. It has no link in code to
		// _forceRandomBackoutsAfterScanPeriod, so each of the two is read on its own.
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
		// This is a pointer-width unsigned value read at the offset named in the annotation.
		// Changing either the annotation or the constant without the other would desynchronise the
		// metadata from the read.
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
		if (address == 0) throw new NullPointerDereference();
		// The declared type has no trailing *, so the Forge object is stored inside this
		// structure. The method returns a pointer to where that object begins instead of reading a
		// stored address, which is why it needs the same address 0 check as the EA getters.
		return OMR$GC$ForgePointer.cast(address + MM_GCExtensionsBase.__forgeOffset_);
	}
	/**
	* @return address of __forge
	 */
	public PointerPointer _forgeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// This gives the same numeric address as _forge(), typed as a PointerPointer. That is the
		// type this class uses for the EA of every embedded structure field.
		return PointerPointer.cast(address + MM_GCExtensionsBase.__forgeOffset_);
	}
	/**
	 * @return value of __globalCollector
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__globalCollectorOffset_", declaredType = "class MM_GlobalCollector*") public MM_GlobalCollectorPointer _globalCollector() throws CorruptDataException
	{ 
		// The declared type ends in *, so the field holds an address. getPointerAtOffset reads
		// that stored value and MM_GlobalCollectorPointer.cast wraps it. This is a real read from
		// target memory, unlike the embedded _forge.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase.__globalCollectorOffset_);
		return MM_GlobalCollectorPointer.cast(pointer);
	}
	/**
	* @return address of __globalCollector
	 */
	public PointerPointer _globalCollectorEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// The result points at the slot that holds the collector's address, one level of
		// indirection above what _globalCollector() returns.
		return PointerPointer.cast(address + MM_GCExtensionsBase.__globalCollectorOffset_);
	}
	/**
	 * @return value of __guaranteedNurseryEnd
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__guaranteedNurseryEndOffset_", declaredType = "void*") public VoidPointer _guaranteedNurseryEnd() throws CorruptDataException
	{ 
		// A void* field is read as a stored address and wrapped untyped. The caller must cast it
		// to a concrete pointer type before reading through it.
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
		// Same untyped pointer read as _guaranteedNurseryEnd, at a different offset. The two
		// getters share no code path or state.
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
		// Each bool getter reads exactly its own offset. Nothing here combines this flag with its
		// Period companion field.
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
		// This value is read independently of the bool flag above. A nonzero value here does not
		// by itself mean the flag is set, as far as this code is concerned.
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
		// _isMetronomeGC, _isSegregatedHeap, _isStandardGC and _isVLHGC are separate bool fields
		// at separate offsets. This class enforces no rule that exactly one of them is true.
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
		// This reads a single native bool. Because there is no caching, a dump read twice returns
		// whatever is stored at that moment.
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
		// This is an independent flag read. It is not derived from the other mode flags around it.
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
		// The flag is read as stored. If a caller needs a consistent view of several mode flags,
		// it has to read each one itself.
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
		// Returns the bool at its offset. The matching EA getter gives its address instead.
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
		// The stored J9Pool address is read and cast. A zero stored value is passed to
		// J9PoolPointer.cast unchanged, and that class decides how to represent it.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase.__lightweightNonReentrantLockPoolOffset_);
		return J9PoolPointer.cast(pointer);
	}
	/**
	* @return address of __lightweightNonReentrantLockPool
	 */
	public PointerPointer _lightweightNonReentrantLockPoolEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// This points at the slot holding the pool address, not at the pool. Dereference it once
		// to get the value that _lightweightNonReentrantLockPool() returns.
		return PointerPointer.cast(address + MM_GCExtensionsBase.__lightweightNonReentrantLockPoolOffset_);
	}
	/**
	 * @return value of __lightweightNonReentrantLockPoolMutex
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__lightweightNonReentrantLockPoolMutexOffset_", declaredType = "omrthread_monitor_t") public J9ThreadMonitorPointer _lightweightNonReentrantLockPoolMutex() throws CorruptDataException
	{ 
		// The declared type is the typedef omrthread_monitor_t. The code treats the field as a
		// stored pointer and wraps the value it reads in J9ThreadMonitorPointer.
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
		// uint64_t is eight bytes on every target, so this uses getLongAtOffset rather than the
		// pointer-width UDATA read. Java's long is signed, so stored values of 2^63 and above
		// appear negative in the raw long handed to U64.
		return new U64(getLongAtOffset(MM_GCExtensionsBase.__masterThreadCpuTimeNanosOffset_));
	}
	/**
	* @return address of __masterThreadCpuTimeNanos
	 */
	public U64Pointer _masterThreadCpuTimeNanosEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// A U64Pointer is returned, so reading through it uses an eight-byte element regardless of
		// the target's pointer size.
		return U64Pointer.cast(address + MM_GCExtensionsBase.__masterThreadCpuTimeNanosOffset_);
	}
	/**
	 * @return value of __masterThreadTenureTLHRemainderBase
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__masterThreadTenureTLHRemainderBaseOffset_", declaredType = "void*") public VoidPointer _masterThreadTenureTLHRemainderBase() throws CorruptDataException
	{ 
		// This returns a raw stored address wrapped as VoidPointer. The paired ...Top field is
		// read independently by the next getter.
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
		// This is a separate stored address at its own offset. No ordering between it and the
		// ...Base value is checked here.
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
		// MM_NUMAManager is embedded, not pointed to. The method checks for address 0 and computes
		// an address inside this structure, the same way _forge() does.
		if (address == 0) throw new NullPointerDereference();
		return MM_NUMAManagerPointer.cast(address + MM_GCExtensionsBase.__numaManagerOffset_);
	}
	/**
	* @return address of __numaManager
	 */
	public PointerPointer _numaManagerEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// This has the same address as _numaManager() but is typed as a PointerPointer, matching
		// the EA convention for embedded fields.
		return PointerPointer.cast(address + MM_GCExtensionsBase.__numaManagerOffset_);
	}
	/**
	 * @return value of __omrVM
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__omrVMOffset_", declaredType = "struct OMR_VM*") public OMR_VMPointer _omrVM() throws CorruptDataException
	{ 
		// struct OMR_VM* is a stored pointer. The raw address is read and handed to
		// OMR_VMPointer.cast.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase.__omrVMOffset_);
		return OMR_VMPointer.cast(pointer);
	}
	/**
	* @return address of __omrVM
	 */
	public PointerPointer _omrVMEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// This is the address of the slot that holds the VM pointer.
		return PointerPointer.cast(address + MM_GCExtensionsBase.__omrVMOffset_);
	}
	/**
	 * @return value of __tenureBase
	 */
	@GeneratedFieldAccessor(offsetFieldName = "__tenureBaseOffset_", declaredType = "void*") public VoidPointer _tenureBase() throws CorruptDataException
	{ 
		// This is a stored void* read at its own offset. Its pairing with _tenureSize is only by
		// name; no code here relates them.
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
		// This is a pointer-width unsigned read. The result is a fresh UDATA, independent of
		// _tenureBase().
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase.__tenureSizeOffset_));
	}
	/**
	* @return address of __tenureSize
	 */
	public UDATAPointer _tenureSizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// This points at the uintptr_t slot, so reading through it yields the same number
		// _tenureSize() returns, taken at the time of that later read.
		return UDATAPointer.cast(address + MM_GCExtensionsBase.__tenureSizeOffset_);
	}
	/**
	 * @return value of _absoluteMinimumNewSubSpaceSize
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_absoluteMinimumNewSubSpaceSizeOffset_", declaredType = "uintptr_t") public UDATA absoluteMinimumNewSubSpaceSize() throws CorruptDataException
	{ 
		// The new and old minimum getters below differ only in the offset constant they read.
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
		// This is the old-space counterpart read at its own offset. The value is returned as
		// stored, with no comparison against the new-space minimum.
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
		// Although the name reads like a flag, the field is declared uintptr_t and comes back as a
		// UDATA, not a boolean.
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
		// The native double comes back as a primitive Java double. Unlike a UDATA result, it can
		// be used in arithmetic or compared with < and > directly.
		return getDoubleAtOffset(MM_GCExtensionsBase._aliasInhibitingThresholdPercentageOffset_);
	}
	/**
	* @return address of _aliasInhibitingThresholdPercentage
	 */
	public DoublePointer aliasInhibitingThresholdPercentageEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// A DoublePointer addresses the eight-byte floating field, so stepping it moves in units
		// of that element.
		return DoublePointer.cast(address + MM_GCExtensionsBase._aliasInhibitingThresholdPercentageOffset_);
	}
	/**
	 * @return value of _allocationCacheIncrementSize
	 */
	@GeneratedFieldAccessor(offsetFieldName = "_allocationCacheIncrementSizeOffset_", declaredType = "uintptr_t") public UDATA allocationCacheIncrementSize() throws CorruptDataException
	{ 
		// This is a pointer-width unsigned read. The EA getter that follows rejects address 0
		// before adding the offset.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allocationCacheIncrementSizeOffset_));
	}

	/*
	 * Pointer-based accessors for GC extension fields, each with a value getter and an
	 * address (EA) getter, plus a size-dispatched reader for the concurrent metering enum.
	 */
	public UDATAPointer allocationCacheIncrementSizeEA() throws CorruptDataException {
		// The check is written as a braced block, but it behaves like the one-line checks above: a
		// zero address throws before the offset is added.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allocationCacheIncrementSizeOffset_);
	}
	
	/**
	 * From here on the annotation sits on its own line. offsetFieldName still names exactly the
	 * constant the body reads, _allocationCacheInitialSizeOffset_.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_allocationCacheInitialSizeOffset_",declaredType="uintptr_t")
	public UDATA allocationCacheInitialSize() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._allocationCacheInitialSizeOffset_));
	}
	
	public UDATAPointer allocationCacheInitialSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._allocationCacheInitialSizeOffset_);
	}
	
	/**
	 * The maximum, minimum and initial cache sizes are three separate uintptr_t reads. This class
	 * checks no ordering between them.
	 */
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
	
	/**
	 * This reads the minimum at its own offset. Any consistency with the maximum is up to the
	 * caller.
	 */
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
	
	/**
	 * This is a pointer-width unsigned read. The allocationIncrementSetByUser getter reads a
	 * separate bool beside it.
	 */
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
	 * A plain bool read. It is not computed from allocationIncrement's value.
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
	 * MM_AllocationStats is declared without *, so it lives inside this structure. The method
	 * returns its starting address, guarded by the zero check, and does not read a stored pointer.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_allocationStatsOffset_",declaredType="class MM_AllocationStats")
	public MM_AllocationStatsPointer allocationStats() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_AllocationStatsPointer.cast(address + MM_GCExtensionsBase._allocationStatsOffset_);
	}
	
	/**
	 * This has the same address as allocationStats(), typed as a PointerPointer for the EA
	 * convention.
	 */
	public PointerPointer allocationStatsEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._allocationStatsOffset_);
	}
	
	/**
	 * The flush, max-threshold and max-total-error values are each a standalone uintptr_t read at
	 * their own offsets.
	 */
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
	 * The field is declared uintptr_t, so the result is a UDATA count or mode value, not a Java
	 * boolean.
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
	 * The read and write barrier flags are separate bools. Reading one says nothing about the
	 * other.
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
	 * This is a pointer-width unsigned read returned as a new UDATA on each call.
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
	
	/**
	 * The field is declared uintptr_t, so this returns a UDATA even though the name suggests an
	 * on/off setting.
	 */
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
	 * The value is read in whatever units the native field stores; no conversion is applied.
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
	
	/**
	 * This reads a single bool at the offset named in the annotation.
	 */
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
	
	/**
	 * This is a pointer-width read. The related vmThreadAllocatedMost is a pointer field read
	 * separately near the end of the class.
	 */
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
	
	/**
	 * This is a uintptr_t read at its own offset. The packet-list counterpart, packetListSplit, is
	 * further down.
	 */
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
	 * class MM_CardTable* is a stored pointer. It is read with getPointerAtOffset and cast, so a
	 * zero stored address reaches MM_CardTablePointer.cast unchanged.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_cardTableOffset_",declaredType="class MM_CardTable*")
	public MM_CardTablePointer cardTable() throws CorruptDataException {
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
	 * This is a stored-pointer read, the same pattern as cardTable(). No memory of the pointed-to
	 * set is touched here.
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
	 * This reads the interface pointer stored in the structure and wraps it in its typed pointer
	 * class.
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
	 * This is a stored pointer to the stats object, not an embedded instance, so no zero check is
	 * needed before the read.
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
	 * This is a uintptr_t read. Its counterpart noCompactOnGlobalGC is a separate field further
	 * down, and the two are not combined here.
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
	
	/**
	 * A bool flag, unlike the uintptr_t compactOnGlobalGC and compactOnSystemGC fields next to it.
	 */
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
	 * This is a stored pointer. The card table and the compressed card table are distinct fields,
	 * and each is read on its own.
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
	 * The field is declared uintptr_t, so this returns a UDATA, not a boolean.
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
	
	/**
	 * A single bool read at its offset.
	 */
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
	 * The native float comes back as a primitive Java float. Widening it to double for arithmetic
	 * keeps the value exactly.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentKickoffTenuringHeadroomOffset_",declaredType="float")
	public float concurrentKickoffTenuringHeadroom() throws CorruptDataException {
		return getFloatAtOffset(MM_GCExtensionsBase._concurrentKickoffTenuringHeadroomOffset_);
	}
	
	public FloatPointer concurrentKickoffTenuringHeadroomEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// FloatPointer steps in units of the float element when the caller walks it.
		return FloatPointer.cast(address + MM_GCExtensionsBase._concurrentKickoffTenuringHeadroomOffset_);
	}
	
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
	 * MM_GCExtensionsBase$ConcurrentMetering.SIZEOF decides how many bytes to read, since an
	 * enum's storage size varies between native builds. The chosen read is widened to long.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentMeteringOffset_",declaredType="enum MM_GCExtensionsBase::ConcurrentMetering")
	public long concurrentMetering() throws CorruptDataException {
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
			// Only sizes 1, 2, 4 and 8 have readers. Any other size throws this unchecked
			// exception instead of returning a partial value.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}
	

	
	/**
	 * @return the enum pointer to Enum_ConcurrentMetering at the ea.
	 * @throws CorruptDataException 
	 */
	public EnumPointer concurrentMeteringEA() throws CorruptDataException {
	    // The check goes through the inherited isNull() and getAddress() rather than the address
	    // field. Its purpose matches the address == 0 checks elsewhere: refuse a zero base before
	    // adding the offset.
	    if (isNull()) {
	        throw new NullPointerDereference();
	    }
	    // The enum's class goes with the computed address so the EnumPointer knows its element
	    // type.
	    return EnumPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentMeteringOffset_, MM_GCExtensionsBase$ConcurrentMetering.class);
	}

	/**
	 * @return Value of field concurrentScavenger
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerOffset_", declaredType="bool")
	public boolean
	concurrentScavenger()
		throws CorruptDataException
	{
		// A plain bool read, reached without any explicit null check. Only the EA getter makes
		// one.
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentScavengerOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentScavengerEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerAllocDeviationBoost
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerAllocDeviationBoostOffset_", declaredType="float")
	public float
	concurrentScavengerAllocDeviationBoost()
		throws CorruptDataException
	{
		// A float read returned as a primitive. No scaling or clamping is applied.
		return getFloatAtOffset(MM_GCExtensionsBase._concurrentScavengerAllocDeviationBoostOffset_);
	}

	/**
	 * @return float* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public FloatPointer concurrentScavengerAllocDeviationBoostEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return FloatPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerAllocDeviationBoostOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerBackgroundThreads
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerBackgroundThreadsOffset_", declaredType="uintptr_t")
	public UDATA
	concurrentScavengerBackgroundThreads()
		throws CorruptDataException
	{
		// This reads a pointer-width count. The Forced bool that follows is independent of it.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._concurrentScavengerBackgroundThreadsOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer concurrentScavengerBackgroundThreadsEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerBackgroundThreadsOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerBackgroundThreadsForced
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerBackgroundThreadsForcedOffset_", declaredType="bool")
	public boolean
	concurrentScavengerBackgroundThreadsForced()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentScavengerBackgroundThreadsForcedOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentScavengerBackgroundThreadsForcedEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerBackgroundThreadsForcedOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerForced
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerForcedOffset_", declaredType="bool")
	public boolean
	concurrentScavengerForced()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentScavengerForcedOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentScavengerForcedEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerForcedOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerHWSupport
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerHWSupportOffset_", declaredType="bool")
	public boolean
	concurrentScavengerHWSupport()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentScavengerHWSupportOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentScavengerHWSupportEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerHWSupportOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerPageSectionSize
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerPageSectionSizeOffset_", declaredType="uintptr_t")
	public UDATA
	concurrentScavengerPageSectionSize()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._concurrentScavengerPageSectionSizeOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer concurrentScavengerPageSectionSizeEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerPageSectionSizeOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerPageStartAddress
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerPageStartAddressOffset_", declaredType="void*")
	public VoidPointer
	concurrentScavengerPageStartAddress()
		throws CorruptDataException
	{
		// A void* field, read as a stored address and returned untyped. The caller must supply the
		// element type before dereferencing.
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._concurrentScavengerPageStartAddressOffset_));
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer concurrentScavengerPageStartAddressEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerPageStartAddressOffset_);
	}

	/**
	 * @return Value of field concurrentScavengerSlack
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentScavengerSlackOffset_", declaredType="uintptr_t")
	public UDATA
	concurrentScavengerSlack()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._concurrentScavengerSlackOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer concurrentScavengerSlackEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentScavengerSlackOffset_);
	}

	/**
	 * @return Value of field concurrentSlack
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentSlackOffset_", declaredType="uintptr_t")
	public UDATA
	concurrentSlack()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._concurrentSlackOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer concurrentSlackEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentSlackOffset_);
	}

	/**
	 * @return Value of field concurrentSlackFragmentationAdjustmentWeight
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentSlackFragmentationAdjustmentWeightOffset_", declaredType="double")
	public double
	concurrentSlackFragmentationAdjustmentWeight()
		throws CorruptDataException
	{
		// A primitive double read at this field's offset.
		return getDoubleAtOffset(MM_GCExtensionsBase._concurrentSlackFragmentationAdjustmentWeightOffset_);
	}

	/**
	 * @return double* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public DoublePointer concurrentSlackFragmentationAdjustmentWeightEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return DoublePointer.cast(getAddress() + MM_GCExtensionsBase._concurrentSlackFragmentationAdjustmentWeightOffset_);
	}

	/**
	 * @return Value of field concurrentSweep
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentSweepOffset_", declaredType="bool")
	public boolean
	concurrentSweep()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentSweepOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentSweepEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentSweepOffset_);
	}

	/**
	 * @return Value of field concurrentSweepingEnabled
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentSweepingEnabledOffset_", declaredType="bool")
	public boolean
	concurrentSweepingEnabled()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentSweepingEnabledOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentSweepingEnabledEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentSweepingEnabledOffset_);
	}

	/**
	 * @return Value of field concurrentTracingEnabled
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_concurrentTracingEnabledOffset_", declaredType="bool")
	public boolean
	concurrentTracingEnabled()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._concurrentTracingEnabledOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer concurrentTracingEnabledEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._concurrentTracingEnabledOffset_);
	}

	/**
	 * @return Value of field configuration
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_configurationOffset_", declaredType="class MM_Configuration*")
	public MM_ConfigurationPointer
	configuration()
		throws CorruptDataException
	{
		// class MM_Configuration* is stored as a pointer, so this is a real read followed by a
		// typed cast. Compare configurationOptions(), which is embedded.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._configurationOffset_);
		return MM_ConfigurationPointer.cast(pointer);
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer configurationEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._configurationOffset_);
	}

	/**
	 * @return Value of field configurationOptions
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_configurationOptionsOffset_", declaredType="class MM_ConfigurationOptions")
	public MM_ConfigurationOptionsPointer
	configurationOptions()
		throws CorruptDataException
	{
		// MM_ConfigurationOptions has no * in its declared type, so it is embedded. The guard is
		// needed because the method builds an address instead of reading one.
		if( isNull() ) {
			throw new NullPointerDereference();
		}
		
		return MM_ConfigurationOptionsPointer.cast(this.getAddress() + MM_GCExtensionsBase._configurationOptionsOffset_);
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer configurationOptionsEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// This is the same address as configurationOptions(), typed as a PointerPointer.
		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._configurationOptionsOffset_);
	}

	/**
	 * @return Value of field copyScanRatio
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_copyScanRatioOffset_", declaredType="class MM_ScavengerCopyScanRatio")
	public MM_ScavengerCopyScanRatioPointer
	copyScanRatio()
		throws CorruptDataException
	{
		// MM_ScavengerCopyScanRatio is stored inline, so the result addresses the inline object
		// and nothing is read from the target here.
		if( isNull() ) {
			throw new NullPointerDereference();
		}
		
		return MM_ScavengerCopyScanRatioPointer.cast(this.getAddress() + MM_GCExtensionsBase._copyScanRatioOffset_);
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer copyScanRatioEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._copyScanRatioOffset_);
	}

	/**
	 * @return Value of field currentEnvironmentCount
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_currentEnvironmentCountOffset_", declaredType="uintptr_t")
	public UDATA
	currentEnvironmentCount()
		throws CorruptDataException
	{
		// A pointer-width unsigned read. Each call reflects the dump's stored value; nothing is
		// counted here.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._currentEnvironmentCountOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer currentEnvironmentCountEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._currentEnvironmentCountOffset_);
	}

	/**
	 * @return Value of field darkMatterCompactThreshold
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_darkMatterCompactThresholdOffset_", declaredType="float")
	public float
	darkMatterCompactThreshold()
		throws CorruptDataException
	{
		// A float read returned unchanged.
		return getFloatAtOffset(MM_GCExtensionsBase._darkMatterCompactThresholdOffset_);
	}

	/**
	 * @return float* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public FloatPointer darkMatterCompactThresholdEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return FloatPointer.cast(getAddress() + MM_GCExtensionsBase._darkMatterCompactThresholdOffset_);
	}

	/**
	 * @return Value of field darkMatterSampleRate
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_darkMatterSampleRateOffset_", declaredType="uintptr_t")
	public UDATA
	darkMatterSampleRate()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._darkMatterSampleRateOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer darkMatterSampleRateEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._darkMatterSampleRateOffset_);
	}

	/**
	 * @return Value of field debug
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugOffset_", declaredType="uintptr_t")
	public UDATA
	debug()
		throws CorruptDataException
	{
		// Declared uintptr_t, so this returns a UDATA that may carry more than a true/false value.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._debugOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer debugEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._debugOffset_);
	}

	/**
	 * @return Value of field debugConcurrentMark
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugConcurrentMarkOffset_", declaredType="bool")
	public boolean
	debugConcurrentMark()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugConcurrentMarkOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugConcurrentMarkEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugConcurrentMarkOffset_);
	}

	/**
	 * @return Value of field debugConcurrentScavengerPageAlignment
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugConcurrentScavengerPageAlignmentOffset_", declaredType="bool")
	public boolean
	debugConcurrentScavengerPageAlignment()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugConcurrentScavengerPageAlignmentOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugConcurrentScavengerPageAlignmentEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugConcurrentScavengerPageAlignmentOffset_);
	}

	/**
	 * @return Value of field debugDynamicNewSpaceSizing
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugDynamicNewSpaceSizingOffset_", declaredType="bool")
	public boolean
	debugDynamicNewSpaceSizing()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugDynamicNewSpaceSizingOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugDynamicNewSpaceSizingEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugDynamicNewSpaceSizingOffset_);
	}

	/**
	 * @return Value of field debugLOAAllocate
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugLOAAllocateOffset_", declaredType="bool")
	public boolean
	debugLOAAllocate()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugLOAAllocateOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugLOAAllocateEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugLOAAllocateOffset_);
	}

	/**
	 * @return Value of field debugLOAFreelist
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugLOAFreelistOffset_", declaredType="bool")
	public boolean
	debugLOAFreelist()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugLOAFreelistOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugLOAFreelistEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugLOAFreelistOffset_);
	}

	/**
	 * @return Value of field debugTiltedScavenge
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugTiltedScavengeOffset_", declaredType="bool")
	public boolean
	debugTiltedScavenge()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._debugTiltedScavengeOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer debugTiltedScavengeEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._debugTiltedScavengeOffset_);
	}

	/**
	 * @return Value of field debugWriteBarrier
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_debugWriteBarrierOffset_", declaredType="uintptr_t")
	public UDATA
	debugWriteBarrier()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._debugWriteBarrierOffset_));
	}

	/**
	 * @return UDATAPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public UDATAPointer debugWriteBarrierEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return UDATAPointer.cast(getAddress() + MM_GCExtensionsBase._debugWriteBarrierOffset_);
	}

	/**
	 * @return Value of field defaultSizeClasses
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_defaultSizeClassesOffset_", declaredType="class MM_SizeClasses*")
	public MM_SizeClassesPointer
	defaultSizeClasses()
		throws CorruptDataException
	{
		// A stored pointer to the size-class table, read and cast.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._defaultSizeClassesOffset_);
		return MM_SizeClassesPointer.cast(pointer);
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer defaultSizeClassesEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._defaultSizeClassesOffset_);
	}

	/**
	 * @return Value of field didGlobalGC
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_didGlobalGCOffset_", declaredType="bool")
	public boolean
	didGlobalGC()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._didGlobalGCOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer didGlobalGCEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._didGlobalGCOffset_);
	}

	/**
	 * @return Value of field dirtCardDuringRSScan
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_dirtCardDuringRSScanOffset_", declaredType="bool")
	public boolean
	dirtCardDuringRSScan()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._dirtCardDuringRSScanOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer dirtCardDuringRSScanEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._dirtCardDuringRSScanOffset_);
	}

	/**
	 * @return Value of field disableExplicitGC
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_disableExplicitGCOffset_", declaredType="bool")
	public boolean
	disableExplicitGC()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._disableExplicitGCOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer disableExplicitGCEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._disableExplicitGCOffset_);
	}

	/**
	 * @return Value of field disableInlineCacheForAllocationThreshold
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_disableInlineCacheForAllocationThresholdOffset_", declaredType="bool")
	public boolean
	disableInlineCacheForAllocationThreshold()
		throws CorruptDataException
	{
		return getBoolAtOffset(MM_GCExtensionsBase._disableInlineCacheForAllocationThresholdOffset_);
	}

	/**
	 * @return boolean* to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public BoolPointer disableInlineCacheForAllocationThresholdEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return BoolPointer.cast(getAddress() + MM_GCExtensionsBase._disableInlineCacheForAllocationThresholdOffset_);
	}

	/**
	 * @return Value of field dispatcher
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_dispatcherOffset_", declaredType="class MM_Dispatcher*")
	public MM_DispatcherPointer
	dispatcher()
		throws CorruptDataException
	{
		// A stored pointer read. A zero value in the field passes to MM_DispatcherPointer.cast
		// without a check here.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._dispatcherOffset_);
		return MM_DispatcherPointer.cast(pointer);
	}

	/**
	 * @return PointerPointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public PointerPointer dispatcherEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		return PointerPointer.cast(getAddress() + MM_GCExtensionsBase._dispatcherOffset_);
	}

	/**
	 * @return Value of field distanceToYieldTimeCheck
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_distanceToYieldTimeCheckOffset_", declaredType="uint32_t")
	public U32
	distanceToYieldTimeCheck()
		throws CorruptDataException
	{
		// uint32_t is read with getIntAtOffset, a fixed four bytes whatever the target's word
		// size, and wrapped in U32.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._distanceToYieldTimeCheckOffset_));
	}

	/**
	 * @return U32Pointer to the field at the ea.
	 * @throws CorruptDataException 
	 */
	public U32Pointer distanceToYieldTimeCheckEA() throws CorruptDataException
	{
		if (isNull()) {
			throw new NullPointerDereference();
		}

		// A U32Pointer steps in four-byte units, matching the field's declared uint32_t.
		return U32Pointer.cast(getAddress() + MM_GCExtensionsBase._distanceToYieldTimeCheckOffset_);
	}

	/**
	 * @return Value of field dnssAvoidMovingObjects
	 * @throws CorruptDataException 
	 */
	@GeneratedFieldAccessor(offsetFieldName="_dnssAvoidMovingObjectsOffset_", declaredType="bool")
	public boolean
	dnssAvoidMovingObjects()
		throws CorruptDataException
	{
		// A single bool read. The EA getter below spells its guard as address == 0.
		return getBoolAtOffset(MM_GCExtensionsBase._dnssAvoidMovingObjectsOffset_);
	}


	/**
	 * Pointer class for MM_GCExtensionsBase
	 */

	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssAvoidMovingObjects.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer dnssAvoidMovingObjectsEA() throws CorruptDataException
	{
		// A zero base is rejected before the offset is added, so a NULL pointer never turns into
		// an address equal to the offset.
		if (address == 0) {
			throw new NullPointerDereference();
		}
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
		// A primitive double read. The Minimum field beside it is read separately, and no ordering
		// between the two is checked.
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssExpectedTimeRatioMaximumOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssExpectedTimeRatioMaximum.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssExpectedTimeRatioMaximumEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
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
		// The minimum is read at its own offset and returned without comparison to the maximum.
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssExpectedTimeRatioMinimumOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssExpectedTimeRatioMinimum.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssExpectedTimeRatioMinimumEA() throws CorruptDataException
	{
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
		// The contraction and expansion limits are four independent double reads, with no
		// cross-checks.
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssMaximumContractionOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssMaximumContraction.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssMaximumContractionEA() throws CorruptDataException
	{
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
		// This returns the stored double as is.
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssMinimumContractionOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssMinimumContraction.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssMinimumContractionEA() throws CorruptDataException
	{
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
		// One of several weighting doubles, each read at its own offset with no combination
		// applied here.
		return getDoubleAtOffset(MM_GCExtensionsBase._dnssWeightedTimeRatioFactorDecreaseOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dnssWeightedTimeRatioFactorDecrease.
	* @return a DoublePointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public DoublePointer dnssWeightedTimeRatioFactorDecreaseEA() throws CorruptDataException
	{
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
		// A single bool read at the annotated offset.
		return getBoolAtOffset(MM_GCExtensionsBase._doFrequentObjectAllocationSamplingOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _doFrequentObjectAllocationSampling.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer doFrequentObjectAllocationSamplingEA() throws CorruptDataException
	{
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
		// This flag is read independently of the dnss doubles above.
		return getBoolAtOffset(MM_GCExtensionsBase._dynamicNewSpaceSizingOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _dynamicNewSpaceSizing.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer dynamicNewSpaceSizingEA() throws CorruptDataException
	{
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
		// A bool read. Its setting does not change how any other getter in this class reads
		// memory.
		return getBoolAtOffset(MM_GCExtensionsBase._enableHybridMemoryPoolOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _enableHybridMemoryPool.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer enableHybridMemoryPoolEA() throws CorruptDataException
	{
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
		// The stored J9Pool address is read and cast, like _lightweightNonReentrantLockPool, at a
		// different offset.
		return J9PoolPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._environmentsOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _environments.
	* @return a PointerPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public PointerPointer environmentsEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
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
		// This is four bytes wrapped in U32. Despite the name, the field is an integer, not a
		// floating estimate.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._estimateFragmentationOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _estimateFragmentation.
	* @return a U32Pointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public U32Pointer estimateFragmentationEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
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
		// MM_UserSpecifiedParameterBool is embedded, so this returns a typed pointer into this
		// structure after the zero check, not a plain boolean.
		if (address == 0) {
			throw new NullPointerDereference();
		}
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
		// The same address as excessiveGCEnabled(), typed as a PointerPointer.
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
		// A primitive float read at its offset.
		return getFloatAtOffset(MM_GCExtensionsBase._excessiveGCFreeSizeRatioOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _excessiveGCFreeSizeRatio.
	* @return a FloatPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public FloatPointer excessiveGCFreeSizeRatioEA() throws CorruptDataException
	{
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
		 // ExcessiveLevel.SIZEOF chooses among byte, short, int and long reads. The chosen value
		 // is widened to long, so callers compare it against the enum's numeric constants as
		 // longs.
		 if (ExcessiveLevel.SIZEOF == 1) {
			return getByteAtOffset(MM_GCExtensionsBase._excessiveGCLevelOffset_);
		 } else if (ExcessiveLevel.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase._excessiveGCLevelOffset_);
		 } else if (ExcessiveLevel.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase._excessiveGCLevelOffset_);
		 } else if (ExcessiveLevel.SIZEOF == 8) {
			return getLongAtOffset(MM_GCExtensionsBase._excessiveGCLevelOffset_);
		 } else {
			// This is reached only when ExcessiveLevel.SIZEOF is none of 1, 2, 4 or 8. It throws
			// the unchecked exception rather than guessing a width.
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
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The EnumPointer carries ExcessiveLevel.class so later reads through it know the enum
		// type.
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
		// MM_ExcessiveGCStats is stored inline, so this computes its address after the zero check
		// instead of reading a pointer.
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
		return getFloatAtOffset(MM_GCExtensionsBase._excessiveGCnewRatioWeightOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _excessiveGCnewRatioWeight.
	* @return a FloatPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public FloatPointer excessiveGCnewRatioWeightEA() throws CorruptDataException
	{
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
		// Despite its name, this is a pointer-width unsigned integer, not a floating ratio like
		// excessiveGCFreeSizeRatio.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._excessiveGCratioOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _excessiveGCratio.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer excessiveGCratioEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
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
		// A single bool read.
		return getBoolAtOffset(MM_GCExtensionsBase._extraYieldOffset_);
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _extraYield.
	* @return a BoolPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public BoolPointer extraYieldEA() throws CorruptDataException
	{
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
		// A uintptr_t read. Its relation to allocationIncrement is not expressed in this class.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._fixedAllocationIncrementOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _fixedAllocationIncrement.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer fixedAllocationIncrementEA() throws CorruptDataException
	{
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
		// A pointer-width value returned as a UDATA. No range check is made on the amount.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._forcedShiftingCompressionAmountOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _forcedShiftingCompressionAmount.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer forcedShiftingCompressionAmountEA() throws CorruptDataException
	{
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
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// MM_FreeEntrySizeClassStats is embedded, so this returns the address where the inline
		// stats object starts.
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
		// This reads a pointer-width count at its offset.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._freeMemoryProfileMaxSizeClassesOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _freeMemoryProfileMaxSizeClasses.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer freeMemoryProfileMaxSizeClassesEA() throws CorruptDataException
	{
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
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._freeOldHeapSizeOnLastGlobalGCOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _freeOldHeapSizeOnLastGlobalGC.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer freeOldHeapSizeOnLastGlobalGCEA() throws CorruptDataException
	{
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
		// A uint32_t read as four bytes and wrapped in U32.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._frequentObjectAllocationSamplingDepthOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _frequentObjectAllocationSamplingDepth.
	* @return a U32Pointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public U32Pointer frequentObjectAllocationSamplingDepthEA() throws CorruptDataException
	{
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
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._frequentObjectAllocationSamplingRateOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _frequentObjectAllocationSamplingRate.
	* @return a UDATAPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public UDATAPointer frequentObjectAllocationSamplingRateEA() throws CorruptDataException
	{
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
		// class MM_FrequentObjectsStats* is a stored pointer. It is read and cast in one
		// expression, so zero reaches the cast unchanged.
		return MM_FrequentObjectsStatsPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._frequentObjectsStatsOffset_));
	}


	/**
	* Return a pointer to the MM_GCExtensionsBase field _frequentObjectsStats.
	* @return a PointerPointer pointing at the field memory, or NULL
	* @throws com.ibm.j9ddr.CorruptDataException if address is NULL
	*/
	public PointerPointer frequentObjectsStatsEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._frequentObjectsStatsOffset_);
	}



	/**
	 * Accessors for the fvtest_* fields of the GC extensions structure, each with a value getter
	 * and an address-of ("EA") getter.
	 */

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_alwaysApplyOverflowRoundingOffset_", declaredType="bool")
	public  boolean fvtest_alwaysApplyOverflowRounding()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_alwaysApplyOverflowRoundingOffset_);
		}

		public BoolPointer fvtest_alwaysApplyOverflowRoundingEA() throws CorruptDataException {
			// 0L == address is the same zero test as address == 0 elsewhere, written with the
			// constant first.
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_alwaysApplyOverflowRoundingOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_backoutCounterOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_backoutCounter()
			throws CorruptDataException
		{
			// A pointer-width read returned as a new UDATA.
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_backoutCounterOffset_));
		}

		public UDATAPointer fvtest_backoutCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_backoutCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_concurrentCardTablePreparationDelayOffset_", declaredType="UDATA")
		public  UDATA fvtest_concurrentCardTablePreparationDelay()
			throws CorruptDataException
		{
			// declaredType spells the native type UDATA rather than uintptr_t. The read is still
			// getUDATAAtOffset, so only the recorded name differs from the uintptr_t fields.
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_concurrentCardTablePreparationDelayOffset_));
		}

		public UDATAPointer fvtest_concurrentCardTablePreparationDelayEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_concurrentCardTablePreparationDelayOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_disableExplictMasterThreadOffset_", declaredType="bool")
		public  boolean fvtest_disableExplictMasterThread()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_disableExplictMasterThreadOffset_);
		}

		public BoolPointer fvtest_disableExplictMasterThreadEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_disableExplictMasterThreadOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_disableInlineAllocationOffset_", declaredType="bool")
		public  boolean fvtest_disableInlineAllocation()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_disableInlineAllocationOffset_);
		}

		public BoolPointer fvtest_disableInlineAllocationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_disableInlineAllocationOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_enableClassStaticsReadBarrierVerificationOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_enableClassStaticsReadBarrierVerification()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_enableClassStaticsReadBarrierVerificationOffset_));
		}

		public UDATAPointer fvtest_enableClassStaticsReadBarrierVerificationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_enableClassStaticsReadBarrierVerificationOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_enableHeapReadBarrierVerificationOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_enableHeapReadBarrierVerification()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_enableHeapReadBarrierVerificationOffset_));
		}

		public UDATAPointer fvtest_enableHeapReadBarrierVerificationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_enableHeapReadBarrierVerificationOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_enableJNIGlobalWeakReadBarrierVerificationOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_enableJNIGlobalWeakReadBarrierVerification()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_enableJNIGlobalWeakReadBarrierVerificationOffset_));
		}

		public UDATAPointer fvtest_enableJNIGlobalWeakReadBarrierVerificationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_enableJNIGlobalWeakReadBarrierVerificationOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_enableMonitorObjectsReadBarrierVerificationOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_enableMonitorObjectsReadBarrierVerification()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_enableMonitorObjectsReadBarrierVerificationOffset_));
		}

		public UDATAPointer fvtest_enableMonitorObjectsReadBarrierVerificationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_enableMonitorObjectsReadBarrierVerificationOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_enableReadBarrierVerificationOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_enableReadBarrierVerification()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_enableReadBarrierVerificationOffset_));
		}

		public UDATAPointer fvtest_enableReadBarrierVerificationEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_enableReadBarrierVerificationOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceCardTableCommitFailureOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceCardTableCommitFailure()
			throws CorruptDataException
		{
			// declaredType again records UDATA. This value and its Counter companion below are
			// read at separate offsets and never combined here.
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceCardTableCommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceCardTableCommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceCardTableCommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceCardTableCommitFailureCounterOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceCardTableCommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceCardTableCommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceCardTableCommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceCardTableCommitFailureCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceCardTableDecommitFailureOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceCardTableDecommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceCardTableDecommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceCardTableDecommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceCardTableDecommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceCardTableDecommitFailureCounterOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceCardTableDecommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceCardTableDecommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceCardTableDecommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceCardTableDecommitFailureCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceConcurrentTLHMarkMapCommitFailureOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceConcurrentTLHMarkMapCommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapCommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceConcurrentTLHMarkMapCommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapCommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceConcurrentTLHMarkMapCommitFailureCounterOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceConcurrentTLHMarkMapCommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapCommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceConcurrentTLHMarkMapCommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapCommitFailureCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceConcurrentTLHMarkMapDecommitFailureOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceConcurrentTLHMarkMapDecommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapDecommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceConcurrentTLHMarkMapDecommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapDecommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceConcurrentTLHMarkMapDecommitFailureCounterOffset_", declaredType="UDATA")
		public  UDATA fvtest_forceConcurrentTLHMarkMapDecommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapDecommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceConcurrentTLHMarkMapDecommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceConcurrentTLHMarkMapDecommitFailureCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceCopyForwardHybridRatioOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceCopyForwardHybridRatio()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceCopyForwardHybridRatioOffset_));
		}

		public UDATAPointer fvtest_forceCopyForwardHybridRatioEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceCopyForwardHybridRatioOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceExcessiveAllocFailureAfterOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceExcessiveAllocFailureAfter()
			throws CorruptDataException
		{
			// A pointer-width read. The count is returned as stored, without interpretation.
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceExcessiveAllocFailureAfterOffset_));
		}

		public UDATAPointer fvtest_forceExcessiveAllocFailureAfterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceExcessiveAllocFailureAfterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceMarkMapCommitFailureOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceMarkMapCommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceMarkMapCommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceMarkMapCommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceMarkMapCommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceMarkMapCommitFailureCounterOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceMarkMapCommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceMarkMapCommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceMarkMapCommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceMarkMapCommitFailureCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceMarkMapDecommitFailureOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceMarkMapDecommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceMarkMapDecommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceMarkMapDecommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceMarkMapDecommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceMarkMapDecommitFailureCounterOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceMarkMapDecommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceMarkMapDecommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceMarkMapDecommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceMarkMapDecommitFailureCounterOffset_);
		}
		
		/**
		 * One of several fvtest bool flags, each read at its own offset with no link between them.
		 */
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceNurseryResizeOffset_", declaredType="bool")
		public  boolean fvtest_forceNurseryResize()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_forceNurseryResizeOffset_);
		}

		public BoolPointer fvtest_forceNurseryResizeEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_forceNurseryResizeOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceOldResizeOffset_", declaredType="bool")
		public  boolean fvtest_forceOldResize()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_forceOldResizeOffset_);
		}

		public BoolPointer fvtest_forceOldResizeEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_forceOldResizeOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forcePoisonEvacuateOffset_", declaredType="bool")
		public  boolean fvtest_forcePoisonEvacuate()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_forcePoisonEvacuateOffset_);
		}

		public BoolPointer fvtest_forcePoisonEvacuateEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_forcePoisonEvacuateOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceReferenceChainWalkerMarkMapCommitFailureOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceReferenceChainWalkerMarkMapCommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceReferenceChainWalkerMarkMapCommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceReferenceChainWalkerMarkMapCommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceReferenceChainWalkerMarkMapCommitFailureOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounterOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounter()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounterOffset_));
		}

		public UDATAPointer fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounterEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceReferenceChainWalkerMarkMapCommitFailureCounterOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceScavengerBackoutOffset_", declaredType="bool")
		public  boolean fvtest_forceScavengerBackout()
			throws CorruptDataException
		{
			return getBoolAtOffset(MM_GCExtensionsBase._fvtest_forceScavengerBackoutOffset_);
		}

		public BoolPointer fvtest_forceScavengerBackoutEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return BoolPointer.cast( address + MM_GCExtensionsBase._fvtest_forceScavengerBackoutOffset_);
		}
		
		@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceSweepChunkArrayCommitFailureOffset_", declaredType="uintptr_t")
		public  UDATA fvtest_forceSweepChunkArrayCommitFailure()
			throws CorruptDataException
		{
			return new UDATA( getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceSweepChunkArrayCommitFailureOffset_));
		}

		public UDATAPointer fvtest_forceSweepChunkArrayCommitFailureEA() throws CorruptDataException {
			if (0L == address) {
				throw new NullPointerDereference();
			}
			return UDATAPointer.cast( address + MM_GCExtensionsBase._fvtest_forceSweepChunkArrayCommitFailureOffset_);
		}
		

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_forceSweepChunkArrayCommitFailureCounterOffset_", declaredType="uintptr_t")
	public UDATA fvtest_forceSweepChunkArrayCommitFailureCounter() throws com.ibm.j9ddr.CorruptDataException {
		// This block throws with fully qualified exception names, but they are the same classes as
		// the imported CorruptDataException and NullPointerDereference, so behaviour does not
		// change.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._fvtest_forceSweepChunkArrayCommitFailureCounterOffset_));
	}

	public UDATAPointer fvtest_forceSweepChunkArrayCommitFailureCounterEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			// The zero check comes before the addition, as everywhere else, so an EA of a NULL
			// structure pointer always throws rather than returning the bare offset.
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
		// A void* read, returned untyped. The Below field that follows is a separate stored
		// address, and no ordering between them is checked.
		return VoidPointer.cast(getPointerAtOffset(MM_GCExtensionsBase._fvtest_verifyHeapAboveOffset_));
	}

	public PointerPointer fvtest_verifyHeapAboveEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._fvtest_verifyHeapAboveOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_fvtest_verifyHeapBelowOffset_", declaredType="void*")
	public VoidPointer fvtest_verifyHeapBelow() throws com.ibm.j9ddr.CorruptDataException {
		// An independent stored address, wrapped as VoidPointer.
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
		// omrthread_monitor_t is read as a stored pointer and wrapped in J9ThreadMonitorPointer,
		// the same as the other mutex fields.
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
		// The declared type is a volatile pointer. The code reads it with the same
		// getPointerAtOffset used for non-volatile pointers and casts it to OMR_VMThreadPointer.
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
		// A pointer-width read. The gcTrigger field further down is separate and is not derived
		// from this one.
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
		// For a const char* field, this reads the stored address and returns a U8Pointer to the
		// first character. No text is read here, so the caller walks the bytes.
		return U8Pointer.cast(getPointerAtOffset(MM_GCExtensionsBase._gcModeStringOffset_));
	}

	public PointerPointer gcModeStringEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		// This points at the slot holding the string's address, not at the characters.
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
		// A primitive float read.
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
		// A pointer-width count. The gcThreadCountForced bool is read separately.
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
		// A single bool at its own offset.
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
		// class MM_GlobalAllocationManager* is a stored pointer, so it is read and then cast.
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
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		// MM_GlobalGCStats is embedded, so the method computes its inline address behind the zero
		// guard.
		return MM_GlobalGCStatsPointer.cast(address + MM_GCExtensionsBase._globalGCStatsOffset_);
	}

	public PointerPointer globalGCStatsEA() throws com.ibm.j9ddr.CorruptDataException {
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._globalGCStatsOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_globalMaximumContractionOffset_", declaredType="double")
	public double globalMaximumContraction() throws com.ibm.j9ddr.CorruptDataException {
		// The maximum and minimum contraction doubles are read independently.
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
		if (address == 0) {
			throw new com.ibm.j9ddr.NullPointerDereference();
		}
		// MM_GlobalVLHGCStats is also inline. The result points inside this structure, next to
		// globalGCStats, at its own offset.
		return MM_GlobalVLHGCStatsPointer.cast(address + MM_GCExtensionsBase._globalVLHGCStatsOffset_);
	}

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
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._heapOffset_);
		// class MM_Heap* is a stored pointer. heap() reads it, while heapEA() only locates the
		// slot.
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
		// A void* read, returned untyped. heapSizeForBarrierRange0 is read separately further
		// down.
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
		// This is a pointer-width value returned as a UDATA, not as a pointer type.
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
	


	/**
	 * The signature uses the short imported name CorruptDataException again. Nothing else differs
	 * from the fully qualified block above.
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
		
		// A pointer-width count read at the annotated offset.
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
		
		// The maximum-ratio multiplier and divisor are two separate reads. No division is
		// performed here.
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
		
		// Each call returns the raw multiplier. Any ratio must be formed by the caller from this
		// and the divisor.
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
		
		// The minimum-ratio divisor is a separate uintptr_t read.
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
		
		// HeapInitializationFailureReason.SIZEOF picks the read width. The explicit (long) casts
		// widen exactly as the implicit widening does in the other enum getters.
		if (MM_GCExtensionsBase$HeapInitializationFailureReason.SIZEOF == 1L){
			return (long) getByteAtOffset(MM_GCExtensionsBase._heapInitializationFailureReasonOffset_);
		} else if (MM_GCExtensionsBase$HeapInitializationFailureReason.SIZEOF == 2L){
			return (long) getShortAtOffset(MM_GCExtensionsBase._heapInitializationFailureReasonOffset_);
		} else if (MM_GCExtensionsBase$HeapInitializationFailureReason.SIZEOF == 4L){
			return (long) getIntAtOffset(MM_GCExtensionsBase._heapInitializationFailureReasonOffset_);
		}  else if (MM_GCExtensionsBase$HeapInitializationFailureReason.SIZEOF == 8L){
			return getLongAtOffset(MM_GCExtensionsBase._heapInitializationFailureReasonOffset_);
		} else {
			// Reached only when the enum size is none of 1, 2, 4 or 8 bytes.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}

	
	public EnumPointer heapInitializationFailureReasonEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The EnumPointer is tagged with HeapInitializationFailureReason.class.
		return EnumPointer.cast(address + MM_GCExtensionsBase._heapInitializationFailureReasonOffset_, MM_GCExtensionsBase$HeapInitializationFailureReason.class);
	}

	/**
	 * Field type class MM_HeapRegionManager*
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapRegionManagerOffset_", declaredType="class MM_HeapRegionManager*")
	public MM_HeapRegionManagerPointer heapRegionManager() throws CorruptDataException
	{	
		
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._heapRegionManagerOffset_);
		// A stored pointer read and cast to the region manager's pointer type.
		return MM_HeapRegionManagerPointer.cast(pointer);
	}

	
	public PointerPointer heapRegionManagerEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_GCExtensionsBase._heapRegionManagerOffset_);
	}

	/**
	 * Field type uintptr_t
	 */
	@GeneratedFieldAccessor(offsetFieldName="_heapSizeForBarrierRange0Offset_", declaredType="uintptr_t")
	public UDATA heapSizeForBarrierRange0() throws CorruptDataException
	{	
		
		// A pointer-width size, independent of heapBaseForBarrierRange0 as far as this class is
		// concerned.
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
		
		// A primitive float. The weight field below is read separately.
		return getFloatAtOffset(MM_GCExtensionsBase._heapSizeStartupHintConservativeFactorOffset_);
	}

	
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
		
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// MM_ScavengerStats is embedded. The result is an address inside this structure, distinct
		// from the scavengerStats field further down.
		return MM_ScavengerStatsPointer.cast(address + MM_GCExtensionsBase._incrementScavengerStatsOffset_);
	}

	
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
		
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// GC_ArrayObjectModel is declared without a pointer, so the model object sits inline and
		// this returns its address.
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
		
		return getBoolAtOffset(MM_GCExtensionsBase._instrumentableAllocateHookEnabledOffset_);
	}

	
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
		
		// A stored pointer read and cast.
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
		
		// uint32_t, read as four bytes and wrapped in U32.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._largeObjectAllocationProfilingSizeClassRatioOffset_));
	}

	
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
		
		// The initial, maximum and minimum ratios are three independent double reads.
		return getDoubleAtOffset(MM_GCExtensionsBase._largeObjectAreaInitialRatioOffset_);
	}

	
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


	/**
	 * @return The value of the field largePageWarnOnError
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_largePageWarnOnErrorOffset_", declaredType="bool")
	public boolean largePageWarnOnError() throws CorruptDataException
	{
		// The javadoc style changes here, but the pattern is the same: a bool read with no
		// explicit guard, paired with a guarded EA getter.
		return getBoolAtOffset(MM_GCExtensionsBase._largePageWarnOnErrorOffset_);
	}
	/**
	 * @return A BoolPointer pointing at the address of the field largePageWarnOnError
	 * @throws CorruptDataException
	 */
	public BoolPointer largePageWarnOnErrorEA() throws CorruptDataException
	{
		// A one-line guard: a zero address throws before the offset is added.
		if (address == 0) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_GCExtensionsBase._largePageWarnOnErrorOffset_);
	}

	/**
	 * @return The value of the field lastGlobalGCFreeBytes
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_lastGlobalGCFreeBytesOffset_", declaredType="uintptr_t")
	public UDATA lastGlobalGCFreeBytes() throws CorruptDataException
	{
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
		if (address == 0) throw new NullPointerDereference();
		// struct ModronLnrlOptions is stored inline, so this returns a typed pointer into this
		// structure behind the zero check.
		return ModronLnrlOptionsPointer.cast(address + MM_GCExtensionsBase._lnrlOptionsOffset_);
	}
	/**
	 * @return A PointerPointer pointing at the address of the field lnrlOptions
	 * @throws CorruptDataException
	 */
	public PointerPointer lnrlOptionsEA() throws CorruptDataException
	{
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
		// The field is a signed int, so the four-byte read is wrapped in I32 rather than U32.
		// Negative stored values stay negative.
		return new I32(getIntAtOffset(MM_GCExtensionsBase._loaFreeHistorySizeOffset_));
	}
	/**
	 * @return A I32Pointer pointing at the address of the field loaFreeHistorySize
	 * @throws CorruptDataException
	 */
	public I32Pointer loaFreeHistorySizeEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
		// An I32Pointer, stepping in four-byte signed elements.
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
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._memoryManagerOffset_);
		// A stored pointer read and cast.
		return MM_MemoryManagerPointer.cast(pointer);
	}
	/**
	 * @return A PointerPointer pointing at the address of the field memoryManager
	 * @throws CorruptDataException
	 */
	public PointerPointer memoryManagerEA() throws CorruptDataException
	{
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
		if (address == 0) throw new NullPointerDereference();
		// GC_MixedObjectModel is embedded like indexableObjectModel, and this returns the inline
		// object's address.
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
		// A four-byte unsigned value wrapped in U32.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._newThreadAllocationColorOffset_));
	}
	/**
	 * @return A U32Pointer pointing at the address of the field newThreadAllocationColor
	 * @throws CorruptDataException
	 */
	public U32Pointer newThreadAllocationColorEA() throws CorruptDataException
	{
		if (address == 0) throw new NullPointerDereference();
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
		if (address == 0) throw new NullPointerDereference();
		// GC_ObjectModel is inline too. The address is computed, not read.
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
		if (address == 0) throw new NullPointerDereference();
		// MM_OMRHookInterface is stored inline, so the method returns its address after the zero
		// guard.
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

	/**
	 * Every offset used below is a constant on MM_GCExtensionsBase. That class describes the layout of
	 * the dumped structure, so field positions follow the dump and not this Java class.
	 */
	// offsetFieldName must name the same constant that the method body adds. declaredType records
	// the native type that the accessor's return type reflects.
	@GeneratedFieldAccessor(offsetFieldName="_packetListSplitOffset_", declaredType="uintptr_t")
	public UDATA packetListSplit() throws CorruptDataException
	{
		// A pointer-width read at _packetListSplitOffset_, the constant named in the annotation.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._packetListSplitOffset_));
	}
	
	public UDATAPointer packetListSplitEA() throws CorruptDataException
	{
		// address == 0L compares with a long literal. This is the same test as the int-literal
		// comparisons elsewhere, because Java widens the 0 to long.
		if (address == 0L) {throw new NullPointerDereference();}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._packetListSplitOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_padToPageSizeOffset_", declaredType="bool")
	public boolean padToPageSize() throws CorruptDataException
	{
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
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._previousMarkMapOffset_);
		// class MM_HeapMap* is a stored pointer. It is read and cast to MM_HeapMapPointer.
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
		// The declared type is an embedded struct, but the result is an untyped VoidPointer to its
		// inline address, so the caller chooses the type to read it as.
		if (address == 0L) {throw new NullPointerDereference();}
		return VoidPointer.cast(address + MM_GCExtensionsBase._privateHookInterfaceOffset_);
	}
	
	public PointerPointer privateHookInterfaceEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		// This has the same address as privateHookInterface(), typed as a PointerPointer.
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
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._realtimeGCOffset_);
		// A stored pointer to the realtime collector, read and cast.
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
		// MM_SublistPool is embedded, so the result is the address of the inline pool object.
		return MM_SublistPoolPointer.cast(address + MM_GCExtensionsBase._rememberedSetOffset_);
	}
	
	public PointerPointer rememberedSetEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		return PointerPointer.cast(address + MM_GCExtensionsBase._rememberedSetOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_rememberedSetCardBucketPoolOffset_", declaredType="class MM_RememberedSetCardBucket*")
	public MM_RememberedSetCardBucketPointer rememberedSetCardBucketPool() throws CorruptDataException
	{
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._rememberedSetCardBucketPoolOffset_);
		// The field is declared as a pointer to MM_RememberedSetCardBucket, so the stored address
		// is read and cast to that type.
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
		// A stored pointer read and cast to MM_RememberedSetSATBPointer.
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
		// A stored pointer to the scavenger object.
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
		// A primitive double read.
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
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerScanOrderingOffset_", declaredType="enum MM_GCExtensionsBase::ScavengerScanOrdering")
	public long scavengerScanOrdering() throws CorruptDataException
	{
		// ScavengerScanOrdering.SIZEOF chooses the read width. The result is widened to long.
		if (MM_GCExtensionsBase$ScavengerScanOrdering.SIZEOF == 1) {
			return getByteAtOffset(MM_GCExtensionsBase._scavengerScanOrderingOffset_);
		} else if (MM_GCExtensionsBase$ScavengerScanOrdering.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase._scavengerScanOrderingOffset_);
		} else if (MM_GCExtensionsBase$ScavengerScanOrdering.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase._scavengerScanOrderingOffset_);
		} else if (MM_GCExtensionsBase$ScavengerScanOrdering.SIZEOF == 8) {
			return getLongAtOffset(MM_GCExtensionsBase._scavengerScanOrderingOffset_);
		} else {
			// Sizes outside 1, 2, 4 and 8 end here with the unchecked exception.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}
	
	public EnumPointer scavengerScanOrderingEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		// The EnumPointer is tagged with ScavengerScanOrdering.class.
		return EnumPointer.cast(address + MM_GCExtensionsBase._scavengerScanOrderingOffset_, MM_GCExtensionsBase$ScavengerScanOrdering.class);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_scavengerStatsOffset_", declaredType="class MM_ScavengerStats")
	public MM_ScavengerStatsPointer scavengerStats() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
		// This embedded MM_ScavengerStats lies at a different offset from the
		// incrementScavengerStats instance above.
		return MM_ScavengerStatsPointer.cast(address + MM_GCExtensionsBase._scavengerStatsOffset_);
	}
	
	public PointerPointer scavengerStatsEA() throws CorruptDataException
	{
		if (address == 0L) {throw new NullPointerDereference();}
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

	
	/**
	 * @return The value of the _scvTenureRatioLow field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureRatioLowOffset_", declaredType="uintptr_t")
	public UDATA scvTenureRatioLow() throws CorruptDataException {
		// A pointer-width read. scvTenureRatioHigh above is separate, and no ordering between the
		// two is checked.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._scvTenureRatioLowOffset_ ));
	}
			
	/**
	 * @return The {@link UDATAPointer} of the field _scvTenureRatioLow
	 * @throws CorruptDataException 
	 * @see #scvTenureRatioLow()
	 */
	public UDATAPointer scvTenureRatioLowEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._scvTenureRatioLowOffset_ );
	}
		
	/**
	 * @return The value of the _scvTenureStrategyAdaptive field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_scvTenureStrategyAdaptiveOffset_", declaredType="bool")
	public boolean scvTenureStrategyAdaptive() throws CorruptDataException {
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
		return DoublePointer.cast(address + MM_GCExtensionsBase._scvTenureStrategySurvivalThresholdOffset_ );
	}
		
	/**
	 * @return The value of the _shadowHeapBase field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_shadowHeapBaseOffset_", declaredType="void*")
	public VoidPointer shadowHeapBase() throws CorruptDataException {
		// A void* read, returned untyped.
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
		return PointerPointer.cast(address + MM_GCExtensionsBase._shadowHeapBaseOffset_ );
	}
		
	/**
	 * @return A MM_MemoryHandlePointer pointing to the _shadowHeapHandle field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_shadowHeapHandleOffset_", declaredType="class MM_MemoryHandle" )
	public MM_MemoryHandlePointer shadowHeapHandle() throws CorruptDataException {
		// MM_MemoryHandle is stored inline, so this returns the handle's inline address, guarded
		// against a zero base.
		if(address == 0) {
			throw new NullPointerDereference();
		}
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
		return PointerPointer.cast(address + MM_GCExtensionsBase._shadowHeapHandleOffset_ );
	}
		
	/**
	 * @return The value of the _shadowHeapTop field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_shadowHeapTopOffset_", declaredType="void*")
	public VoidPointer shadowHeapTop() throws CorruptDataException {
		// An independent stored address at its own offset.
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
		// A pointer-width value returned as a UDATA.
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
		// HeapInitializationSplitHeapSection.SIZEOF selects the read. Each branch returns, so only
		// an unsupported size reaches the throw below.
		if (MM_GCExtensionsBase$HeapInitializationSplitHeapSection.SIZEOF == 1) {
			return getByteAtOffset(MM_GCExtensionsBase._splitHeapSectionOffset_ );
		} else if (MM_GCExtensionsBase$HeapInitializationSplitHeapSection.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase._splitHeapSectionOffset_ );	
		} else if (MM_GCExtensionsBase$HeapInitializationSplitHeapSection.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase._splitHeapSectionOffset_ );	
		} else if (MM_GCExtensionsBase$HeapInitializationSplitHeapSection.SIZEOF == 8) {
			return getLongAtOffset(MM_GCExtensionsBase._splitHeapSectionOffset_ );	
		}
		// There is no else here, but the effect matches the other enum getters: every supported
		// size has already returned.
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
		// The EnumPointer is tagged with HeapInitializationSplitHeapSection.class.
		return EnumPointer.cast(address + MM_GCExtensionsBase._splitHeapSectionOffset_, MM_GCExtensionsBase$HeapInitializationSplitHeapSection.class);
	}
		
	/**
	 * @return The value of the _suballocatorCommitSize field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_suballocatorCommitSizeOffset_", declaredType="uintptr_t")
	public UDATA suballocatorCommitSize() throws CorruptDataException {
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
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._sweepHeapSectioningOffset_ );
		// A stored pointer read and cast.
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
		return PointerPointer.cast(address + MM_GCExtensionsBase._sweepHeapSectioningOffset_ );
	}
		
	/**
	 * @return The MM_SweepPoolManagerAddressOrderedListPointer held in the _sweepPoolManagerAddressOrderedList field
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_sweepPoolManagerAddressOrderedListOffset_", declaredType="class MM_SweepPoolManagerAddressOrderedList*")
	public MM_SweepPoolManagerAddressOrderedListPointer sweepPoolManagerAddressOrderedList() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._sweepPoolManagerAddressOrderedListOffset_ );
		// The stored address is cast to MM_SweepPoolManagerAddressOrderedListPointer.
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
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._sweepPoolManagerBumpPointerOffset_ );
		// The field is declared as a pointer to the base MM_SweepPoolManager type, so the result
		// is cast to that base pointer type.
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
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._sweepPoolManagerSmallObjectAreaOffset_ );
		// The field is declared as the AddressOrderedListBase type, so it is cast to that pointer
		// class.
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
		// A pointer-width read, returned as stored with no range check.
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
		// A primitive double read.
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
		// The field is declared bool, so this returns a boolean even though the name reads like a
		// threshold.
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
		


	@GeneratedFieldAccessor(offsetFieldName = "_tarokAutomaticGMPIntermissionOffset_", declaredType = "bool")
	public boolean tarokAutomaticGMPIntermission() throws CorruptDataException {
		// The braces style changes here, but the getter still reads a bool at its offset.
		return getBoolAtOffset(MM_GCExtensionsBase._tarokAutomaticGMPIntermissionOffset_);
	}

	public BoolPointer tarokAutomaticGMPIntermissionEA()
			throws CorruptDataException {
		// This if has no braces, so only the throw is conditional. The return below runs whenever
		// the address is nonzero.
		if (this.address == 0)
			throw new NullPointerDereference();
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
		// The same offset addition as in the other EA getters, split over two lines.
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
		// A pointer-width value read at its offset.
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
		// A uintptr_t read. The PercentageBudget field that follows is a separate double.
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokDynamicCollectionSetSelectionAbsoluteBudgetOffset_));
	}

	public UDATAPointer tarokDynamicCollectionSetSelectionAbsoluteBudgetEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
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
		return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokGMPIntermissionOffset_));
	}

	public UDATAPointer tarokGMPIntermissionEA() throws CorruptDataException {
		// The guard is the brace-less if described above: only the throw depends on the address.
		if (this.address == 0)
			throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokGMPIntermissionOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokGlobalMarkIncrementTimeMillisOffset_", declaredType = "uintptr_t")
	public UDATA tarokGlobalMarkIncrementTimeMillis()
			throws CorruptDataException {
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
		// Four unsigned bytes wrapped in U32.
		return new U32(getIntAtOffset(MM_GCExtensionsBase._tarokKickoffHeadroomRegionRateOffset_));
	}

	public U32Pointer tarokKickoffHeadroomRegionRateEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return U32Pointer.cast(address + MM_GCExtensionsBase._tarokKickoffHeadroomRegionRateOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokMaximumAgeInBytesOffset_", declaredType = "uint64_t")
	public U64 tarokMaximumAgeInBytes() throws CorruptDataException {
		// A fixed eight-byte read wrapped in U64, whatever the target's pointer size.
		return new U64(getLongAtOffset(MM_GCExtensionsBase._tarokMaximumAgeInBytesOffset_));
	}

	public U64Pointer tarokMaximumAgeInBytesEA() throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return U64Pointer.cast(address + MM_GCExtensionsBase._tarokMaximumAgeInBytesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokMaximumNurseryAgeInBytesOffset_", declaredType = "uint64_t")
	public U64 tarokMaximumNurseryAgeInBytes() throws CorruptDataException {
		// A separate eight-byte field at its own offset.
		return new U64(getLongAtOffset(MM_GCExtensionsBase._tarokMaximumNurseryAgeInBytesOffset_));
	}

	public U64Pointer tarokMaximumNurseryAgeInBytesEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		return U64Pointer.cast(address + MM_GCExtensionsBase._tarokMaximumNurseryAgeInBytesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokMinimumGMPWorkTargetBytesOffset_", declaredType = "class MM_UserSpecifiedParameterUDATA")
	public MM_UserSpecifiedParameterUDATAPointer tarokMinimumGMPWorkTargetBytes()
			throws CorruptDataException {
		// MM_UserSpecifiedParameterUDATA is embedded, so this returns a typed pointer to the
		// inline object rather than a number.
		if (this.address == 0)
			throw new NullPointerDereference();
		return MM_UserSpecifiedParameterUDATAPointer
				.cast(address + MM_GCExtensionsBase._tarokMinimumGMPWorkTargetBytesOffset_);
	}

	public PointerPointer tarokMinimumGMPWorkTargetBytesEA()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		// The same address as the value getter, typed as a PointerPointer.
		return PointerPointer.cast(address
				+ MM_GCExtensionsBase._tarokMinimumGMPWorkTargetBytesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName = "_tarokNurseryMaxAgeOffset_", declaredType = "class MM_UserSpecifiedParameterUDATA")
	public MM_UserSpecifiedParameterUDATAPointer tarokNurseryMaxAge()
			throws CorruptDataException {
		if (this.address == 0)
			throw new NullPointerDereference();
		// Another embedded MM_UserSpecifiedParameterUDATA at a different offset.
		return MM_UserSpecifiedParameterUDATAPointer
				.cast(address + MM_GCExtensionsBase._tarokNurseryMaxAgeOffset_);
	}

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


	/*
	 * Accessors and address getters for the tarok, tenure, tlh, trace,
	 * verbose, and workpacket fields of MM_GCExtensionsBase.
	 */

	
	public UDATAPointer tarokPGCtoGMPDenominatorEA() throws CorruptDataException {
		// From here on each EA getter comes before its value getter. The order does not matter
		// because neither method calls the other and no state is shared.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokPGCtoGMPDenominatorOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tarokPGCtoGMPDenominatorOffset_", declaredType="uintptr_t")
	public UDATA tarokPGCtoGMPDenominator() throws CorruptDataException{
			// A pointer-width read. The numerator is read by a separate getter, and no division
			// happens here.
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._tarokPGCtoGMPDenominatorOffset_));
	}

	public UDATAPointer tarokPGCtoGMPNumeratorEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_GCExtensionsBase._tarokPGCtoGMPNumeratorOffset_);
	}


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
		// The EnumPointer is tagged with ReserveRegions.class.
		return EnumPointer.cast(address + MM_GCExtensionsBase._tarokReserveRegionsFromCollectionSetOffset_, MM_GCExtensionsBase$ReserveRegions.class);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tarokReserveRegionsFromCollectionSetOffset_", declaredType="enum MM_GCExtensionsBase::ReserveRegions")
	public long tarokReserveRegionsFromCollectionSet() throws CorruptDataException {
		// ReserveRegions.SIZEOF selects the read width. The result is widened to long.
		if (MM_GCExtensionsBase$ReserveRegions.SIZEOF == 1) {
			return getByteAtOffset(MM_GCExtensionsBase._tarokReserveRegionsFromCollectionSetOffset_);
		} else if (MM_GCExtensionsBase$ReserveRegions.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase._tarokReserveRegionsFromCollectionSetOffset_);
		} else if (MM_GCExtensionsBase$ReserveRegions.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase._tarokReserveRegionsFromCollectionSetOffset_);
		} else if (MM_GCExtensionsBase$ReserveRegions.SIZEOF == 8) {
			return getLongAtOffset(MM_GCExtensionsBase._tarokReserveRegionsFromCollectionSetOffset_);
		} else {
			// Any other size ends in this unchecked exception.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}

	public EnumPointer tarokTailCandidateListSortOrderEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The enum class named here, TarokRegionTailCondidateListSortOrder, must keep its spelling
		// to match the structure class.
		return EnumPointer.cast(address + MM_GCExtensionsBase._tarokTailCandidateListSortOrderOffset_, MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder.class);
	}


	@GeneratedFieldAccessor(offsetFieldName="_tarokTailCandidateListSortOrderOffset_", declaredType="enum MM_GCExtensionsBase::TarokRegionTailCondidateListSortOrder")
	public long tarokTailCandidateListSortOrder() throws CorruptDataException {
		// The read width follows this enum's own SIZEOF, independent of the other enums in the
		// file.
		if (MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder.SIZEOF == 1) {
			return getByteAtOffset(MM_GCExtensionsBase._tarokTailCandidateListSortOrderOffset_);
		} else if (MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder.SIZEOF == 2) {
			return getShortAtOffset(MM_GCExtensionsBase._tarokTailCandidateListSortOrderOffset_);
		} else if (MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder.SIZEOF == 4) {
			return getIntAtOffset(MM_GCExtensionsBase._tarokTailCandidateListSortOrderOffset_);
		} else if (MM_GCExtensionsBase$TarokRegionTailCondidateListSortOrder.SIZEOF == 8) {
			return getLongAtOffset(MM_GCExtensionsBase._tarokTailCandidateListSortOrderOffset_);
		} else {
			// Reached only when that SIZEOF is none of 1, 2, 4 or 8.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}

	public BoolPointer tarokTgcEnableRememberedSetDuplicateDetectionEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_GCExtensionsBase._tarokTgcEnableRememberedSetDuplicateDetectionOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_tarokTgcEnableRememberedSetDuplicateDetectionOffset_", declaredType="bool")
	public boolean tarokTgcEnableRememberedSetDuplicateDetection() throws CorruptDataException {
		return  getBoolAtOffset(MM_GCExtensionsBase._tarokTgcEnableRememberedSetDuplicateDetectionOffset_);
	}


	public PointerPointer tarokTgcSetSelectionDataTableEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// This points at the void* slot itself.
		return PointerPointer.cast(address + MM_GCExtensionsBase._tarokTgcSetSelectionDataTableOffset_);
		}

	@GeneratedFieldAccessor(offsetFieldName="_tarokTgcSetSelectionDataTableOffset_", declaredType="void*")
	public VoidPointer tarokTgcSetSelectionDataTable() throws CorruptDataException {
		// A stored void* read and returned untyped.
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
		// FloatPointer to the four-byte float field.
		return FloatPointer.cast(address + MM_GCExtensionsBase._tenureBytesDeviationBoostOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_tenureBytesDeviationBoostOffset_", declaredType="float")
	public float tenureBytesDeviationBoost() throws CorruptDataException {
		// A primitive float read.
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
		// A U64Pointer, stepping in eight-byte elements regardless of the target's word size.
		return U64Pointer.cast(address + MM_GCExtensionsBase._usablePhysicalMemoryOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_usablePhysicalMemoryOffset_", declaredType="uint64_t")
	public U64 usablePhysicalMemory() throws CorruptDataException {
		// A fixed eight-byte read wrapped in U64.
		return  new U64(getLongAtOffset(MM_GCExtensionsBase._usablePhysicalMemoryOffset_));
	}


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
			// The field is declared uintptr_t, so this returns a UDATA; verboseExtensions and
			// verboseNewFormat are separate bools.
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


	@GeneratedFieldAccessor(offsetFieldName="_verboseGCManagerOffset_", declaredType="class MM_VerboseManagerBase*")
	public MM_VerboseManagerBasePointer verboseGCManager() throws CorruptDataException {
		// A stored pointer read and cast to the verbose manager base type.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._verboseGCManagerOffset_);
		return MM_VerboseManagerBasePointer.cast(pointer);
		}

	public PointerPointer verboseGCManagerEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// This locates the slot holding the manager's address.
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

	@GeneratedFieldAccessor(offsetFieldName="_vmThreadAllocatedMostOffset_", declaredType="struct OMR_VMThread*")
	public OMR_VMThreadPointer vmThreadAllocatedMost() throws CorruptDataException {
		// This stored OMR_VMThread* is read and cast, without the volatile qualifier that
		// gcExclusiveAccessThreadId carries.
		long pointer = getPointerAtOffset(MM_GCExtensionsBase._vmThreadAllocatedMostOffset_);
		return OMR_VMThreadPointer.cast(pointer);
		}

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
		// This points at the pointer-width count field.
		return UDATAPointer.cast(address + MM_GCExtensionsBase._workpacketCountOffset_);
	}


	@GeneratedFieldAccessor(offsetFieldName="_workpacketCountOffset_", declaredType="uintptr_t")
	public UDATA workpacketCount() throws CorruptDataException{
			// A pointer-width count read and returned as a new UDATA.
			return new UDATA(getUDATAAtOffset(MM_GCExtensionsBase._workpacketCountOffset_));
	}

}
