/*
 * Converts between XML text and the XmlElement model tree. fromString parses the text with XMLUtil
 * into a namespace-aware DOM, and toXmlElement copies that DOM recursively. It splits xmlns
 * declarations from other attributes and stores text, CDATA and comments as TextNodeElement
 * children. toString and the indented writer both go through write, which walks the tree depth
 * first and escapes plain text but writes CDATA and comment text as stored.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TextNodeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.DefaultSerializer;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.SerializationFactory;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

/**
 * XML text to the tree of XmlElement and back. An element keeps its local name, its prefix as name
 * space, its xmlns declarations and its other attributes (by qualified name); text nodes keep the
 * text unescaped, CDATA sections and comments keep their markup.
 */
public final class SerializationUtil {
	public static final DefaultSerializer DEFAULT = SerializationFactory.eINSTANCE.createDefaultSerializer();

	private SerializationUtil() {
	}

	public static TreeElement deserialize(String xml) throws Exception {
		return fromString(xml);
	}

	public static XmlElement fromString(String xml) {
		try {
			return toXmlElement(XMLUtil.stringToElement(xml));
		} catch (Exception e) {
			// Any failure, including a null or malformed string, becomes an
			// IllegalArgumentException carrying the original cause.
			throw new IllegalArgumentException(e);
		}
	}

	public static XmlElement toXmlElement(Element e) {
		XmlElement x = XmlFactory.eINSTANCE.createXmlElement();
		// getLocalName is null for a node built without namespace awareness, so the node name is
		// used instead.
		x.setName(e.getLocalName() != null ? e.getLocalName() : e.getNodeName());
		x.setNameSpace(e.getPrefix() == null ? "" : e.getPrefix());
		NamedNodeMap atts = e.getAttributes();
		for (int i = 0; i < atts.getLength(); i++) {
			Attr a = (Attr)atts.item(i);
			SimpleProperty p = UtilsCreationUtil.createSimpleProperty(a.getName(), a.getValue());
			// Both xmlns and xmlns:soap go to the namespace list; write emits that whole list
			// before the other attributes.
			if (a.getName().equals("xmlns") || a.getName().startsWith("xmlns:")) x.getXmlElementNameSpace().add(p);
			else x.getXmlElementAttribute().add(p);
		}
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			String text = null;
			// CDATA and comments get their delimiters back, so write can tell them from plain text
			// by their opening markup; other node types, such as processing instructions, are
			// dropped.
			if (n instanceof Element) x.getChilds().add(toXmlElement((Element)n));
			else if (n.getNodeType() == Node.CDATA_SECTION_NODE) text = XMLUtil.startOfCDATA + n.getNodeValue() + "]]>";
			else if (n.getNodeType() == Node.COMMENT_NODE) text = XMLUtil.startComment + n.getNodeValue() + "-->";
			else if (n.getNodeType() == Node.TEXT_NODE) text = n.getNodeValue();
			if (text != null) {
				TextNodeElement t = XmlFactory.eINSTANCE.createTextNodeElement();
				t.setText(text);
				x.getChilds().add(t);
			}
		}
		return x;
	}

	public static String toString(XmlElement element) {
		StringBuilder b = new StringBuilder();
		write(element, b, null, 0);
		return b.toString();
	}

	/** Writes the tree; with an indent string each element starts a line, indented by its depth. */
	static void write(TreeElement t, StringBuilder b, String indent, int depth) {
		if (t instanceof TextNodeElement) {
			String text = ((TextNodeElement)t).getText();
			if (text == null) return;
			b.append(text.startsWith(XMLUtil.startOfCDATA) || text.startsWith(XMLUtil.startComment) ? text : XMLUtil.escapeCharactersInXML(text));
			return;
		}
		if (!(t instanceof XmlElement)) return;
		XmlElement e = (XmlElement)t;
		// Namespace soapenv and name Body give soapenv:Body; a null or empty namespace gives just
		// Body.
		String name = e.getNameSpace() == null || e.getNameSpace().length() == 0 ? e.getName() : e.getNameSpace() + ':' + e.getName();
		// The root starts without a newline; with an indent of two spaces, an element at depth 2
		// starts on a new line after four spaces.
		if (indent != null && depth > 0) b.append('\n').append(indent.repeat(depth));
		b.append('<').append(name);
		for (Object o : e.getXmlElementNameSpace()) attribute(b, (SimpleProperty)o);
		for (Object o : e.getXmlElementAttribute()) attribute(b, (SimpleProperty)o);
		if (e.getChilds().isEmpty()) {
			b.append("/>");
			return;
		}
		b.append('>');
		boolean elements = false;
		for (Object o : e.getChilds()) {
			// When indenting, whitespace-only text is skipped so that the added line breaks
			// replace the original layout.
			if (indent != null && o instanceof TextNodeElement && blank(((TextNodeElement)o).getText())) continue;
			elements |= o instanceof XmlElement;
			write((TreeElement)o, b, indent, depth + 1);
		}
		// The closing tag goes on its own line only after a child element; content that is only
		// text closes inline, as in <a>x</a>.
		if (indent != null && elements) b.append('\n').append(indent.repeat(depth));
		b.append("</").append(name).append('>');
	}

	private static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static void attribute(StringBuilder b, SimpleProperty p) {
		// A null value writes name="". Escaping the double quote keeps the value inside its
		// quotes.
		b.append(' ').append(p.getName()).append("=\"").append(XMLUtil.escapeCharactersInXML(p.getValue() == null ? "" : p.getValue())).append('"');
	}
}
