/*
 * Stand-in for the non-validating SAX 1 parser of the XML parser for Java that the model toolkit
 * loads by name. It is the served Apache Xerces SAX parser, set not to read external DTDs, so a
 * model file loads without the metamodel's DTD at hand.
 */
package com.ibm.xml.parsers;

public class SAXParser extends org.apache.xerces.parsers.SAXParser {

	public SAXParser() {
		try {
			setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (org.xml.sax.SAXException e) {
			throw new IllegalStateException(e);
		}
	}
}
