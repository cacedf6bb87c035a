/*
 * Holds the localized strings of the compare commands. The static block fills each public static
 * String field from the messages bundle, matching field names to bundle keys.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import org.eclipse.osgi.util.NLS;

/** The messages of the compare commands. */
public final class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.datatools.core.internal.ui.command.compare.messages"; //$NON-NLS-1$

	public static String SynchronizationCommandFactory_SYNCHRONIZE;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
