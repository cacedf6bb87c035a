package com.ibm.j9ddr.vm29.pointer;

import java.nio.ByteBuffer;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.IMemory;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm29.types.Scalar;
import com.ibm.j9ddr.vm29.types.UDATA;

/**
 * An address in the inspected process, with reads of the memory at offsets from it. The memory is
 * the one the dump reader handed in; each loader of the vm29 classes has its own.
 */
public abstract class AbstractPointer {
	/**
	 * Static, so shared by every pointer of this loader; it must be set before any read.
	 */
	private static IMemory memory;

	protected final long address;

	protected AbstractPointer(long address) {
		this.address = address;
	}

	public static void setMemory(IMemory processMemory) {
		memory = processMemory;
		// UDATA width follows the process's pointer width, which UDATA-sized reads, strides and
		// untag() rely on.
		UDATA.SIZEOF = processMemory.bytesPerPointer();
	}

	public long getAddress() {
		return address;
	}

	public boolean isNull() {
		return address == 0;
	}

	@Override
	public String toString() {
		return "0x" + Long.toHexString(address);
	}

	/** Size of what this points at; pointer classes whose target has a size give it. */
	protected long sizeOfBaseType() {
		return 1;
	}

	/** A pointer of this class at another address, through the class's own cast. */
	protected AbstractPointer recast(long newAddress) {
		try {
			// Each subclass needs a public static cast(long); EnumPointer overrides this because
			// its cast takes a class too.
			return (AbstractPointer) getClass().getMethod("cast", long.class).invoke(null, newAddress);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public AbstractPointer add(long count) {
		// Counts are scaled by the target's size: an I32Pointer at 0x1000 plus 3 points at 0x100C.
		return addOffset(count * sizeOfBaseType());
	}

	public AbstractPointer add(Scalar count) {
		return add(count.longValue());
	}

	public AbstractPointer addOffset(long offset) {
		return recast(address + offset);
	}

	public AbstractPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	public AbstractPointer sub(long count) {
		return add(-count);
	}

	public AbstractPointer sub(Scalar count) {
		return sub(count.longValue());
	}

	public AbstractPointer subOffset(long offset) {
		return addOffset(-offset);
	}

	public AbstractPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}

	public AbstractPointer untag(long mask) {
		// Clears the mask bits: mask 7 turns 0x1007 into 0x1000.
		return recast(address & ~mask);
	}

	public AbstractPointer untag() {
		// Mask is the UDATA width minus one, so 3 or 7.
		return untag(UDATA.SIZEOF - 1);
	}

	private ByteBuffer bytesAtOffset(long offset, int length) throws CorruptDataException {
		// Only a zero base is refused; address plus offset is passed on as is.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return memory.getBytesAt(address + offset, length);
	}

	protected byte getByteAtOffset(long offset) throws CorruptDataException {
		return bytesAtOffset(offset, 1).get();
	}

	protected short getShortAtOffset(long offset) throws CorruptDataException {
		return bytesAtOffset(offset, 2).getShort();
	}

	protected int getIntAtOffset(long offset) throws CorruptDataException {
		return bytesAtOffset(offset, 4).getInt();
	}

	protected long getLongAtOffset(long offset) throws CorruptDataException {
		return bytesAtOffset(offset, 8).getLong();
	}

	protected float getFloatAtOffset(long offset) throws CorruptDataException {
		return bytesAtOffset(offset, 4).getFloat();
	}

	protected double getDoubleAtOffset(long offset) throws CorruptDataException {
		return bytesAtOffset(offset, 8).getDouble();
	}

	/** A C bool: one byte, true when not zero. */
	protected boolean getBoolAtOffset(long offset) throws CorruptDataException {
		return getByteAtOffset(offset) != 0;
	}

	/** A pointer-wide value, zero-extended. */
	protected long getPointerAtOffset(long offset) throws CorruptDataException {
		// Masking stops sign extension: the 4 bytes FFFFFFFF read as int -1 become 4294967295.
		return memory.bytesPerPointer() == 4 ? getIntAtOffset(offset) & 0xFFFFFFFFL : getLongAtOffset(offset);
	}

	protected long getUDATAAtOffset(long offset) throws CorruptDataException {
		return UDATA.SIZEOF == 4 ? getIntAtOffset(offset) & 0xFFFFFFFFL : getLongAtOffset(offset);
	}
}
