package com.ibm.xmi.mod;

/** A save to a directory needs an xmiFile tag on every entity saved. */
public class DirectoryException extends ModelException
{
	public DirectoryException(String directory)
	{
		super("Directory given without xmiFile tags: " + directory);
	}
}
