package com.ibm.j9ddr.vm29.pointer;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.vm29.pointer.generated.J9ClassPointer;
import com.ibm.j9ddr.vm29.pointer.generated.J9ObjectPointer;

/**
 * Pointer to a structure; the generated subclasses read its fields at the offsets of its structure
 * class.
 */
public abstract class StructurePointer extends AbstractPointer {
	protected StructurePointer(long address) {
		super(address);
	}

	/** An object reference slot (fomrobject_t), as wide as a pointer. */
	protected J9ObjectPointer getObjectReferenceAtOffset(long offset) throws CorruptDataException {
		// A zero slot comes back as J9ObjectPointer.NULL; a failed read surfaces as
		// CorruptDataException.
		return J9ObjectPointer.cast(getPointerAtOffset(offset));
	}

	/** An object class slot (j9objectclass_t), as wide as a pointer. */
	protected J9ClassPointer getObjectClassAtOffset(long offset) throws CorruptDataException {
		// Same slot read as above; a zero slot yields J9ClassPointer.NULL rather than a new
		// object.
		return J9ClassPointer.cast(getPointerAtOffset(offset));
	}
}
