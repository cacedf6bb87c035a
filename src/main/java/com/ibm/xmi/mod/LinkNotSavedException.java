package com.ibm.xmi.mod;

/** Warning: a link was not saved, as its target has no place in the saved files. */
public class LinkNotSavedException extends ModelException
{
	public LinkNotSavedException(Id id, ModelLink link, Id target)
	{
		super("Link not saved: " + id + " " + link + " " + target);
	}
}
