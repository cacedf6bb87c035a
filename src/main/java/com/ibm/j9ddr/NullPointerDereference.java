package com.ibm.j9ddr;

/**
 * Thrown when a field is read or addressed through a pointer whose address is zero.
 */
public class NullPointerDereference extends CorruptDataException {
	private static final long serialVersionUID = 1L;

	public NullPointerDereference() {
		// No address is given, since it is zero.
		super("Null pointer dereference");
	}
}
