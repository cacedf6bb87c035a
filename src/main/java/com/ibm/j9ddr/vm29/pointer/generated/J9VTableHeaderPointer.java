/*
 * Wraps a raw address as a typed handle to a J9VTableHeader, with casting, pointer arithmetic
 * scaled by the structure size, and accessors for its initialVirtualMethod and size fields. Every
 * factory and arithmetic path ends in cast(long), which returns the shared NULL instance for
 * address zero and a new wrapper otherwise. Field readers fetch the stored value at a fixed
 * offset, while the EA variants return a pointer to the field itself and refuse a zero base.
 */
package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.structure.J9VTableHeader;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for J9VTableHeader
 */
@GeneratedPointerClass(structureClass=J9VTableHeader.class)
public class J9VTableHeaderPointer extends StructurePointer {
	
	/**
	 * Single instance handed out by cast for every zero address.
	 */
	public static final J9VTableHeaderPointer NULL = new J9VTableHeaderPointer(0);
	
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
		
	protected J9VTableHeaderPointer(long address) {
		super(address);
	}
	
	public static J9VTableHeaderPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}
	public static J9VTableHeaderPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}
	/**
	 * Only zero is special-cased; any other value, tagged or not, gets a fresh wrapper.
	 */
	public static J9VTableHeaderPointer cast(long address) {
		if (address == 0) {
			return NULL;
		}
		return new J9VTableHeaderPointer(address);
	}
	

	
	
	/**
	 * Moves by whole structures: if SIZEOF were 16, add(2) on 0x1000 yields 0x1020, and a result
	 * of zero comes back as NULL.
	 */
	public J9VTableHeaderPointer add(long count) {
		return cast(address + ((J9VTableHeader.SIZEOF) * count));
	}
	public J9VTableHeaderPointer add(Scalar count) {
		return add(count.longValue());
	}
	/**
	 * Unlike add, the offset is in bytes and is not scaled.
	 */
	public J9VTableHeaderPointer addOffset(long offset) {
		return cast(address + offset);
	}
	public J9VTableHeaderPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	public J9VTableHeaderPointer sub(long count) {
		return cast(address - ((J9VTableHeader.SIZEOF) * count));
	}
	public J9VTableHeaderPointer sub(Scalar count) {
		return sub(count.longValue());
	}
	public J9VTableHeaderPointer subOffset(long offset) {
		return cast(address - offset);
	}
	public J9VTableHeaderPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	public J9VTableHeaderPointer untag(long mask) {
		return cast(address & ~mask);
	}
	/**
	 * Clears the low bits below UDATA alignment: with an 8-byte UDATA the mask is 7, so 0x1007
	 * becomes 0x1000.
	 */
	public J9VTableHeaderPointer untag() {
		return untag(UDATA.SIZEOF - 1);
	}
	
	protected long sizeOfBaseType() {
		return J9VTableHeader.SIZEOF;
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_initialVirtualMethodOffset_", declaredType="J9Method*")
	public J9MethodPointer initialVirtualMethod() throws CorruptDataException
	{
		long pointer = getPointerAtOffset(J9VTableHeader._initialVirtualMethodOffset_);
		return J9MethodPointer.cast(pointer);
	}
	
	public PointerPointer initialVirtualMethodEA() throws CorruptDataException
	{
		// With a zero base the field address would be just the offset, so this throws instead.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + J9VTableHeader._initialVirtualMethodOffset_);
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_sizeOffset_", declaredType="UDATA")
	public UDATA size() throws CorruptDataException
	{
	 	return new UDATA(getUDATAAtOffset(J9VTableHeader._sizeOffset_));
	}
	
	public UDATAPointer sizeEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + J9VTableHeader._sizeOffset_);
	}
	
	
}
