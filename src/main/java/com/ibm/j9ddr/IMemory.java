package com.ibm.j9ddr;

import java.nio.ByteBuffer;

/**
 * The memory of the inspected process. The dump reader that loads the vm29 classes hands it in
 * (AbstractPointer.setMemory).
 */
public interface IMemory {
	/** Pointer and UDATA width of the process, 4 or 8. */
	int bytesPerPointer();

	/** The length bytes at address, in the process's byte order. */
	ByteBuffer getBytesAt(long address, int length) throws CorruptDataException;
}
