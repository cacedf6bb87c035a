package com.ibm.xmi.mod;

/** A save to a zip stream needs an xmiFile tag on every entity saved. */
public class XMIFileNotSetException extends ModelException
{
	public XMIFileNotSetException()
	{
		// The message is fixed and does not name the entity.
		super("xmiFile tag not set");
	}
}
