package com.ibm.etools.jsf.util;

/**
 * Tracing for the JSF utilities: a message is printed when its option is named in the system
 * property com.ibm.etools.jsf.util.debug (a comma-separated list, or "all").
 */
public class Debug {

	public static void trace(String message) {
		trace(message, "all");
	}

	public static void trace(String message, String option) {
		String options = System.getProperty("com.ibm.etools.jsf.util.debug");
		// Wrapping in commas matches whole entries only: with "ab,c", option "c" prints but "b"
		// does not.
		if (options != null && (options.equals("all") || ("," + options + ",").contains("," + option + ",")))
			System.out.println(message);
	}
}
