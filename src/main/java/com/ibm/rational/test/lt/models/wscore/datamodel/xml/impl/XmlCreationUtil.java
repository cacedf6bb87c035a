package com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TextNodeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlFactory;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

/** Builds SOAP envelopes and the elements that go into them. */
public final class XmlCreationUtil {
	public static final String SOAPENV = "soapenv";
	public static final String SOAP11_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String SOAP12_NS = "http://www.w3.org/2003/05/soap-envelope";

	private XmlCreationUtil() {
	}

	public static XmlElement createXmlElement(String name) {
		XmlElement e = XmlFactory.eINSTANCE.createXmlElement();
		e.setName(name);
		// "" means no prefix; the namespace is never left null here.
		e.setNameSpace("");
		return e;
	}

	private static XmlElement soap(String name) {
		XmlElement e = createXmlElement(name);
		// Only the prefix. The SOAP URI is declared once, on the Envelope.
		e.setNameSpace(SOAPENV);
		return e;
	}

	/** An empty Envelope declaring the SOAP 1.1 or 1.2 namespace under the soapenv prefix. */
	public static XmlElement createEnvelope(boolean isSOAP12) {
		XmlElement e = soap("Envelope");
		e.getXmlElementNameSpace().add(UtilsCreationUtil.createSimpleProperty("xmlns:" + SOAPENV, isSOAP12 ? SOAP12_NS : SOAP11_NS));
		return e;
	}

	/** A Body added as the last child of the envelope. */
	public static XmlElement createBody(XmlElement envelope) {
		XmlElement body = soap("Body");
		// Appended, so it comes after a Header already present.
		envelope.getChilds().add(body);
		return body;
	}

	/** A Header not yet placed anywhere. */
	public static XmlElement createHeader() {
		return soap("Header");
	}

	/** The Header of the envelope; one is created as its first child when it has none. */
	public static TreeElement createHeader(XmlElement envelope) {
		for (Object o : envelope.getChilds())
			if (o instanceof XmlElement && "Header".equals(((XmlElement)o).getName())) return (XmlElement)o;
		XmlElement header = createHeader();
		// Inserted at index 0, because SOAP requires the Header to come before the Body.
		envelope.getChilds().add(0, header);
		return header;
	}

	/** A WS-Addressing element under the prefix, declaring the namespace when it is given, added to the parent. */
	public static XmlElement createAddressing(String nsURI, String nsName, String name, XmlElement parent) {
		XmlElement e = createXmlElement(name);
		e.setNameSpace(nsName);
		// With a null nsURI only the prefix is set, and its declaration must come from an
		// ancestor.
		if (nsURI != null) e.getXmlElementNameSpace().add(UtilsCreationUtil.createSimpleProperty("xmlns:" + nsName, nsURI));
		parent.getChilds().add(e);
		return e;
	}

	/** Sets the text of the first text child of the element, adding one when it has none. */
	public static void updateOrCreateFirstTextElementChild(String text, XmlElement element) {
		// Only the first text child changes. Later ones keep their text.
		for (Object o : element.getChilds())
			if (o instanceof TextNodeElement) {
				((TextNodeElement)o).setText(text);
				return;
			}
		TextNodeElement t = XmlFactory.eINSTANCE.createTextNodeElement();
		t.setText(text);
		element.getChilds().add(t);
	}

	public static void addChild(TreeElement parent, TreeElement child) {
		// A null child is ignored.
		if (child != null) parent.getChilds().add(child);
	}
}
