/*
 * Gives a typed view of a HyPortLibraryVersion structure at an address in the target process.
 * Arithmetic moves by whole structures or by raw bytes, and every result is rebuilt through
 * cast(long), which maps zero to the shared NULL instance. The value readers pick a read width
 * that matches each field's declared type: 64 bits for the capabilities, 16 bits for each version
 * number and 32 bits for the padding. Each one wraps the raw value in the matching U64, U16 or U32
 * type. The EA methods return typed pointers to those fields without reading them and refuse a
 * zero base address.
 */
package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.pointer.U16Pointer;
import com.ibm.j9ddr.vm29.pointer.U32Pointer;
import com.ibm.j9ddr.vm29.pointer.U64Pointer;
import com.ibm.j9ddr.vm29.structure.HyPortLibraryVersion;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.U16;
import com.ibm.j9ddr.vm29.types.U32;
import com.ibm.j9ddr.vm29.types.U64;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for HyPortLibraryVersion
 */
@GeneratedPointerClass(structureClass=HyPortLibraryVersion.class)
public class HyPortLibraryVersionPointer extends StructurePointer {
	
	/**
	 * Sentinel for address zero, reused by cast(long) so that callers can compare against it.
	 */
	public static final HyPortLibraryVersionPointer NULL = new HyPortLibraryVersionPointer(0);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	protected HyPortLibraryVersionPointer(long address) {
		super(address);
	}
	
	public static HyPortLibraryVersionPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static HyPortLibraryVersionPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}

	/**
	 * Zero maps to NULL, and any other value gets a new wrapper, so two casts of the same nonzero
	 * address give distinct objects.
	 */
	public static HyPortLibraryVersionPointer cast(long address) {
		if (address == 0) {
			return NULL;
		}
		return new HyPortLibraryVersionPointer(address);
	}
	
	@Override
	public HyPortLibraryVersionPointer add(long count) {
		// Scaled by the structure size: if SIZEOF were 16, add(3) on 0x2000 would give 0x2030.
		return cast(address + HyPortLibraryVersion.SIZEOF * count);
	}
	
	@Override
	public HyPortLibraryVersionPointer add(Scalar count) {
		return add(count.longValue());
	}
	
	@Override
	public HyPortLibraryVersionPointer addOffset(long offset) {
		return cast(address + offset);
	}
	
	@Override
	public HyPortLibraryVersionPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	
	@Override
	public HyPortLibraryVersionPointer sub(long count) {
		return cast(address - HyPortLibraryVersion.SIZEOF * count);
	}
	
	@Override
	public HyPortLibraryVersionPointer sub(Scalar count) {
		return sub(count.longValue());
	}
	
	@Override
	public HyPortLibraryVersionPointer subOffset(long offset) {
		// Byte-granular, unlike sub: subOffset(4) moves back exactly four bytes whatever SIZEOF
		// is.
		return cast(address - offset);
	}
	
	@Override
	public HyPortLibraryVersionPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	
	@Override
	public HyPortLibraryVersionPointer untag(long mask) {
		// Masks off the given low bits; the result can become zero and therefore NULL if only
		// masked bits were set.
		return cast(address & ~mask);
	}

	@Override
	public HyPortLibraryVersionPointer untag() {
		// Uses the native word size minus one as the mask, aligning the address down to a UDATA
		// boundary.
		return untag(UDATA.SIZEOF - 1);
	}
	
	
	@Override
	protected long sizeOfBaseType() {
		return HyPortLibraryVersion.SIZEOF;
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_capabilitiesOffset_", declaredType="U64")
	public U64 capabilities() throws CorruptDataException {
		// The capabilities field is declared U64, so it is read with the 64-bit reader at its
		// recorded offset and wrapped as U64.
		return new U64(getLongAtOffset(HyPortLibraryVersion._capabilitiesOffset_));
	}

	public U64Pointer capabilitiesEA() throws CorruptDataException {
		if (address == 0) { throw new NullPointerDereference(); }
		return U64Pointer.cast(address + HyPortLibraryVersion._capabilitiesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_majorVersionNumberOffset_", declaredType="U16")
	public U16 majorVersionNumber() throws CorruptDataException {
		// Both version numbers are declared U16, so each is fetched with the 16-bit reader to
		// match that declared width before being wrapped.
		return new U16(getShortAtOffset(HyPortLibraryVersion._majorVersionNumberOffset_));
	}

	public U16Pointer majorVersionNumberEA() throws CorruptDataException {
		if (address == 0) { throw new NullPointerDereference(); }
		return U16Pointer.cast(address + HyPortLibraryVersion._majorVersionNumberOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_minorVersionNumberOffset_", declaredType="U16")
	public U16 minorVersionNumber() throws CorruptDataException {
		return new U16(getShortAtOffset(HyPortLibraryVersion._minorVersionNumberOffset_));
	}

	public U16Pointer minorVersionNumberEA() throws CorruptDataException {
		if (address == 0) { throw new NullPointerDereference(); }
		return U16Pointer.cast(address + HyPortLibraryVersion._minorVersionNumberOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_paddingOffset_", declaredType="U32")
	public U32 padding() throws CorruptDataException {
		// Padding is still exposed as a U32 value, read with the 32-bit reader at its own offset.
		return new U32(getIntAtOffset(HyPortLibraryVersion._paddingOffset_));
	}

	public U32Pointer paddingEA() throws CorruptDataException {
		// Like the other EA methods, this throws NullPointerDereference for a zero base and
		// otherwise just adds the field offset to the address.
		if (address == 0) { throw new NullPointerDereference(); }
		return U32Pointer.cast(address + HyPortLibraryVersion._paddingOffset_);
	}

}
