package com.ibm.xmi.mod;

/** The link, or the UUID, is there already. */
public class DuplicateException extends ModelException
{
	public DuplicateException()
	{
		super("Duplicate");
	}
}
