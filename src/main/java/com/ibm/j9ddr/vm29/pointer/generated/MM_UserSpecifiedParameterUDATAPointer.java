package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_UserSpecifiedParameterUDATA:
 * only the members that the other pointer classes call.
 */
public class MM_UserSpecifiedParameterUDATAPointer extends StructurePointer {
	public static final MM_UserSpecifiedParameterUDATAPointer NULL = new MM_UserSpecifiedParameterUDATAPointer(0);

	protected MM_UserSpecifiedParameterUDATAPointer(long address) {
		super(address);
	}

	/**
	 * Only zero maps to the shared NULL; casting one nonzero address twice gives two distinct
	 * objects.
	 */
	public static MM_UserSpecifiedParameterUDATAPointer cast(long address) {
		return address == 0 ? NULL : new MM_UserSpecifiedParameterUDATAPointer(address);
	}
}
