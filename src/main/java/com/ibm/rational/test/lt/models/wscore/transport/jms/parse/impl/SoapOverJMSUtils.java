package com.ibm.rational.test.lt.models.wscore.transport.jms.parse.impl;

/** SOAP over JMS, the W3C binding. */
public final class SoapOverJMSUtils {
	public static final String SOAP_JMS_TRANSPORT = "http://www.w3.org/2010/soapjms/";

	private SoapOverJMSUtils() {
	}

	/** True for the transport URI of a SOAP over JMS binding. */
	public static boolean is_SoapOverJMSBinding(String transportType) {
		// Surrounding blanks are ignored. The match is case-sensitive, and null gives false.
		return transportType != null && SOAP_JMS_TRANSPORT.equals(transportType.trim());
	}
}
