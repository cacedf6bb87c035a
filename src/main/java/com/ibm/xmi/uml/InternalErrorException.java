package com.ibm.xmi.uml;

/** An internal error of the toolkit. */
public class InternalErrorException extends UMLException
{
	/**
	 * Signals a fault inside the toolkit, not in the caller's arguments.
	 */
	public InternalErrorException(String message)
	{
		super(message);
	}
}
