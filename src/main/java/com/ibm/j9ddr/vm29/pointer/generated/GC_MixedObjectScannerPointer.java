/*
 * Gives typed, read-only access to a GC_MixedObjectScanner structure found at a given address. The
 * cast methods wrap a raw address, and the arithmetic methods build new pointers through cast, so
 * a zero result always becomes NULL. Each field accessor reads the pointer-sized value stored at
 * that field's offset and wraps it in the pointer type for the field's declared native type. Each
 * matching EA method returns the address of the field itself without reading memory.
 */
package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.ObjectReferencePointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.UDATAPointer;
import com.ibm.j9ddr.vm29.structure.GC_MixedObjectScanner;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.UDATA;

@GeneratedPointerClass(structureClass = GC_MixedObjectScanner.class)
public class GC_MixedObjectScannerPointer extends GC_ObjectScannerPointer {

	/**
	 * Shared instance that cast returns for address zero, so a zero pointer from any cast or
	 * arithmetic here is this same object.
	 */
	public static final GC_MixedObjectScannerPointer NULL = new GC_MixedObjectScannerPointer(0);

	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;

	protected GC_MixedObjectScannerPointer(long address) {
		super(address);
	}

	public static GC_MixedObjectScannerPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static GC_MixedObjectScannerPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}

	public static GC_MixedObjectScannerPointer cast(long address) {
		// Only zero maps to the shared NULL; every other address gets a fresh instance, so two
		// casts of one address are equal in value but not identical.
		if (address == 0) { return NULL; }
		return new GC_MixedObjectScannerPointer(address);
	}

	@Override
	public GC_MixedObjectScannerPointer add(long count) {
		// Steps in whole structures: add(2) moves the address forward by 2 *
		// GC_MixedObjectScanner.SIZEOF bytes, unlike addOffset, which moves by raw bytes.
		return cast(address + GC_MixedObjectScanner.SIZEOF * count);
	}

	@Override
	public GC_MixedObjectScannerPointer add(Scalar count) {
		return add(count.longValue());
	}

	@Override
	public GC_MixedObjectScannerPointer addOffset(long offset) {
		return cast(address + offset);
	}

	@Override
	public GC_MixedObjectScannerPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	@Override
	public GC_MixedObjectScannerPointer sub(long count) {
		// Mirrors add, stepping backwards by whole structures.
		return cast(address - GC_MixedObjectScanner.SIZEOF * count);
	}

	@Override
	public GC_MixedObjectScannerPointer sub(Scalar count) {
		return sub(count.longValue());
	}

	@Override
	public GC_MixedObjectScannerPointer subOffset(long offset) {
		return cast(address - offset);
	}

	@Override
	public GC_MixedObjectScannerPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}

	@Override
	public GC_MixedObjectScannerPointer untag(long mask) {
		// Clears the bits set in mask and keeps all other address bits.
		return cast(address & ~mask);
	}

	@Override
	public GC_MixedObjectScannerPointer untag() {
		// Uses the word size minus one as the mask, so with an 8-byte UDATA the mask is 7 and the
		// address is rounded down to a multiple of 8.
		return untag(UDATA.SIZEOF - 1);
	}

	@Override
	protected long sizeOfBaseType() {
		return GC_MixedObjectScanner.SIZEOF;
	}

	@GeneratedFieldAccessor(offsetFieldName="__descriptionPtrOffset_", declaredType="uintptr_t*")
	public UDATAPointer _descriptionPtr() throws CorruptDataException {
		// Follows one level: the value read is the field's stored pointer, not the scanner's own
		// address.
		return UDATAPointer.cast(getPointerAtOffset(GC_MixedObjectScanner.__descriptionPtrOffset_));
	}

	public PointerPointer _descriptionPtrEA() throws CorruptDataException {
		// A zero base is refused, because adding an offset to it would give a field address with
		// no structure behind it.
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + GC_MixedObjectScanner.__descriptionPtrOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="__endPtrOffset_", declaredType="fomrobject_t*const")
	public ObjectReferencePointer _endPtr() throws CorruptDataException {
		// The native field is const, but it is read the same way as the others.
		long pointer = getPointerAtOffset(GC_MixedObjectScanner.__endPtrOffset_);
		return ObjectReferencePointer.cast(pointer);
	}

	public PointerPointer _endPtrEA() throws CorruptDataException {
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + GC_MixedObjectScanner.__endPtrOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="__leafPtrOffset_", declaredType="uintptr_t*")
	public UDATAPointer _leafPtr() throws CorruptDataException {
		return UDATAPointer.cast(getPointerAtOffset(GC_MixedObjectScanner.__leafPtrOffset_));
	}

	public PointerPointer _leafPtrEA() throws CorruptDataException {
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + GC_MixedObjectScanner.__leafPtrOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="__mapPtrOffset_", declaredType="fomrobject_t*")
	public ObjectReferencePointer _mapPtr() throws CorruptDataException {
		long pointer = getPointerAtOffset(GC_MixedObjectScanner.__mapPtrOffset_);
		return ObjectReferencePointer.cast(pointer);
	}

	/**
	 * Like the other EA methods, this only adds the offset and does not touch target memory.
	 */
	public PointerPointer _mapPtrEA() throws CorruptDataException {
		if (address == 0) throw new NullPointerDereference();
		return PointerPointer.cast(address + GC_MixedObjectScanner.__mapPtrOffset_);
	}

}
