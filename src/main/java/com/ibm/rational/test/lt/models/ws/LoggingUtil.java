package com.ibm.rational.test.lt.models.ws;

import java.util.logging.Level;
import java.util.logging.Logger;

/** The models' log: errors and trace messages, each under the logger of the class that reports it. */
public final class LoggingUtil {
	public static final LoggingUtil INSTANCE = new LoggingUtil();

	private LoggingUtil() {
	}

	public void error(Class<?> origin, Throwable t) {
		// String.valueOf turns a null message into "null". Errors are logged at WARNING.
		Logger.getLogger(origin.getName()).log(Level.WARNING, String.valueOf(t.getMessage()), t);
	}

	public void write(String message, Class<?> origin) {
		// Logged at FINE, so the message is hidden at the default INFO level.
		Logger.getLogger(origin.getName()).fine(message);
	}
}
