package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for VMInterfaceFunctions_:
 * only the members that the other pointer classes call.
 */
public class VMInterfaceFunctions_Pointer extends StructurePointer {
	/**
	 * Assigned with the constructor, since cast(0) inside this initializer would return the
	 * still-unset NULL.
	 */
	public static final VMInterfaceFunctions_Pointer NULL = new VMInterfaceFunctions_Pointer(0);

	protected VMInterfaceFunctions_Pointer(long address) {
		super(address);
	}

	public static VMInterfaceFunctions_Pointer cast(long address) {
		return address == 0 ? NULL : new VMInterfaceFunctions_Pointer(address);
	}
}
