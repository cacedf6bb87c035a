package com.ibm.xmi.mod;

/** No construct can be made for the type. */
public class BadTypeException extends ModelException
{
	public BadTypeException(ModelType type)
	{
		// Thrown when no metamodel of the API lists the type.
		super("Bad type: " + type);
	}
}
