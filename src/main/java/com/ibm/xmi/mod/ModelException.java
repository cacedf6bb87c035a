package com.ibm.xmi.mod;

/** An error of the model toolkit. */
public class ModelException extends Exception
{
	private static final String copyright = Msg.COPYRIGHT;

	public ModelException(String message)
	{
		super(message);
	}
}
