/*
 * Holds the plug-in id and one logger, named by that id, that getLogger hands the same instance to
 * every caller.
 */
package com.ibm.etools.portlet.wizard.ibm;

import java.util.logging.Logger;

/** The IBM portlet wizard plug-in. */
public class IBMPortletWizardPlugin {
	public static final String PLUGIN_ID = "com.ibm.etools.portlet.wizard.ibm";

	private static final Logger LOGGER = Logger.getLogger(PLUGIN_ID);

	public static Logger getLogger() {
		return LOGGER;
	}
}
