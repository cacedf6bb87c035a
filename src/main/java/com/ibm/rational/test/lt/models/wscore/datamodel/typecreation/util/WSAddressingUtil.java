/*
 * Tells whether a namespace URI is one of five fixed WS-Addressing namespaces. A null URI gives
 * false, and the match is exact and case-sensitive, so a trailing slash or any other spelling does
 * not count.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util;

import java.util.Arrays;
import java.util.List;

public final class WSAddressingUtil {
	private static final List<String> NAMESPACES = Arrays.asList("http://www.w3.org/2006/05/addressing/wsdl", "http://www.w3.org/2006/02/addressing/wsdl",
			"http://www.w3.org/2007/05/addressing/metadata", "http://www.w3.org/2005/08/addressing", "http://schemas.xmlsoap.org/ws/2004/08/addressing");

	private WSAddressingUtil() {
	}

	/** True for the namespaces WSDL documents use for WS-Addressing. */
	public static boolean isAddressingWSDL(String nameSpace) {
		return nameSpace != null && NAMESPACES.contains(nameSpace);
	}
}
