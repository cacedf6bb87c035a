package com.ibm.xmi.mod;

/** The criteria are not property and value, link and Id, or set, tag and value. */
public class BadCriteriaException extends ModelException
{
	public BadCriteriaException()
	{
		// The accepted layouts are those that Construct.checkCriteria tests.
		super("Bad criteria");
	}
}
