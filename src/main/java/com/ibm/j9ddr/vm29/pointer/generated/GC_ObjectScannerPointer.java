package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for GC_ObjectScanner:
 * only the members that the other pointer classes call.
 */
public class GC_ObjectScannerPointer extends StructurePointer {
	/**
	 * No NULL or cast here; only this package or a subclass can create one, via this constructor.
	 */
	protected GC_ObjectScannerPointer(long address) {
		super(address);
	}
}
