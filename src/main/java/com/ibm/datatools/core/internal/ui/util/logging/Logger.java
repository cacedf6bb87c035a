/*
 * Writes a caught exception to the plug-in log at error level, prefixed with the source object's
 * class name, and only when logMe is true, so callers can pass a debug switch.
 */
package com.ibm.datatools.core.internal.ui.util.logging;

import org.eclipse.core.runtime.IStatus;

import com.ibm.datatools.core.ui.plugin.DMPlugin;

/** Logs exceptions caught by the UI classes. */
public class Logger {
	public static void log(Object source, Throwable e, boolean logMe) {
		if (logMe)
			DMPlugin.getDefault().writeLog(IStatus.ERROR, 0, source.getClass().getName() + ": " + e, e);
	}
}
