/*
 * Reduces a qualified name to its local part, passing a null name through as null.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import javax.xml.namespace.QName;

final class NameSpaceUtil {
	private NameSpaceUtil() {
	}

	/** The name without its namespace. */
	static String getPartialName(QName name) {
		return name == null ? null : name.getLocalPart();
	}
}
