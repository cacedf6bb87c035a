package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_UserSpecifiedParameterBool:
 * only the members that the other pointer classes call.
 */
public class MM_UserSpecifiedParameterBoolPointer extends StructurePointer {
	/**
	 * Uses the constructor directly; cast(0) would hand back this field before static
	 * initialisation assigns it.
	 */
	public static final MM_UserSpecifiedParameterBoolPointer NULL = new MM_UserSpecifiedParameterBoolPointer(0);

	protected MM_UserSpecifiedParameterBoolPointer(long address) {
		super(address);
	}

	public static MM_UserSpecifiedParameterBoolPointer cast(long address) {
		return address == 0 ? NULL : new MM_UserSpecifiedParameterBoolPointer(address);
	}
}
