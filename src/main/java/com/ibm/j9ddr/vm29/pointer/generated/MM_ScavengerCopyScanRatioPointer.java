package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_ScavengerCopyScanRatio:
 * only the members that the other pointer classes call.
 */
public class MM_ScavengerCopyScanRatioPointer extends StructurePointer {
	public static final MM_ScavengerCopyScanRatioPointer NULL = new MM_ScavengerCopyScanRatioPointer(0);

	protected MM_ScavengerCopyScanRatioPointer(long address) {
		super(address);
	}

	/**
	 * Zero returns the shared NULL; any other address is wrapped in a new object, unchecked.
	 */
	public static MM_ScavengerCopyScanRatioPointer cast(long address) {
		return address == 0 ? NULL : new MM_ScavengerCopyScanRatioPointer(address);
	}
}
