package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlHeadersAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;

/** The header algorithm of a port, for models that put the SOAP headers into the algorithm stack. */
public final class XmlHeaderAlgorithmUtil {
	private XmlHeaderAlgorithmUtil() {
	}

	/**
	 * Null: the models define no header algorithm, they put the headers a port needs into its
	 * envelope (ModelConfiguration.createHeadersIntoEnveloppe).
	 */
	public static XmlHeadersAlgorithm createXmlAlgorithmIfMatches(WsdlPort port) {
		// The port is never read; every call returns null, so callers must build the headers into
		// the envelope instead.
		return null;
	}
}
