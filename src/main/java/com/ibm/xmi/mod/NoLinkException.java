package com.ibm.xmi.mod;

/** The link to remove is not there. */
public class NoLinkException extends ModelException
{
	private ModelLink link;

	public NoLinkException(ModelLink link)
	{
		// The message shows the link through its toString.
		super("No link: " + link);
		this.link = link;
	}

	public ModelLink getLink()
	{
		return link;
	}
}
