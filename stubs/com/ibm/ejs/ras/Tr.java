package com.ibm.ejs.ras;

import java.util.Arrays;
import java.util.logging.Level;

/**
 * Stand-in for the application server's trace service (outside this project): registers trace
 * components and writes debug, entry and exit records through java.util.logging.
 */
public class Tr {
	public static TraceComponent register(Class source, String group, String bundle) {
		// Group and bundle are ignored here; the server's Tr uses both.
		return new TraceComponent(source);
	}

	public static void debug(TraceComponent tc, String message) {
		tc.logger.fine(message);
	}

	public static void entry(TraceComponent tc, String method) {
		tc.logger.log(Level.FINER, "ENTRY " + method);
	}

	public static void entry(TraceComponent tc, String method, Object data) {
		tc.logger.log(Level.FINER, "ENTRY " + method + " " + text(data));
	}

	public static void exit(TraceComponent tc, String method) {
		tc.logger.log(Level.FINER, "EXIT " + method);
	}

	public static void exit(TraceComponent tc, String method, Object data) {
		tc.logger.log(Level.FINER, "EXIT " + method + " " + text(data));
	}

	private static String text(Object data) {
		return data instanceof Object[] ? Arrays.toString((Object[]) data) : String.valueOf(data);
	}
}
