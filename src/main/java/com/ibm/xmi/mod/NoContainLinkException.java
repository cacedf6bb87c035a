package com.ibm.xmi.mod;

/** The metamodel has no link through which the container holds the type. */
public class NoContainLinkException extends ModelException
{
	private ModelType construct;

	public NoContainLinkException(ModelType construct)
	{
		// The message shows the type by its short name.
		super("No contain link: " + construct);
		this.construct = construct;
	}

	public ModelType getConstruct()
	{
		return construct;
	}
}
