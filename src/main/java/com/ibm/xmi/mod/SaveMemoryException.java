package com.ibm.xmi.mod;

/** The save memory mode cannot change once the session has started. */
public class SaveMemoryException extends ModelException
{
	public SaveMemoryException()
	{
		super("Save memory mode cannot change after the session started");
	}
}
