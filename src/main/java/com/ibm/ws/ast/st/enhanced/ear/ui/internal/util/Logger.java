package com.ibm.ws.ast.st.enhanced.ear.ui.internal.util;

/**
 * The plug-in's debug log: a line per message at or below the level set by the system property
 * com.ibm.ws.ast.st.enhanced.ear.debug (0 errors, 1 warnings, 2 details, 3 all; unset logs
 * nothing), written to standard error.
 */
public class Logger {
	/**
	 * Read once when the class loads. When the property is unset or not a number, the level is -1,
	 * which prints no level of 0 or more.
	 */
	private static final int LEVEL = Integer.getInteger("com.ibm.ws.ast.st.enhanced.ear.debug", -1);

	public static boolean isLog() {
		return LEVEL >= 0;
	}

	public static void println(int level, Object source, String method, String message) {
		println(level, source, method, message, null);
	}

	public static void println(int level, Object source, String method, String message, Throwable t) {
		// For example, a property of 1 prints levels 0 and 1 and drops level 2.
		if (level > LEVEL)
			return;
		// A Class source logs under its own name, which suits static callers. A null source gives
		// an empty name.
		String name = source instanceof Class ? ((Class<?>) source).getName() : source == null ? "" : source.getClass().getName();
		System.err.println("[" + level + "] " + name + "." + method + ": " + message + (t == null ? "" : " " + t));
	}
}
