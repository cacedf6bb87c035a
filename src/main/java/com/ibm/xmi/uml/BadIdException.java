package com.ibm.xmi.uml;

/** The Id is deleted, or cannot be used here. */
public class BadIdException extends UMLException
{
	private Id id;

	/**
	 * Keeps the Id concerned, which getId gives back to the handler.
	 */
	public BadIdException(String message, Id id)
	{
		super(message);
		this.id = id;
	}

	public Id getId()
	{
		return id;
	}
}
