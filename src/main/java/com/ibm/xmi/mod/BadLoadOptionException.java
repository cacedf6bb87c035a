package com.ibm.xmi.mod;

/** The load option is neither DEFAULT, TRACK_FILES nor LOAD_HEADER. */
public class BadLoadOptionException extends ModelException
{
	public BadLoadOptionException(int option)
	{
		super("Bad load option: " + option);
	}
}
