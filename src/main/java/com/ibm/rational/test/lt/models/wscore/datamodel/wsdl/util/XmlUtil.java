package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import org.w3c.dom.Element;

final class XmlUtil {
	private XmlUtil() {
	}

	/** The text of a documentation element, trimmed. */
	static String getDocumentationValue(Element documentation) {
		// A null element gives null. The text of all descendants is joined, then trimmed at both
		// ends.
		return documentation == null ? null : documentation.getTextContent().trim();
	}
}
