package com.ibm.ws.ast.st.enhanced.ear.util;

import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;

/** Trace points of the plug-in, written through its debug log. */
public class Trace {
	/**
	 * These match the Logger's levels 0 to 2. A trace prints when the debug property is set at or
	 * above its level.
	 */
	public static final byte SEVERE = 0;
	public static final byte WARNING = 1;
	public static final byte INFO = 2;

	public static void trace(byte level, String message) {
		trace(level, message, null);
	}

	public static void trace(byte level, String message, Throwable t) {
		// The source is Trace.class, so every line names Trace.trace rather than the real caller.
		Logger.println(level, Trace.class, "trace", message, t);
	}
}
