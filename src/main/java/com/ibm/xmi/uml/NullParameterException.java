package com.ibm.xmi.uml;

/** A parameter is null. */
public class NullParameterException extends UMLException
{
	/**
	 * Only the message is kept; which parameter was null is not recorded.
	 */
	public NullParameterException(String message)
	{
		super(message);
	}
}
