package com.ibm.j9ddr.vm29.pointer.generated;

import com.ibm.j9ddr.vm29.pointer.StructurePointer;

/**
 * Pointer class for MM_ReferenceChainWalkerMarkMap:
 * only the members that the other pointer classes call.
 */
public class MM_ReferenceChainWalkerMarkMapPointer extends StructurePointer {
	/**
	 * Built without cast, because cast(0) returns this field and would leave it null.
	 */
	public static final MM_ReferenceChainWalkerMarkMapPointer NULL = new MM_ReferenceChainWalkerMarkMapPointer(0);

	protected MM_ReferenceChainWalkerMarkMapPointer(long address) {
		super(address);
	}

	public static MM_ReferenceChainWalkerMarkMapPointer cast(long address) {
		return address == 0 ? NULL : new MM_ReferenceChainWalkerMarkMapPointer(address);
	}
}
