/*
 * Wraps an address as a typed handle to an MM_CardBufferControlBlock, with casting, pointer
 * arithmetic scaled by the block size, and access to its _next link. All construction goes through
 * cast(long), which maps zero to the shared NULL instance. The _next reader returns another handle
 * of the same type, so blocks can be followed one link at a time, while _nextEA yields the address
 * of the link field itself.
 */
package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.structure.MM_CardBufferControlBlock;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for MM_CardBufferControlBlock
 */
@GeneratedPointerClass(structureClass=MM_CardBufferControlBlock.class)
public class MM_CardBufferControlBlockPointer extends StructurePointer {
	
	public static final MM_CardBufferControlBlockPointer NULL = new MM_CardBufferControlBlockPointer(0);
	
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
		
	protected MM_CardBufferControlBlockPointer(long address) {
		super(address);
	}
	
	public static MM_CardBufferControlBlockPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}
	public static MM_CardBufferControlBlockPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}
	/**
	 * Zero always yields NULL, so results of arithmetic or link reads can be tested against it.
	 */
	public static MM_CardBufferControlBlockPointer cast(long address) {
		if (address == 0) {
			return NULL;
		}
		return new MM_CardBufferControlBlockPointer(address);
	}
	

	
	
	/**
	 * Count is multiplied by SIZEOF, so sub(1) after add(1) returns to the starting address.
	 */
	public MM_CardBufferControlBlockPointer add(long count) {
		return cast(address + ((MM_CardBufferControlBlock.SIZEOF) * count));
	}
	public MM_CardBufferControlBlockPointer add(Scalar count) {
		return add(count.longValue());
	}
	public MM_CardBufferControlBlockPointer addOffset(long offset) {
		return cast(address + offset);
	}
	public MM_CardBufferControlBlockPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	public MM_CardBufferControlBlockPointer sub(long count) {
		return cast(address - ((MM_CardBufferControlBlock.SIZEOF) * count));
	}
	public MM_CardBufferControlBlockPointer sub(Scalar count) {
		return sub(count.longValue());
	}
	public MM_CardBufferControlBlockPointer subOffset(long offset) {
		return cast(address - offset);
	}
	public MM_CardBufferControlBlockPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	/**
	 * Clears every bit set in mask: untag(0xF) on 0x1234 gives 0x1230.
	 */
	public MM_CardBufferControlBlockPointer untag(long mask) {
		return cast(address & ~mask);
	}
	public MM_CardBufferControlBlockPointer untag() {
		return untag(UDATA.SIZEOF - 1);
	}
	
	protected long sizeOfBaseType() {
		return MM_CardBufferControlBlock.SIZEOF;
	}
	
	@GeneratedFieldAccessor(offsetFieldName="__nextOffset_", declaredType="struct MM_CardBufferControlBlock*")
	public MM_CardBufferControlBlockPointer _next() throws CorruptDataException
	{
		// The stored link goes through this class's cast, so a zero link comes back as NULL rather
		// than as a wrapper at address zero.
		long pointer = getPointerAtOffset(MM_CardBufferControlBlock.__nextOffset_);
		return cast(pointer);
	}
	
	public PointerPointer _nextEA() throws CorruptDataException
	{
		// Checked before adding the offset, since a zero base would otherwise give an address
		// equal to the field offset alone.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_CardBufferControlBlock.__nextOffset_);
	}
	
	
}
