package com.ibm.xmi.mod;

/** The save option is neither DEFAULT nor NO_DTD. */
public class BadSaveOptionException extends ModelException
{
	public BadSaveOptionException(int option)
	{
		super("Bad save option: " + option);
	}
}
