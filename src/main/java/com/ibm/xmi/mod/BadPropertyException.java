package com.ibm.xmi.mod;

/** The property cannot be used here. */
public class BadPropertyException extends ModelException
{
	public BadPropertyException(ModelProperty property)
	{
		// The property shows by its short name, from ModelProperty.toString.
		super("Bad property: " + property);
	}
}
