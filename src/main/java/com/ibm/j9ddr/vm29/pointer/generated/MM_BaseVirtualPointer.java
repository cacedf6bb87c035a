package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_BaseVirtual:
 * only the members that the other pointer classes call.
 */
public class MM_BaseVirtualPointer extends StructurePointer {
	/**
	 * No NULL or cast here; instances come only from this package or a subclass through this
	 * constructor.
	 */
	protected MM_BaseVirtualPointer(long address) {
		super(address);
	}
}
