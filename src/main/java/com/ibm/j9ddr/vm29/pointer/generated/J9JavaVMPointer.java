package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for J9JavaVM:
 * only the members that the other pointer classes call.
 */
public class J9JavaVMPointer extends StructurePointer {
	public static final J9JavaVMPointer NULL = new J9JavaVMPointer(0);

	protected J9JavaVMPointer(long address) {
		super(address);
	}

	/**
	 * Only zero is shared; two casts of one nonzero address give distinct objects.
	 */
	public static J9JavaVMPointer cast(long address) {
		return address == 0 ? NULL : new J9JavaVMPointer(address);
	}
}
