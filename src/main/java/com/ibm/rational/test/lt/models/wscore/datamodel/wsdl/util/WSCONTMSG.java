/*
 * Holds the web-service model's message texts as static fields that NLS fills from the bundle of
 * the same qualified name when the class loads.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import org.eclipse.osgi.util.NLS;

/** Messages of the web-service models, read from WSCONTMSG.properties. */
public class WSCONTMSG extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WSCONTMSG";
	public static String SCHEMA_IMPORT_START_URL_CONNECTION, SCHEMA_IMPORT_START_URL_READ, SCHEMA_IMPORT_START_PARSING, SCHEMA_IMPORT_END_PARSING, WSDL_TRANSPORT_EXCEPTION;
	static {
		// Runs once at class load, before any field can be read.
		NLS.initializeMessages(BUNDLE_NAME, WSCONTMSG.class);
	}

	private WSCONTMSG() {
	}
}
