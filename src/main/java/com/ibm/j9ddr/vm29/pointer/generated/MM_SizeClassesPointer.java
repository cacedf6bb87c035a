package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_SizeClasses:
 * only the members that the other pointer classes call.
 */
public class MM_SizeClassesPointer extends StructurePointer {
	/**
	 * Uses the constructor because cast(0) would return this field while it is null.
	 */
	public static final MM_SizeClassesPointer NULL = new MM_SizeClassesPointer(0);

	protected MM_SizeClassesPointer(long address) {
		super(address);
	}

	public static MM_SizeClassesPointer cast(long address) {
		return address == 0 ? NULL : new MM_SizeClassesPointer(address);
	}
}
