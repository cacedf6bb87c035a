package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for J9ThreadMonitor:
 * only the members that the other pointer classes call.
 */
public class J9ThreadMonitorPointer extends StructurePointer {
	/**
	 * Constructed directly: calling cast(0) here would return this field while it is still null.
	 */
	public static final J9ThreadMonitorPointer NULL = new J9ThreadMonitorPointer(0);

	protected J9ThreadMonitorPointer(long address) {
		super(address);
	}

	public static J9ThreadMonitorPointer cast(long address) {
		return address == 0 ? NULL : new J9ThreadMonitorPointer(address);
	}
}
