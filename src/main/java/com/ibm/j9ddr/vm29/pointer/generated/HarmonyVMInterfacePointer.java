/*
 * Wraps a target-process address as a typed view of a HarmonyVMInterface structure, with pointer
 * arithmetic scaled by that structure's size and readers for its three pointer fields. Every
 * arithmetic or masking result goes back through cast(long), so an address of zero always comes
 * back as the shared NULL instance. Each field reader fetches a pointer-sized value at the
 * structure's recorded offset and wraps it in the pointer class of the field's declared type. The
 * EA variants only compute where the field lives.
 */
package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.pointer.AbstractPointer;
import com.ibm.j9ddr.vm29.pointer.PointerPointer;
import com.ibm.j9ddr.vm29.pointer.StructurePointer;
import com.ibm.j9ddr.vm29.structure.HarmonyVMInterface;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer class for HarmonyVMInterface
 */
@GeneratedPointerClass(structureClass=HarmonyVMInterface.class)
public class HarmonyVMInterfacePointer extends StructurePointer {
	
	/**
	 * Shared sentinel for address zero; cast(long) hands back this same object rather than
	 * building a new one.
	 */
	public static final HarmonyVMInterfacePointer NULL = new HarmonyVMInterfacePointer(0);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	protected HarmonyVMInterfacePointer(long address) {
		super(address);
	}
	
	public static HarmonyVMInterfacePointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static HarmonyVMInterfacePointer cast(UDATA udata) {
		return cast(udata.longValue());
	}

	/**
	 * Every other cast and every arithmetic method funnels through here, so sub(1) on an address
	 * equal to SIZEOF lands on 0 and yields NULL.
	 */
	public static HarmonyVMInterfacePointer cast(long address) {
		if (address == 0) {
			return NULL;
		}
		return new HarmonyVMInterfacePointer(address);
	}
	
	@Override
	public HarmonyVMInterfacePointer add(long count) {
		// Steps by whole structures: if SIZEOF were 24, add(2) would move the address forward by
		// 48 bytes, and a negative count moves it backwards.
		return cast(address + HarmonyVMInterface.SIZEOF * count);
	}
	
	@Override
	public HarmonyVMInterfacePointer add(Scalar count) {
		return add(count.longValue());
	}
	
	@Override
	public HarmonyVMInterfacePointer addOffset(long offset) {
		// Unlike add, the offset is a raw byte count and is not multiplied by SIZEOF.
		return cast(address + offset);
	}
	
	@Override
	public HarmonyVMInterfacePointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	
	@Override
	public HarmonyVMInterfacePointer sub(long count) {
		return cast(address - HarmonyVMInterface.SIZEOF * count);
	}
	
	@Override
	public HarmonyVMInterfacePointer sub(Scalar count) {
		return sub(count.longValue());
	}
	
	@Override
	public HarmonyVMInterfacePointer subOffset(long offset) {
		return cast(address - offset);
	}
	
	@Override
	public HarmonyVMInterfacePointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	
	@Override
	public HarmonyVMInterfacePointer untag(long mask) {
		// Clears every bit that is set in mask, e.g. mask 7 turns address 0x1007 into 0x1000.
		return cast(address & ~mask);
	}

	@Override
	public HarmonyVMInterfacePointer untag() {
		// The default mask is one less than the native word size, so with an 8-byte UDATA the low
		// three bits are cleared and the address is rounded down to a word boundary.
		return untag(UDATA.SIZEOF - 1);
	}
	
	
	@Override
	protected long sizeOfBaseType() {
		return HarmonyVMInterface.SIZEOF;
	}
	
	@GeneratedFieldAccessor(offsetFieldName="_functionsOffset_", declaredType="struct VMInterfaceFunctions_*")
	public VMInterfaceFunctions_Pointer functions() throws CorruptDataException {
		// Reads the pointer value stored in the functions field and wraps it; the structure it
		// points to is not read here.
		long pointer = getPointerAtOffset(HarmonyVMInterface._functionsOffset_);
		return VMInterfaceFunctions_Pointer.cast(pointer);
	}

	public PointerPointer functionsEA() throws CorruptDataException {
		// Only the field's address is computed, with no memory read, but a zero base is rejected
		// first instead of producing a small address near zero.
		if (address == 0) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + HarmonyVMInterface._functionsOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_javaVMOffset_", declaredType="struct J9JavaVM*")
	public J9JavaVMPointer javaVM() throws CorruptDataException {
		long pointer = getPointerAtOffset(HarmonyVMInterface._javaVMOffset_);
		return J9JavaVMPointer.cast(pointer);
	}

	public PointerPointer javaVMEA() throws CorruptDataException {
		if (address == 0) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + HarmonyVMInterface._javaVMOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_portLibraryOffset_", declaredType="struct HyPortLibrary*")
	public HyPortLibraryPointer portLibrary() throws CorruptDataException {
		long pointer = getPointerAtOffset(HarmonyVMInterface._portLibraryOffset_);
		return HyPortLibraryPointer.cast(pointer);
	}

	public PointerPointer portLibraryEA() throws CorruptDataException {
		if (address == 0) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + HarmonyVMInterface._portLibraryOffset_);
	}

}
