package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.ObjectReferencePointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.pointer.U32Pointer;
import com.ibm.j9ddr.vm29.structure.MM_ForwardedHeader$MutableHeaderFields;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.U32;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for struct MM_ForwardedHeader::MutableHeaderFields
 */
@GeneratedPointerClass(structureClass=MM_ForwardedHeader$MutableHeaderFields.class)
public class MM_ForwardedHeader$MutableHeaderFieldsPointer extends StructurePointer {
	
	/**
	 * Shared zero-address instance; cast(0) always returns it, so a zero pointer can be recognised
	 * by identity as well as by address.
	 */
	public static final MM_ForwardedHeader$MutableHeaderFieldsPointer NULL = new MM_ForwardedHeader$MutableHeaderFieldsPointer(0);
	
	/**
	 * Both flags are false, so no field value or class is cached here; each accessor reads the
	 * target memory again on every call.
	 */
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	protected MM_ForwardedHeader$MutableHeaderFieldsPointer(long address) {
		super(address);
	}

	/**
	 * Creates a new pointer of this type pointing to the same address as the supplied pointer.
	 * @param structure Pointer to point at
	 * @return Created pointer
	 */
	public static MM_ForwardedHeader$MutableHeaderFieldsPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	/**
	 * Creates a new pointer of this type pointing to the supplied address.
	 * @param udata address to point at
	 * @return Created pointer
	 */
	public static MM_ForwardedHeader$MutableHeaderFieldsPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}

	/**
	 * Creates a new pointer of this type pointing to the supplied address.
	 * @param address address to point at
	 * @return Created pointer
	 */
	public static MM_ForwardedHeader$MutableHeaderFieldsPointer cast(long address) {
		// Address zero always maps to the shared NULL instance instead of a new object, so no
		// second zero pointer is ever created.
		if (address == 0) {
			return NULL;
		}
		return new MM_ForwardedHeader$MutableHeaderFieldsPointer(address);
	}

	/**
	 * Returns a new pointer with address the current address plus n * sizeof(MM_ForwardedHeader$MutableHeaderFields).
	 * @param count of MM_ForwardedHeader$MutableHeaderFields objects to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeader$MutableHeaderFieldsPointer add(long count) {
		// Steps in whole structures, not bytes: with SIZEOF 8 and count 3 the result is address +
		// 24. The long arithmetic wraps silently on overflow.
		return cast(address + (MM_ForwardedHeader$MutableHeaderFields.SIZEOF * count));
	}

	/**
	 * Returns a new pointer with address the current address plus n * sizeof(MM_ForwardedHeader$MutableHeaderFields).
	 * @param count of MM_ForwardedHeader$MutableHeaderFields objects to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeader$MutableHeaderFieldsPointer add(Scalar count) {
		return add(count.longValue());
	}

	/**
	 * Returns a new pointer with address the current address plus scalar.
	 * @param offset number of bytes to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeader$MutableHeaderFieldsPointer addOffset(long offset) {
		return cast(address + offset);
	}

	/**
	 * Returns a new pointer with address the current address plus scalar.
	 * @param offset number of bytes to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeader$MutableHeaderFieldsPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	/**
	 * Returns a new pointer with address the current address minus n * sizeof(MM_ForwardedHeader$MutableHeaderFields).
	 * @param count of MM_ForwardedHeader$MutableHeaderFields objects to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeader$MutableHeaderFieldsPointer sub(long count) {
		// Mirror of add: with SIZEOF 8 and count 2, an address of 0x40 becomes 0x30. A result of
		// zero comes back as NULL.
		return cast(address - (MM_ForwardedHeader$MutableHeaderFields.SIZEOF * count));
	}

	/**
	 * Returns a new pointer with address the current address minus n * sizeof(MM_ForwardedHeader$MutableHeaderFields).
	 * @param count of MM_ForwardedHeader$MutableHeaderFields objects to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeader$MutableHeaderFieldsPointer sub(Scalar count) {
		return sub(count.longValue());
	}

	/**
	 * Returns a new pointer with address the current address minus scalar.
	 * @param offset number of bytes to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeader$MutableHeaderFieldsPointer subOffset(long offset) {
		return cast(address - offset);
	}

	/**
	 * Returns a new pointer with address the current address minus scalar.
	 * @param offset number of bytes to offset by
	 * @return pointer
	 */
	@Override
	public MM_ForwardedHeader$MutableHeaderFieldsPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}

	/**
	  * Untag a pointer by mask. E.g. 7 on 32 bit would untag the bottom three bits leaving only a pointer granular to 8 bytes.
	  * @param mask Mask, e.g. 7.
	  * @return Untagged pointer
	  */
	@Override
	public MM_ForwardedHeader$MutableHeaderFieldsPointer untag(long mask) {
		// Clears the low bits set in mask: with mask 7, address 0x1007 becomes 0x1000.
		return cast(address & ~mask);
	}

	/**
	  * Untag a pointer to UDATA alignment, clearing the bits below UDATA.SIZEOF.
	  * @return Untagged pointer
	  */
	@Override
	public MM_ForwardedHeader$MutableHeaderFieldsPointer untag() {
		// With UDATA.SIZEOF 8 the mask is 7, so the address is rounded down to an 8-byte boundary.
		return untag(UDATA.SIZEOF - 1);
	}

	@Override
	protected long sizeOfBaseType() {
		return MM_ForwardedHeader$MutableHeaderFields.SIZEOF;
	}

	/**
	 * Reads 32 bits at the overlap offset and wraps them as unsigned, whatever the object
	 * reference width.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_overlapOffset_", declaredType="uint32_t")
	public U32 overlap() throws CorruptDataException {
		return new U32(getIntAtOffset(MM_ForwardedHeader$MutableHeaderFields._overlapOffset_));
	}

	public U32Pointer overlapEA() throws CorruptDataException {
		// The address is only computed, not read, so the zero check here is the only guard against
		// a zero base.
		if (address == 0) { throw new NullPointerDereference(); }
		return U32Pointer.cast(address + MM_ForwardedHeader$MutableHeaderFields._overlapOffset_);
	}

	/**
	 * Reads a stored object reference at the slot offset; how it is decoded is left to
	 * getObjectReferenceAtOffset.
	 */
	@GeneratedFieldAccessor(offsetFieldName="_slotOffset_", declaredType="fomrobject_t")
	public J9ObjectPointer slot() throws CorruptDataException {
		return getObjectReferenceAtOffset( MM_ForwardedHeader$MutableHeaderFields._slotOffset_ );
	}

	/**
	 * Gives the slot's own address, not its contents, so callers can read it with the reference
	 * width in use.
	 */
	public ObjectReferencePointer slotEA() throws CorruptDataException {
		if (address == 0) { throw new NullPointerDereference(); }
		return ObjectReferencePointer.cast(address + MM_ForwardedHeader$MutableHeaderFields._slotOffset_);
	}

}
