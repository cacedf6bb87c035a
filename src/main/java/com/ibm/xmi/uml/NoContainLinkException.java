package com.ibm.xmi.uml;

/** The metamodel has no link through which a container holds the type. */
public class NoContainLinkException extends UMLException
{
	private Type construct;

	/**
	 * Keeps the type that could not be contained, for getConstruct.
	 */
	public NoContainLinkException(String message, Type construct)
	{
		super(message);
		this.construct = construct;
	}

	public Type getConstruct()
	{
		return construct;
	}
}
