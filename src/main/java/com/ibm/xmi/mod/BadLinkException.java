package com.ibm.xmi.mod;

/** The link cannot be used here. */
public class BadLinkException extends ModelException
{
	public BadLinkException(ModelLink link)
	{
		// The link shows by its short name, from ModelLink.toString.
		super("Bad link: " + link);
	}
}
