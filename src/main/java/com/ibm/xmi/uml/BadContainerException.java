package com.ibm.xmi.uml;

/** The type cannot be added to that container. */
public class BadContainerException extends UMLException
{
	/**
	 * Only the message is kept; no container or type is recorded.
	 */
	public BadContainerException(String message)
	{
		super(message);
	}
}
