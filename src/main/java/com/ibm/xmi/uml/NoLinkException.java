package com.ibm.xmi.uml;

/** The link to remove is not there. */
public class NoLinkException extends UMLException
{
	private Link link;

	/**
	 * Keeps the link that was not there, for getLink.
	 */
	public NoLinkException(String message, Link link)
	{
		super(message);
		this.link = link;
	}

	public Link getLink()
	{
		return link;
	}
}
