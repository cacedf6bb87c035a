package com.ibm.xmi.uml;

/** Save memory mode can only be set before the session is used. */
public class SaveMemoryException extends UMLException
{
	/**
	 * Built by UML.convert from the toolkit's exception of the same name.
	 */
	public SaveMemoryException(String message)
	{
		super(message);
	}
}
