/*
 * Stand-in for the validating SAX 1 parser of the XML parser for Java that the model toolkit loads
 * by name. It is the served Apache Xerces SAX parser with DTD validation on; validity errors go to
 * the error handler.
 */
package com.ibm.xml.parsers;

public class ValidatingSAXParser extends org.apache.xerces.parsers.SAXParser {

	public ValidatingSAXParser() {
		try {
			setFeature("http://xml.org/sax/features/validation", true);
		} catch (org.xml.sax.SAXException e) {
			throw new IllegalStateException(e);
		}
	}
}
