package com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;

/** Writes an XML tree indented, one element a line, as the SOAP editor shows it. */
public class UISoapPrettyxmlSerializer {
	public String toString(XmlElement element) {
		StringBuilder b = new StringBuilder();
		// Two spaces for each level of depth; whitespace-only text nodes are left out.
		SerializationUtil.write(element, b, "  ", 0);
		return b.toString();
	}
}
