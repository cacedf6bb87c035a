package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for J9Method:
 * only the members that the other pointer classes call.
 */
public class J9MethodPointer extends StructurePointer {
	/**
	 * Must stay a direct construction; cast(0) here would read this field before assignment.
	 */
	public static final J9MethodPointer NULL = new J9MethodPointer(0);

	protected J9MethodPointer(long address) {
		super(address);
	}

	public static J9MethodPointer cast(long address) {
		return address == 0 ? NULL : new J9MethodPointer(address);
	}
}
