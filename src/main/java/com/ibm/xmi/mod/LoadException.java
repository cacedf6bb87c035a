package com.ibm.xmi.mod;

/** A load on demand failed; the cause is the error it met. */
public class LoadException extends ModelException
{
	public LoadException(Exception cause)
	{
		super("Load failed: " + cause);
		// The cause stays reachable through getCause as well as in the message.
		initCause(cause);
	}
}
