/*
 * Wraps JAXP parsing and transformation and supplies string helpers for XML text. Both parse paths
 * end in streamToDocument, so every DOM parsed here is namespace aware. The CDATA and comment
 * openers are shared with SerializationUtil, which uses them to mark that kind of text and to
 * recognise it again.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** DOM helpers: parsing, writing, looking elements up, and the escaping of XML text. */
public final class XMLUtil {
	public static final String startOfCDATA = "<![CDATA[";
	public static final String startComment = "<!--";

	private XMLUtil() {
	}

	public static Document streamToDocument(InputStream in) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Without this, getNamespaceURI and getLocalName return null, and
		// locateChildsElementWithName would match nothing.
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(in);
	}

	/** Parses the stream after dropping what comes before the first '<' (a byte order mark, blanks). */
	public static Document cleanStreamToDocument(InputStream in) throws Exception {
		try {
			byte[] all = in.readAllBytes();
			int i = 0;
			while (i < all.length && all[i] != '<') i++;
			return streamToDocument(new ByteArrayInputStream(all, i, all.length - i));
		} finally {
			in.close();
		}
	}

	public static Element stringToElement(String xml) throws Exception {
		return streamToDocument(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
	}

	/** The element and its content as text, without an XML declaration. */
	public static String serialize(Element element) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter w = new StringWriter();
		t.transform(new DOMSource(element), new StreamResult(w));
		return w.toString();
	}

	/** What comes before the root element: the XML declaration, comments and document type, or "". */
	public static String ExtractPrologAndDTD(String xml) {
		int i = 0;
		while (true) {
			int lt = xml.indexOf('<', i);
			if (lt < 0 || lt + 1 >= xml.length()) return "";
			char c = xml.charAt(lt + 1);
			// For "<?xml version='1.0'?><!--c--><root/>" the loop skips the declaration, then the
			// comment, and returns everything before <root. Comments are tested before the '!'
			// case because a comment may hold '>'.
			if (c == '?') i = xml.indexOf("?>", lt) + 2;
			else if (xml.startsWith(startComment, lt)) i = xml.indexOf("-->", lt) + 3;
			else if (c == '!') i = xml.indexOf('>', lt) + 1;
			else return xml.substring(0, lt);
			// An unclosed declaration or '<!' construct makes indexOf give -1, which leaves i at 1
			// or 0, so the result is empty.
			if (i < 2) return "";
		}
	}

	/** The child elements of that name (all descendants when recursive); a null namespace matches any. */
	public static List<Node> locateChildsElementWithName(Element parent, String ns, String localName, boolean recursive) {
		List<Node> res = new ArrayList<Node>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) continue;
			// Each element is listed before its own matching descendants, so the results follow
			// document order.
			if (localName.equals(n.getLocalName()) && (ns == null || ns.equals(n.getNamespaceURI()))) res.add(n);
			if (recursive) res.addAll(locateChildsElementWithName((Element)n, ns, localName, true));
		}
		return res;
	}

	public static String escapeCharactersInXML(String s) {
		if (s == null) return null;
		StringBuilder b = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
				case '<': b.append("&lt;"); break;
				case '>': b.append("&gt;"); break;
				case '&': b.append("&amp;"); break;
				case '"': b.append("&quot;"); break;
				default: b.append(c);
			}
		}
		return b.toString();
	}

	public static String unEscapeCharactersInXML(String s) {
		if (s == null || s.indexOf('&') < 0) return s;
		// &amp; is replaced last so that &amp;lt; comes back as &lt; and not as <.
		return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
	}

}
