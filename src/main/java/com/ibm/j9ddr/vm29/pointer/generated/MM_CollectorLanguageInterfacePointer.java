package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_CollectorLanguageInterface:
 * only the members that the other pointer classes call.
 */
public class MM_CollectorLanguageInterfacePointer extends StructurePointer {
	/**
	 * Uses the constructor because cast(0) would return this field before static initialisation
	 * assigns it.
	 */
	public static final MM_CollectorLanguageInterfacePointer NULL = new MM_CollectorLanguageInterfacePointer(0);

	protected MM_CollectorLanguageInterfacePointer(long address) {
		super(address);
	}

	public static MM_CollectorLanguageInterfacePointer cast(long address) {
		return address == 0 ? NULL : new MM_CollectorLanguageInterfacePointer(address);
	}
}
