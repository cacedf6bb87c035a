package com.ibm.psh.rb30;

/** Two Rose units would be saved to the same XMI file. */
public class NameConflictException extends RuntimeException
{
	public NameConflictException()
	{
		// An unchecked exception, so it can leave methods that declare no exceptions.
		super("Two Rose units map to the same XMI file");
	}
}
