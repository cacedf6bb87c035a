package com.ibm.xmi.uml;

/** The criteria are not pairs of property and value, link and Id, or triples of set, tag and value. */
public class BadCriteriaException extends UMLException
{
	/**
	 * Only the message is kept; the rejected criteria are not recorded.
	 */
	public BadCriteriaException(String message)
	{
		super(message);
	}
}
