/*
 * Gives typed access to a J9JITRelocationRecordHeader structure at an address in inspected memory.
 * Pointers come from cast and its arithmetic helpers. Each of the size, type and unused1 fields
 * has a reader plus an EA method returning the field's location. The readers differ only in width:
 * size is taken as 16 bits and the other two as single bytes.
 */
package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.pointer.U16Pointer;
import com.ibm.j9ddr.vm29.pointer.U8Pointer;
import com.ibm.j9ddr.vm29.structure.J9JITRelocationRecordHeader;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.U16;
import com.ibm.j9ddr.vm29.types.U8;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for struct J9JITRelocationRecordHeader
 */
@GeneratedPointerClass(structureClass=J9JITRelocationRecordHeader.class)
public class J9JITRelocationRecordHeaderPointer extends StructurePointer {
	
	/**
	 * Sole instance for address zero, returned by cast.
	 */
	public static final J9JITRelocationRecordHeaderPointer NULL = new J9JITRelocationRecordHeaderPointer(0);
	
	protected J9JITRelocationRecordHeaderPointer(long address) {
		super(address);
	}
	public static J9JITRelocationRecordHeaderPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}
	public static J9JITRelocationRecordHeaderPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}
	/**
	 * A zero address, however it was reached, collapses to NULL instead of a new object.
	 */
	public static J9JITRelocationRecordHeaderPointer cast(long address) {
		if (0 == address) {
			return NULL;
		}
		return new J9JITRelocationRecordHeaderPointer(address);
	}
	public J9JITRelocationRecordHeaderPointer add(long increment) {
		// Steps by whole headers, so add(3) with a SIZEOF of 4 moves 12 bytes.
		return cast(address + (J9JITRelocationRecordHeader.SIZEOF * increment));
	}
	public J9JITRelocationRecordHeaderPointer sub(long decrement) {
		return cast(address - (J9JITRelocationRecordHeader.SIZEOF * decrement));
	}
	public J9JITRelocationRecordHeaderPointer add(Scalar increment) {
		return add(increment.longValue());
	}
	public J9JITRelocationRecordHeaderPointer sub(Scalar decrement) {
		return sub(decrement.longValue());
	}	public J9JITRelocationRecordHeaderPointer addOffset(long offset) {
		return cast(address + offset);
	}
	public J9JITRelocationRecordHeaderPointer subOffset(long offset) {
		return cast(address - offset);
	}
	public J9JITRelocationRecordHeaderPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	public J9JITRelocationRecordHeaderPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	public J9JITRelocationRecordHeaderPointer untag(long mask) {
		// Bits set in mask are cleared, so 0x1003 with mask 0x3 becomes 0x1000.
		return cast(address & ~mask);
	}
	public J9JITRelocationRecordHeaderPointer untag() {
		// The default mask is UDATA.SIZEOF - 1, for example 7 for an 8-byte UDATA, which aligns
		// the address down to the word size.
		return untag(UDATA.SIZEOF - 1);
	}
	
	protected long sizeOfBaseType() {
		return J9JITRelocationRecordHeader.SIZEOF;
	}
	private static final boolean CACHE_CLASS = false;
	private static final boolean CACHE_FIELDS = false;
	/**
	 * Access the _size field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_sizeOffset_", declaredType= "U16")
	public U16 size()
		throws CorruptDataException
	{
		// Reads the field through getShortAtOffset as a Java short and wraps it in the declared
		// U16 type.
		return new U16(getShortAtOffset(J9JITRelocationRecordHeader._sizeOffset_));
	}
	public U16Pointer sizeEA()
		throws CorruptDataException
	{
		// The EA methods only add the offset, so this check is the one that refuses a null base.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return U16Pointer.cast((address + J9JITRelocationRecordHeader._sizeOffset_));
		
	}
	/**
	 * Access the _type field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_typeOffset_", declaredType= "U8")
	public U8 type()
		throws CorruptDataException
	{
		// Reads a single byte through getByteAtOffset and wraps it as U8; unused1 is read the same
		// way.
		return new U8(getByteAtOffset(J9JITRelocationRecordHeader._typeOffset_));
	}
	public U8Pointer typeEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		// Returns the byte's location as a U8Pointer, which reads back the same value as type().
		return U8Pointer.cast((address + J9JITRelocationRecordHeader._typeOffset_));
		
	}
	/**
	 * Access the _unused1 field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_unused1Offset_", declaredType= "U8")
	public U8 unused1()
		throws CorruptDataException
	{
		return new U8(getByteAtOffset(J9JITRelocationRecordHeader._unused1Offset_));
	}
	public U8Pointer unused1EA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return U8Pointer.cast((address + J9JITRelocationRecordHeader._unused1Offset_));
		
	}
}
