package com.ibm.xmi.uml;

/** The entity already has that link or UUID. */
public class DuplicateException extends UMLException
{
	/**
	 * Only the message is kept; the duplicate link or UUID is not.
	 */
	public DuplicateException(String message)
	{
		super(message);
	}
}
