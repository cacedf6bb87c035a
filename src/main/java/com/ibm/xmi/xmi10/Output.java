package com.ibm.xmi.xmi10;

/** Where the toolkit writes its messages: standard output. */
public class Output
{
	public static void out(String s)
	{
		System.out.println(s);
	}

	public static void exc(Exception e)
	{
		// The stack trace is printed only with -debug, and to standard output like the message.
		System.out.println("Error: " + e);
		if (Toolkit.instance().getDebug())
			e.printStackTrace(System.out);
	}
}
