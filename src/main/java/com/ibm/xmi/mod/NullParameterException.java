package com.ibm.xmi.mod;

/** A required parameter was null. */
public class NullParameterException extends ModelException
{
	public NullParameterException()
	{
		// The message is fixed and does not say which parameter was null.
		super("Null parameter");
	}
}
