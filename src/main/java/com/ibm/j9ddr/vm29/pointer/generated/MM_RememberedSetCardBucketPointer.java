package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_RememberedSetCardBucket:
 * only the members that the other pointer classes call.
 */
public class MM_RememberedSetCardBucketPointer extends StructurePointer {
	public static final MM_RememberedSetCardBucketPointer NULL = new MM_RememberedSetCardBucketPointer(0);

	protected MM_RememberedSetCardBucketPointer(long address) {
		super(address);
	}

	/**
	 * Only address 0 returns a shared instance; separate calls with one nonzero address give
	 * distinct objects.
	 */
	public static MM_RememberedSetCardBucketPointer cast(long address) {
		return address == 0 ? NULL : new MM_RememberedSetCardBucketPointer(address);
	}
}
