package com.ibm.ejs.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the application server's trace component (the server's tracing service is outside
 * this project): a registered trace source, backed by a java.util.logging logger named after the
 * class that registered it. Debug is logged at FINE, entry and exit at FINER.
 */
public class TraceComponent {
	final Logger logger;

	TraceComponent(Class source) {
		logger = Logger.getLogger(source.getName());
	}

	public boolean isDebugEnabled() {
		return logger.isLoggable(Level.FINE);
	}

	public boolean isEntryEnabled() {
		return logger.isLoggable(Level.FINER);
	}
}
