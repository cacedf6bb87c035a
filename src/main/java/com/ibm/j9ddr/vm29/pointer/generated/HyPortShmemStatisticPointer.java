/*
 * Gives typed access to a HyPortShmemStatistic structure held at an address in inspected memory.
 * cast turns an address into a pointer object, and the arithmetic methods derive new pointers from
 * it. Each field has a pair of methods: the plain one reads the value stored at that field's
 * offset and wraps it, and the EA one returns a pointer to the field's location without reading
 * anything. Offsets and the element size come from the HyPortShmemStatistic structure class. Every
 * method here that yields a pointer of this type goes through cast, so a zero result always
 * becomes the shared NULL.
 */
package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.I64Pointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.pointer.U8Pointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.structure.HyPortShmemStatistic;
import com.ibm.j9ddr.vm29.types.I64;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for struct HyPortShmemStatistic
 */
@GeneratedPointerClass(structureClass=HyPortShmemStatistic.class)
public class HyPortShmemStatisticPointer extends StructurePointer {
	
	/**
	 * Shared instance for address zero; cast hands it out for any zero address, including a zero
	 * reached by arithmetic.
	 */
	public static final HyPortShmemStatisticPointer NULL = new HyPortShmemStatisticPointer(0);
	
	/**
	 * Protected, so callers outside the package and subclasses get instances from cast, which maps
	 * zero to NULL instead of a fresh object.
	 */
	protected HyPortShmemStatisticPointer(long address) {
		super(address);
	}
	/**
	 * Reinterprets another pointer's address as this structure type; nothing checks what actually
	 * lives there.
	 */
	public static HyPortShmemStatisticPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}
	public static HyPortShmemStatisticPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}
	public static HyPortShmemStatisticPointer cast(long address) {
		if (0 == address) {
			return NULL;
		}
		return new HyPortShmemStatisticPointer(address);
	}
	public HyPortShmemStatisticPointer add(long increment) {
		// Counts whole structures, not bytes: add(2) moves 2 * SIZEOF bytes, so with a SIZEOF of
		// 48 an address of 0x1000 becomes 0x1060.
		return cast(address + (HyPortShmemStatistic.SIZEOF * increment));
	}
	public HyPortShmemStatisticPointer sub(long decrement) {
		// Mirror of add; stepping back to exactly zero yields NULL through cast.
		return cast(address - (HyPortShmemStatistic.SIZEOF * decrement));
	}
	public HyPortShmemStatisticPointer add(Scalar increment) {
		return add(increment.longValue());
	}
	public HyPortShmemStatisticPointer sub(Scalar decrement) {
		return sub(decrement.longValue());
	}	public HyPortShmemStatisticPointer addOffset(long offset) {
		return cast(address + offset);
	}
	public HyPortShmemStatisticPointer subOffset(long offset) {
		return cast(address - offset);
	}
	public HyPortShmemStatisticPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	public HyPortShmemStatisticPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	/**
	 * Clears every bit that is set in mask, so mask 0x7 turns 0x1005 into 0x1000.
	 */
	public HyPortShmemStatisticPointer untag(long mask) {
		return cast(address & ~mask);
	}
	public HyPortShmemStatisticPointer untag() {
		// The default mask is one less than the UDATA size, which clears the bits below word
		// alignment; with an 8-byte UDATA the mask is 7.
		return untag(UDATA.SIZEOF - 1);
	}
	
	protected long sizeOfBaseType() {
		return HyPortShmemStatistic.SIZEOF;
	}
	private static final boolean CACHE_CLASS = false;
	private static final boolean CACHE_FIELDS = false;
	/**
	 * Access the _atime field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_atimeOffset_", declaredType= "I64")
	public I64 atime()
		throws CorruptDataException
	{
		// Reads the field as a long at its offset and wraps it in I64; chtime and dtime below
		// follow the same pattern.
		return new I64(getLongAtOffset(HyPortShmemStatistic._atimeOffset_));
	}
	public I64Pointer atimeEA()
		throws CorruptDataException
	{
		// The EA methods read no memory, so this explicit check is what keeps them from forming a
		// field address off a null base.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		// Only address arithmetic: the result points at the field, and reading through it gives
		// the same value atime returns.
		return I64Pointer.cast((address + HyPortShmemStatistic._atimeOffset_));
		
	}
	/**
	 * Access the _chtime field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_chtimeOffset_", declaredType= "I64")
	public I64 chtime()
		throws CorruptDataException
	{
		return new I64(getLongAtOffset(HyPortShmemStatistic._chtimeOffset_));
	}
	public I64Pointer chtimeEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return I64Pointer.cast((address + HyPortShmemStatistic._chtimeOffset_));
		
	}
	/**
	 * Access the _dtime field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_dtimeOffset_", declaredType= "I64")
	public I64 dtime()
		throws CorruptDataException
	{
		return new I64(getLongAtOffset(HyPortShmemStatistic._dtimeOffset_));
	}
	public I64Pointer dtimeEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return I64Pointer.cast((address + HyPortShmemStatistic._dtimeOffset_));
		
	}
	/**
	 * Access the _file field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_fileOffset_", declaredType= "char*")
	public U8Pointer file()
		throws CorruptDataException
	{
		// The field is a char*, so the stored pointer is read and recast to U8Pointer, letting
		// callers walk the characters byte by byte.
		return U8Pointer.cast(getPointerAtOffset(HyPortShmemStatistic._fileOffset_));
	}
	public PointerPointer fileEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		// PointerPointer rather than U8Pointer, because this is the address of the slot holding
		// the char*, not of the characters.
		return PointerPointer.cast((address + HyPortShmemStatistic._fileOffset_));
		
	}
	/**
	 * Access the _key field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_keyOffset_", declaredType= "UDATA")
	public UDATA key()
		throws CorruptDataException
	{
		// UDATA fields go through getUDATAAtOffset rather than a fixed-width read; key, nattach,
		// pad, perm and shmid all follow this form.
		return new UDATA(getUDATAAtOffset(HyPortShmemStatistic._keyOffset_));
	}
	public UDATAPointer keyEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast((address + HyPortShmemStatistic._keyOffset_));
		
	}
	/**
	 * Access the _nattach field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_nattachOffset_", declaredType= "UDATA")
	public UDATA nattach()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(HyPortShmemStatistic._nattachOffset_));
	}
	public UDATAPointer nattachEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast((address + HyPortShmemStatistic._nattachOffset_));
		
	}
	/**
	 * Access the _pad field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_padOffset_", declaredType= "UDATA")
	public UDATA pad()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(HyPortShmemStatistic._padOffset_));
	}
	public UDATAPointer padEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast((address + HyPortShmemStatistic._padOffset_));
		
	}
	/**
	 * Access the _perm field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_permOffset_", declaredType= "UDATA")
	public UDATA perm()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(HyPortShmemStatistic._permOffset_));
	}
	public UDATAPointer permEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast((address + HyPortShmemStatistic._permOffset_));
		
	}
	/**
	 * Access the _shmid field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_shmidOffset_", declaredType= "UDATA")
	public UDATA shmid()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(HyPortShmemStatistic._shmidOffset_));
	}
	public UDATAPointer shmidEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast((address + HyPortShmemStatistic._shmidOffset_));
		
	}
}
