package com.ibm.datatools.core.ui.plugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;

/** The data tools UI plug-in: its dialog settings and its log. */
public class DMPlugin extends Plugin {
	public static final String PLUGIN_ID = "com.ibm.datatools.core.ui";
	private static DMPlugin plugin;
	private final IDialogSettings dialogSettings = new DialogSettings("Workbench");

	public DMPlugin() {
		plugin = this;
	}

	public static synchronized DMPlugin getDefault() {
		// With no instance yet, one is made; the constructor itself stores it in plugin.
		if (plugin == null)
			new DMPlugin();
		return plugin;
	}

	public IDialogSettings getDialogSettings() {
		return dialogSettings;
	}

	/** Logs a message with the given severity and code. */
	public void writeLog(int severity, int code, String message, Throwable exception) {
		IStatus status = new Status(severity, PLUGIN_ID, code, message, exception);
		// Without a bundle, the status goes to standard error instead of the platform log.
		if (getBundle() != null)
			getLog().log(status);
		else
			System.err.println(status);
	}
}
