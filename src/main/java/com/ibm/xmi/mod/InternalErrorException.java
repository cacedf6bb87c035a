package com.ibm.xmi.mod;

/** An error inside the toolkit. */
public class InternalErrorException extends ModelException
{
	public InternalErrorException()
	{
		super("Internal error");
	}
}
