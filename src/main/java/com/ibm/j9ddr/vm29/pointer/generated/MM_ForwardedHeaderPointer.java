package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.structure.MM_ForwardedHeader;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for struct MM_ForwardedHeader
 */
@GeneratedPointerClass(structureClass=MM_ForwardedHeader.class)
public class MM_ForwardedHeaderPointer extends StructurePointer {
	
	/**
	 * Shared zero-address instance returned by every cast of address zero.
	 */
	public static final MM_ForwardedHeaderPointer NULL = new MM_ForwardedHeaderPointer(0);
	
	/**
	 * Caching is off, so each field access reads target memory again instead of reusing an earlier
	 * value.
	 */
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	protected MM_ForwardedHeaderPointer(long address) {
		super(address);
	}

	/**
	 * Creates a new pointer of this type pointing to the same address as the supplied pointer.
	 * @param structure Pointer to point at
	 * @return Created pointer
	 */
	public static MM_ForwardedHeaderPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	/**
	 * Creates a new pointer of this type pointing to the supplied address.
	 * @param udata address to point at
	 * @return Created pointer
	 */
	public static MM_ForwardedHeaderPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}

	/**
	 * Creates a new pointer of this type pointing to the supplied address.
	 * @param address address to point at
	 * @return Created pointer
	 */
	public static MM_ForwardedHeaderPointer cast(long address) {
		// Zero maps to the shared NULL instance, so no second zero pointer object is created.
		if (address == 0) {
			return NULL;
		}
		return new MM_ForwardedHeaderPointer(address);
	}

	/**
	 * Returns a new pointer with address the current address plus n * sizeof(MM_ForwardedHeader).
	 * @param count of MM_ForwardedHeader objects to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeaderPointer add(long count) {
		// Moves by whole MM_ForwardedHeader structures: with SIZEOF 16 and count 2 the address
		// grows by 32. Overflow wraps silently.
		return cast(address + (MM_ForwardedHeader.SIZEOF * count));
	}

	/**
	 * Returns a new pointer with address the current address plus n * sizeof(MM_ForwardedHeader).
	 * @param count of MM_ForwardedHeader objects to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeaderPointer add(Scalar count) {
		return add(count.longValue());
	}

	/**
	 * Returns a new pointer with address the current address plus scalar.
	 * @param offset number of bytes to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeaderPointer addOffset(long offset) {
		return cast(address + offset);
	}

	/**
	 * Returns a new pointer with address the current address plus scalar.
	 * @param offset number of bytes to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeaderPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	/**
	 * Returns a new pointer with address the current address minus n * sizeof(MM_ForwardedHeader).
	 * @param count of MM_ForwardedHeader objects to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeaderPointer sub(long count) {
		// Moves back by whole structures; a result of zero comes back as NULL.
		return cast(address - (MM_ForwardedHeader.SIZEOF * count));
	}

	/**
	 * Returns a new pointer with address the current address minus n * sizeof(MM_ForwardedHeader).
	 * @param count of MM_ForwardedHeader objects to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeaderPointer sub(Scalar count) {
		return sub(count.longValue());
	}

	/**
	 * Returns a new pointer with address the current address minus scalar.
	 * @param offset number of bytes to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeaderPointer subOffset(long offset) {
		return cast(address - offset);
	}

	/**
	 * Returns a new pointer with address the current address minus scalar.
	 * @param offset number of bytes to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeaderPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}

	/**
	  * Untag a pointer by mask. E.g. 7 on 32 bit would untag the bottom three bits leaving only a pointer granular to 8 bytes.
	  * @param mask Mask, e.g. 7.
	  * @return Untagged pointer
	  */
	@Override
	public MM_ForwardedHeaderPointer untag(long mask) {
		// Clears the masked low bits: with mask 7, 0x2005 becomes 0x2000.
		return cast(address & ~mask);
	}

	/**
	  * Untag a pointer to UDATA alignment, clearing the bits below UDATA.SIZEOF.
	  * @return Untagged pointer
	  */
	@Override
	public MM_ForwardedHeaderPointer untag() {
		// The mask is UDATA.SIZEOF - 1, so with an 8-byte UDATA the result is 8-byte aligned.
		return untag(UDATA.SIZEOF - 1);
	}

	@Override
	protected long sizeOfBaseType() {
		return MM_ForwardedHeader.SIZEOF;
	}

	/**
	 * Returns the stored offset value itself, read as one UDATA, not the address it refers to.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__forwardingSlotOffsetOffset_", declaredType="const uintptr_t")
	public UDATA _forwardingSlotOffset() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_ForwardedHeader.__forwardingSlotOffsetOffset_));
	}

	public UDATAPointer _forwardingSlotOffsetEA() throws CorruptDataException {
		if (address == 0) { throw new NullPointerDereference(); }
		return UDATAPointer.cast(address + MM_ForwardedHeader.__forwardingSlotOffsetOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="__objectPtrOffset_", declaredType="omrobjectptr_t")
	public J9ObjectPointer _objectPtr() throws CorruptDataException {
		// The field holds a full pointer, so it is read as a pointer-width value rather than as an
		// object reference slot.
		long pointer = getPointerAtOffset( MM_ForwardedHeader.__objectPtrOffset_ );
		return J9ObjectPointer.cast(pointer);
	}

	public PointerPointer _objectPtrEA() throws CorruptDataException {
		if (address == 0) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_ForwardedHeader.__objectPtrOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="__preservedOffset_", declaredType="struct MM_ForwardedHeader::MutableHeaderFields")
	public MM_ForwardedHeader$MutableHeaderFieldsPointer _preserved() throws CorruptDataException {
		// The preserved fields are embedded in this structure, not pointed to by it. The result is
		// this address plus an offset, so nothing is read from target memory here.
		if (address == 0) { throw new NullPointerDereference(); }
		return MM_ForwardedHeader$MutableHeaderFieldsPointer.cast(address + MM_ForwardedHeader.__preservedOffset_);
	}

	/**
	 * Returns the same address as _preserved(), typed as a pointer to a pointer.
	 */
	public PointerPointer _preservedEA() throws CorruptDataException {
		if (address == 0) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_ForwardedHeader.__preservedOffset_);
	}

}
