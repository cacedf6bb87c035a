package com.ibm.datatools.core.internal.ui.util;

/** Debug switches of the UI classes. */
public class CoreUIDebugOptions {
	/**
	 * A compile-time constant, so code that tests it holds its value; changing it needs those
	 * classes rebuilt.
	 */
	public static final boolean LOG_ME = true;
}
