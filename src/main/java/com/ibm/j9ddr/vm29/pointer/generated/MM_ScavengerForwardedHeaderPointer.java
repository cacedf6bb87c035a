package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.structure.MM_ScavengerForwardedHeader;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.UDATA;

@GeneratedPointerClass(structureClass=MM_ScavengerForwardedHeader.class)
public class MM_ScavengerForwardedHeaderPointer extends StructurePointer {

	public static final MM_ScavengerForwardedHeaderPointer NULL = new MM_ScavengerForwardedHeaderPointer(0);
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

	protected MM_ScavengerForwardedHeaderPointer(long address)
	{
		super(address);
	}

	public static MM_ScavengerForwardedHeaderPointer cast(AbstractPointer structure)
	{
		return cast(structure.getAddress());
	}

	public static MM_ScavengerForwardedHeaderPointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}

	public static MM_ScavengerForwardedHeaderPointer cast(long address)
	{
		// Every zero address returns the shared NULL instance rather than a new object.
		if (address == 0) { 
			return NULL;
		} else {
			return new MM_ScavengerForwardedHeaderPointer(address);
		}
	}

	public MM_ScavengerForwardedHeaderPointer add(long count) {
		// Scales by SIZEOF: with SIZEOF 16, add(2) advances the address by 32 bytes.
		return cast(address + (MM_ScavengerForwardedHeader.SIZEOF * count));
	}

	public MM_ScavengerForwardedHeaderPointer add(Scalar count) {
		return add(count.longValue());
	}

	public MM_ScavengerForwardedHeaderPointer addOffset(long offset) {
		// Raw byte offset, with no scaling by the structure size.
		return cast(address + offset);
	}

	public MM_ScavengerForwardedHeaderPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	public MM_ScavengerForwardedHeaderPointer sub(long count) {
		return cast(address - (MM_ScavengerForwardedHeader.SIZEOF * count));
	}

	public MM_ScavengerForwardedHeaderPointer sub(Scalar count) {
		return sub(count.longValue());
	}

	public MM_ScavengerForwardedHeaderPointer subOffset(long offset) {
		return cast(address - offset);
	}

	public MM_ScavengerForwardedHeaderPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}

	/**
	 *  Returns a pointer to this address with the bits set in mask cleared.
	 *
	 *  @param mask the bits to clear
	 *  @return the untagged pointer (as a new instance)
	 */
	public MM_ScavengerForwardedHeaderPointer untag(long mask) {
		return cast(address & ~mask);
	}

	/**
	 *  Returns a pointer to this address rounded down to the pointer size.
	 *
	 *  @return the aligned pointer (as a new instance)
	 */
	public MM_ScavengerForwardedHeaderPointer untag() {
		// Mask is UDATA.SIZEOF minus one; with 8-byte UDATA, 0x2006 rounds down to 0x2000.
		return untag(UDATA.SIZEOF - 1);
	}

	protected long sizeOfBaseType()
	{
		return MM_ScavengerForwardedHeader.SIZEOF;
	}


	/**
	 * @return pointer to J9ObjectPointer
	 */
	@GeneratedFieldAccessor(
		declaredType="omrobjectptr_t",
		offsetFieldName="__objectPtrOffset_")
	public J9ObjectPointer _objectPtr()
		throws CorruptDataException
	{
		// Loads the stored pointer value itself; a zero there comes back as the null
		// J9ObjectPointer through cast.
		long address = getPointerAtOffset(MM_ScavengerForwardedHeader.__objectPtrOffset_);
		return J9ObjectPointer.cast(address);
	}

	/**
	 * @return result as PointerPointer
	 */
	public PointerPointer _objectPtrEA()
		throws CorruptDataException
	{
		// Computes only the slot address; a zero base throws rather than yielding an address equal
		// to the bare offset.
		if (this.address != 0) {
			return PointerPointer.cast(this.address + MM_ScavengerForwardedHeader.__objectPtrOffset_);
		} else {
			throw new NullPointerDereference();
		}
	}


	/**
	 * @return result as MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer
	 */
	@GeneratedFieldAccessor(
		declaredType="struct MM_ScavengerForwardedHeader::MutableHeaderFields",
		offsetFieldName="__preservedOffset_")
	public MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer _preserved()
		throws CorruptDataException
	{
		if (this.address != 0) {
			// Yields the address of the embedded structure, not a value loaded from it; nothing is
			// read, so this cannot fail on unreadable memory.
			return MM_ScavengerForwardedHeader$MutableHeaderFieldsPointer.cast(this.address + MM_ScavengerForwardedHeader.__preservedOffset_);
		} else {
			throw new NullPointerDereference();
		}
	}

	/**
	 * @return result as PointerPointer
	 */
	public PointerPointer _preservedEA()
		throws CorruptDataException
	{
		if (this.address != 0) {
			// Same address as _preserved(), but typed as a pointer slot for reading the first word
			// of the embedded structure.
			return PointerPointer.cast(this.address + MM_ScavengerForwardedHeader.__preservedOffset_);
		} else {
			throw new NullPointerDereference();
		}
	}

}
