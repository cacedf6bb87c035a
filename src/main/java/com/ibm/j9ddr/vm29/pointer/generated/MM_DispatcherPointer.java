package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_Dispatcher:
 * only the members that the other pointer classes call.
 */
public class MM_DispatcherPointer extends StructurePointer {
	public static final MM_DispatcherPointer NULL = new MM_DispatcherPointer(0);

	protected MM_DispatcherPointer(long address) {
		super(address);
	}

	/**
	 * Zero gives the shared NULL; any other value gets a new instance each time.
	 */
	public static MM_DispatcherPointer cast(long address) {
		return address == 0 ? NULL : new MM_DispatcherPointer(address);
	}
}
