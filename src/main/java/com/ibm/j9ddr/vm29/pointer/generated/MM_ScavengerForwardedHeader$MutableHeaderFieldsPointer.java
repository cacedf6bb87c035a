package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.ObjectClassReferencePointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.pointer.U32Pointer;
import com.ibm.j9ddr.vm29.structure.MM_ScavengerForwardedHeader$MutableHeaderFields;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.U32;
import com.ibm.j9ddr.vm29.types.UDATA;

@GeneratedPointerClass(structureClass=MM_ScavengerForwardedHeader$MutableHeaderFields.class)
public class MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer extends StructurePointer {

	/**
	 * Shared instance for address zero; cast(long) returns it for every zero address, so the field
	 * accessors on it reach the null checks below.
	 */
	public static final MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer NULL = new MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer(0);
	/**
	* @ddrconfig CACHE_FIELDS true  tells the pointer metaclass to define cached
	* @ddrconfig CACHE_FIELDS false tells the pointer metaclass not to define cached
	* @ddrconfig CACHE_FIELDS omit  same as false
	*/
	private final static boolean CACHE_FIELDS = false;
	/**
	* @ddrconfig CACHE_CLASS true  tells the pointer metaclass to define a cached struct/class getter
	* @ddrconfig CACHE_CLASS false tells the pointer metaclass not to define a cached struct/class getter
	* @ddrconfig CACHE_CLASS omit  same as false
	*/
	private final static boolean CACHE_CLASS = false;

	protected MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer(long address)
	{
		super(address);
	}

	public static MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer cast(AbstractPointer structure)
	{
		return cast(structure.getAddress());
	}

	public static MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}

	public static MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer cast(long address)
	{
		// Zero maps to the shared NULL, so no second null-address instance is created.
		if (address == 0) { 
			return NULL;
		} else {
			return new MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer(address);
		}
	}

	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer add(long count) {
		// Counts whole structures: with SIZEOF 16, add(3) moves the address by 48 bytes. A result
		// of zero comes back as the shared NULL.
		return cast(address + (MM_ScavengerForwardedHeader$MutableHeaderFields.SIZEOF * count));
	}

	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer add(Scalar count) {
		return add(count.longValue());
	}

	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer addOffset(long offset) {
		// Moves by raw bytes, unlike add, which scales by SIZEOF.
		return cast(address + offset);
	}

	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer sub(long count) {
		// The inverse of add: sub(2) with SIZEOF 16 moves the address back 32 bytes.
		return cast(address - (MM_ScavengerForwardedHeader$MutableHeaderFields.SIZEOF * count));
	}

	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer sub(Scalar count) {
		return sub(count.longValue());
	}

	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer subOffset(long offset) {
		return cast(address - offset);
	}

	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}

	/**
	 *  Returns a pointer to this address with the bits set in mask cleared.
	 *
	 *  @param mask the bits to clear
	 *  @return the untagged pointer (as a new instance)
	 */
	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer untag(long mask) {
		return cast(address & ~mask);
	}

	/**
	 *  Returns a pointer to this address rounded down to the pointer size.
	 *
	 *  @return the aligned pointer (as a new instance)
	 */
	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer untag() {
		// With an 8-byte UDATA the mask is 7, so 0x1007 becomes 0x1000.
		return untag(UDATA.SIZEOF - 1);
	}

	protected long sizeOfBaseType()
	{
		return MM_ScavengerForwardedHeader$MutableHeaderFields.SIZEOF;
	}


	/**
	 * @return result as J9ClassPointer
	 */
	@GeneratedFieldAccessor(
		declaredType="j9objectclass_t",
		offsetFieldName="_clazzOffset_")
	public J9ClassPointer clazz()
		throws CorruptDataException
	{
		// Reads the class slot through getObjectClassAtOffset rather than as a plain pointer, so
		// the slot's width and encoding are left to the base class.
		return getObjectClassAtOffset(MM_ScavengerForwardedHeader$MutableHeaderFields._clazzOffset_);
	}

	/**
	 * @return result as ObjectClassReferencePointer
	 */
	public ObjectClassReferencePointer clazzEA()
		throws CorruptDataException
	{
		// Only the address is computed here and no memory is read; a zero base throws instead of
		// returning a small bogus address equal to the offset.
		if (this.address != 0) {
			return ObjectClassReferencePointer.cast(this.address + MM_ScavengerForwardedHeader$MutableHeaderFields._clazzOffset_);
		} else {
			throw new NullPointerDereference();
		}
	}


	/**
	 * @return C primitive U32
	 */
	@GeneratedFieldAccessor(
		declaredType="U32",
		offsetFieldName="_overlapOffset_")
	public U32 overlap()
		throws CorruptDataException
	{
		// Reads four bytes at the field offset and wraps them as unsigned, so a stored value above
		// 0x7FFFFFFF is not seen as negative.
		return new U32(getIntAtOffset(MM_ScavengerForwardedHeader$MutableHeaderFields._overlapOffset_));
	}

	/**
	 * @return result as U32Pointer
	 */
	public U32Pointer overlapEA()
		throws CorruptDataException
	{
		if (this.address != 0) {
			return U32Pointer.cast(this.address + MM_ScavengerForwardedHeader$MutableHeaderFields._overlapOffset_);
		} else {
			throw new NullPointerDereference();
		}
	}

}
