package com.ibm.xmi.mod;

/** The Id is deleted, or cannot be used here. */
public class BadIdException extends ModelException
{
	private Id id;

	public BadIdException(Id id)
	{
		super("Bad Id: " + id);
		// Kept so a handler can tell which Id was refused.
		this.id = id;
	}

	public Id getId()
	{
		return id;
	}
}
