package com.ibm.xmi.uml;

/** An error of the UML API; its subclasses name the usual ones. */
public class UMLException extends Exception
{
	/**
	 * The message is the text getMessage returns and what printing the exception shows.
	 */
	public UMLException(String message)
	{
		super(message);
	}
}
