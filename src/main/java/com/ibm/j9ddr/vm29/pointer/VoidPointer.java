package com.ibm.j9ddr.vm29.pointer;

/**
 * Pointer to untyped memory (steps in bytes).
 */
public class VoidPointer extends AbstractPointer {
	protected VoidPointer(long address) {
		super(address);
	}

	/**
	 * Keeps the inherited element size, which the class comment gives as one byte.
	 */
	public static VoidPointer cast(long address) {
		return new VoidPointer(address);
	}
}
