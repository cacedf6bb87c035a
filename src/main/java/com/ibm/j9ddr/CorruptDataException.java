package com.ibm.j9ddr;

/**
 * Thrown when the memory of the inspected process cannot be read as asked, e.g. at an address
 * that the image does not hold.
 */
public class CorruptDataException extends Exception {
	/**
	 * Fixed serial version of the serialized form.
	 */
	private static final long serialVersionUID = 1L;

	public CorruptDataException(String message) {
		super(message);
	}
}
