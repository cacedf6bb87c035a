/*
 * Gives typed access to a HyPortVmemIdentifier structure at an address in inspected memory, built
 * the same way as the other generated pointer classes. cast wraps an address, add and sub step by
 * whole structures, addOffset and subOffset step by bytes, and untag clears low bits. Each of the
 * address, handle, mode, pageSize and size fields has a value reader and an EA method giving the
 * field's own location. The offsets come from the HyPortVmemIdentifier structure class.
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
import com.ibm.j9ddr.vm29.pointer.VoidPointer;
import com.ibm.j9ddr.vm29.structure.HyPortVmemIdentifier;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for struct HyPortVmemIdentifier
 */
@GeneratedPointerClass(structureClass=HyPortVmemIdentifier.class)
public class HyPortVmemIdentifierPointer extends StructurePointer {
	
	/**
	 * Returned by cast for every zero address, so a zero address never produces a second object.
	 */
	public static final HyPortVmemIdentifierPointer NULL = new HyPortVmemIdentifierPointer(0);
	
	protected HyPortVmemIdentifierPointer(long address) {
		super(address);
	}
	public static HyPortVmemIdentifierPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}
	public static HyPortVmemIdentifierPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}
	/**
	 * Zero is the only address mapped to the shared NULL; any other value, aligned or not, gets a
	 * new object.
	 */
	public static HyPortVmemIdentifierPointer cast(long address) {
		if (0 == address) {
			return NULL;
		}
		return new HyPortVmemIdentifierPointer(address);
	}
	public HyPortVmemIdentifierPointer add(long increment) {
		// add(1) moves by one HyPortVmemIdentifier.SIZEOF, and add(-1) lands on the same address
		// as sub(1).
		return cast(address + (HyPortVmemIdentifier.SIZEOF * increment));
	}
	public HyPortVmemIdentifierPointer sub(long decrement) {
		return cast(address - (HyPortVmemIdentifier.SIZEOF * decrement));
	}
	public HyPortVmemIdentifierPointer add(Scalar increment) {
		return add(increment.longValue());
	}
	public HyPortVmemIdentifierPointer sub(Scalar decrement) {
		return sub(decrement.longValue());
	}	public HyPortVmemIdentifierPointer addOffset(long offset) {
		return cast(address + offset);
	}
	public HyPortVmemIdentifierPointer subOffset(long offset) {
		return cast(address - offset);
	}
	public HyPortVmemIdentifierPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	public HyPortVmemIdentifierPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	public HyPortVmemIdentifierPointer untag(long mask) {
		// The complement keeps the high bits, so with mask 0x3 the address 0x2006 becomes 0x2004.
		return cast(address & ~mask);
	}
	public HyPortVmemIdentifierPointer untag() {
		return untag(UDATA.SIZEOF - 1);
	}
	
	protected long sizeOfBaseType() {
		return HyPortVmemIdentifier.SIZEOF;
	}
	private static final boolean CACHE_CLASS = false;
	private static final boolean CACHE_FIELDS = false;
	/**
	 * Access the _address field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_addressOffset_", declaredType= "void*")
	public VoidPointer address()
		throws CorruptDataException
	{
		// Both void* fields are read as stored pointers and returned untyped, so the caller must
		// cast them to whatever they point at.
		return VoidPointer.cast(getPointerAtOffset(HyPortVmemIdentifier._addressOffset_));
	}
	public PointerPointer addressEA()
		throws CorruptDataException
	{
		// Here address is the inherited field holding this structure's own location, not the
		// address() method above, which reads the structure's _address member.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		// Points at the slot holding the void*, hence PointerPointer.
		return PointerPointer.cast((address + HyPortVmemIdentifier._addressOffset_));
		
	}
	/**
	 * Access the _handle field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_handleOffset_", declaredType= "void*")
	public VoidPointer handle()
		throws CorruptDataException
	{
		return VoidPointer.cast(getPointerAtOffset(HyPortVmemIdentifier._handleOffset_));
	}
	public PointerPointer handleEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast((address + HyPortVmemIdentifier._handleOffset_));
		
	}
	/**
	 * Access the _mode field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_modeOffset_", declaredType= "UDATA")
	public UDATA mode()
		throws CorruptDataException
	{
		// mode, pageSize and size are all UDATA reads wrapped in new UDATA objects.
		return new UDATA(getUDATAAtOffset(HyPortVmemIdentifier._modeOffset_));
	}
	public UDATAPointer modeEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast((address + HyPortVmemIdentifier._modeOffset_));
		
	}
	/**
	 * Access the _pageSize field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_pageSizeOffset_", declaredType= "UDATA")
	public UDATA pageSize()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(HyPortVmemIdentifier._pageSizeOffset_));
	}
	public UDATAPointer pageSizeEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast((address + HyPortVmemIdentifier._pageSizeOffset_));
		
	}
	/**
	 * Access the _size field.
	 */
	@GeneratedFieldAccessor (offsetFieldName="_sizeOffset_", declaredType= "UDATA")
	public UDATA size()
		throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(HyPortVmemIdentifier._sizeOffset_));
	}
	public UDATAPointer sizeEA()
		throws CorruptDataException
	{
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast((address + HyPortVmemIdentifier._sizeOffset_));
		
	}
}
