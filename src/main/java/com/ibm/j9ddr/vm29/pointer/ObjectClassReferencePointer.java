/*
 * Steps one UDATA per element, 4 or 8 bytes as setMemory set it; read at each call, so set memory
 * first.
 */
package com.ibm.j9ddr.vm29.pointer;

import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * Pointer to an object class slot.
 */
public class ObjectClassReferencePointer extends AbstractPointer {
	protected ObjectClassReferencePointer(long address) {
		super(address);
	}

	public static ObjectClassReferencePointer cast(long address) {
		return new ObjectClassReferencePointer(address);
	}

	@Override
	protected long sizeOfBaseType() {
		return UDATA.SIZEOF;
	}
}
