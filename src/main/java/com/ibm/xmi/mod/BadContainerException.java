package com.ibm.xmi.mod;

/** The container cannot hold an entity of the type. */
public class BadContainerException extends ModelException
{
	/**
	 * Thrown by Construct.add when the container's type is not one the metamodel lists for the
	 * child.
	 */
	public BadContainerException()
	{
		super("Bad container");
	}
}
