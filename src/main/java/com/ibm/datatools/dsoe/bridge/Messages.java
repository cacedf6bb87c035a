/*
 * Fills the public String fields with localized text from the messages bundle via
 * NLS.initializeMessages when the class loads.
 */
package com.ibm.datatools.dsoe.bridge;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
	private static final String BUNDLE_NAME = "com.ibm.datatools.dsoe.bridge.messages";
	public static String OQT_NOT_INSTALL;
    public static String OQT_NOT_INSTALL_4_FORMATTER;

	static
	{
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages()
	{

	}
}
