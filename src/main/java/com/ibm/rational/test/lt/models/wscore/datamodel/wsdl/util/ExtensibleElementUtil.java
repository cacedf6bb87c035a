/*
 * Static helpers that answer questions about the extensibility element lists a WSDL4J reader
 * attaches to bindings, operations, bodies and ports. Typed SOAP 1.1 and 1.2 elements are found by
 * class through first, and where a method reads both, the 1.1 element wins. HTTP, MIME, policy and
 * addressing elements arrive as UnknownExtensibilityElement wrappers, whose DOM elements are
 * matched by namespace and local name. Absent data comes back as null, the UNKNOWN marker or a
 * default, depending on the method.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.wsdl.extensions.soap12.SOAP12Binding;
import javax.wsdl.extensions.soap12.SOAP12Body;
import javax.wsdl.extensions.soap12.SOAP12Operation;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util.WSAddressingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.XMLUtil;

/** Reads the extension elements (SOAP, HTTP, MIME, WS-Policy, WS-Addressing) of WSDL elements. */
public final class ExtensibleElementUtil {
	/**
	 * These are return values of the helpers below, not namespaces; callers compare against these
	 * strings.
	 */
	public static final String UNKNOWN = "Unknown", RPC = "SoapRpcBinding", DOCUMENT = "SoapDocumentBinding";
	static final String HTTP_NS = "http://schemas.xmlsoap.org/wsdl/http/", MIME_NS = "http://schemas.xmlsoap.org/wsdl/mime/";
	/**
	 * The two WS-Policy namespaces accepted by isPolicyNs, both treated the same.
	 */
	static final String[] POLICY_NS = { "http://schemas.xmlsoap.org/ws/2004/09/policy", "http://www.w3.org/ns/ws-policy" };

	private ExtensibleElementUtil() {
	}

	/**
	 * A null list gives null. Only the first match counts, so a later element of the same type is
	 * ignored.
	 */
	private static <T> T first(List elements, Class<T> type) {
		if (elements != null) for (Object o : elements) if (type.isInstance(o)) return type.cast(o);
		return null;
	}

	/** The first extension element of that namespace and local name, searched in the whole element tree when deep. */
	private static Element element(List elements, String ns, String localName, boolean deep) {
		if (elements != null)
			for (Object o : elements) {
				if (!(o instanceof UnknownExtensibilityElement) || ((UnknownExtensibilityElement)o).getElement() == null) continue;
				Element e = ((UnknownExtensibilityElement)o).getElement();
				// A null ns matches any namespace. Each wrapper's own element is checked before
				// its subtree is searched, and the first wrapper with a hit wins.
				if (localName.equals(e.getLocalName()) && (ns == null || ns.equals(e.getNamespaceURI()))) return e;
				if (deep) {
					List<Node> l = XMLUtil.locateChildsElementWithName(e, ns, localName, true);
					if (!l.isEmpty()) return (Element)l.get(0);
				}
			}
		return null;
	}

	/**
	 * Gives null for a null element or a missing attribute, so callers can chain this after
	 * element without checks.
	 */
	private static String attr(Element e, String name) {
		return e != null && e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	public static boolean isaSOAPBinding(List elements) {
		return first(elements, SOAPBinding.class) != null || first(elements, SOAP12Binding.class) != null;
	}

	public static boolean isaSOAP12Binding(List elements) {
		return first(elements, SOAP12Binding.class) != null;
	}

	public static boolean isAnHTTPBinding(List elements) {
		return element(elements, HTTP_NS, "binding", false) != null;
	}

	/**
	 * Only the exact string rpc maps to RPC; anything else, null included, maps to DOCUMENT.
	 */
	private static String style(String s) {
		return "rpc".equals(s) ? RPC : DOCUMENT;
	}

	/** SoapRpcBinding or SoapDocumentBinding, from the style of the SOAP binding (document by default). */
	public static String extractWsdlBindingType(List elements) {
		SOAPBinding b = first(elements, SOAPBinding.class);
		SOAP12Binding b12 = first(elements, SOAP12Binding.class);
		// For example, a SOAP 1.2 binding with style rpc and no 1.1 binding gives SoapRpcBinding,
		// while a list with no SOAP binding gives SoapDocumentBinding.
		return style(b != null ? b.getStyle() : b12 != null ? b12.getStyle() : null);
	}

	public static String extractWsdlbindingTransportType(List elements) {
		SOAPBinding b = first(elements, SOAPBinding.class);
		SOAP12Binding b12 = first(elements, SOAP12Binding.class);
		return b != null ? b.getTransportURI() : b12 != null ? b12.getTransportURI() : null;
	}

	public static String extractHTTPBindingVerb(List elements) {
		return attr(element(elements, HTTP_NS, "binding", false), "verb");
	}

	/** The style the SOAP operation declares, as a binding type, or Unknown when it declares none. */
	public static String getSoapOperationStyle(List elements) {
		SOAPOperation o = first(elements, SOAPOperation.class);
		SOAP12Operation o12 = first(elements, SOAP12Operation.class);
		// Unlike extractWsdlBindingType, a missing style here gives UNKNOWN rather than DOCUMENT,
		// so an undeclared style can be told apart from a document one.
		String s = o != null ? o.getStyle() : o12 != null ? o12.getStyle() : null;
		return s == null ? UNKNOWN : style(s);
	}

	public static String getSoapOperationURI(List elements) {
		SOAPOperation o = first(elements, SOAPOperation.class);
		SOAP12Operation o12 = first(elements, SOAP12Operation.class);
		String s = o != null ? o.getSoapActionURI() : o12 != null ? o12.getSoapActionURI() : null;
		return s == null ? UNKNOWN : s;
	}

	/** False only when a SOAP 1.2 operation says soapActionRequired="false". */
	public static boolean isSOAPActionRequired(List elements) {
		SOAP12Operation o12 = first(elements, SOAP12Operation.class);
		// With no SOAP 1.2 operation, which includes every SOAP 1.1 case, the action counts as
		// required. The string test is case-sensitive.
		return o12 == null || !"false".equals(attr(o12.getElement(), "soapActionRequired"));
	}

	public static String getHttpOperationLocation(List elements) {
		return attr(element(elements, HTTP_NS, "operation", false), "location");
	}

	public static String extractHttpUrlEncoded(List elements) {
		// Returns the element's local name as a marker, or null; the element's content is not
		// read.
		return element(elements, HTTP_NS, "urlEncoded", false) != null ? "urlEncoded" : null;
	}

	public static String extractHttpUrlReplacement(List elements) {
		return element(elements, HTTP_NS, "urlReplacement", false) != null ? "urlReplacement" : null;
	}

	public static String extractHttpMimeContentType(List elements) {
		// The only deep search among the HTTP and MIME helpers, so a mime:content nested inside
		// another MIME extension element is found too.
		return attr(element(elements, MIME_NS, "content", true), "type");
	}

	/**
	 * Returns use, first encoding style and namespace at indexes 0 to 2. They come from the SOAP
	 * 1.1 body if present, otherwise from the 1.2 body, otherwise all three are null.
	 */
	private static String[] body(List elements) {
		SOAPBody b = first(elements, SOAPBody.class);
		if (b != null) return new String[] { b.getUse(), b.getEncodingStyles() == null ? null : (String)b.getEncodingStyles().get(0), b.getNamespaceURI() };
		SOAP12Body b12 = first(elements, SOAP12Body.class);
		if (b12 != null) return new String[] { b12.getUse(), b12.getEncodingStyles() == null ? null : (String)b12.getEncodingStyles().get(0), b12.getNamespaceURI() };
		return new String[3];
	}

	/** The use of the SOAP body: literal or encoded (literal when it says nothing). */
	public static String getSoapEncodingUsedTypeForOperation(List elements) {
		String use = body(elements)[0];
		return use == null ? "literal" : use;
	}

	public static String getSoapEncodingStyleURIForOperation(List elements) {
		return body(elements)[1];
	}

	public static String getSoapBodyNameSpaceForOperation(List elements) {
		return body(elements)[2];
	}

	/** The address of a port, or Unknown. */
	public static String getAdressURLStringValue(List elements) {
		SOAPAddress a = first(elements, SOAPAddress.class);
		SOAP12Address a12 = first(elements, SOAP12Address.class);
		// Tries the SOAP 1.1 address, then the SOAP 1.2 address, then the location attribute of
		// http:address.
		String s = a != null ? a.getLocationURI() : a12 != null ? a12.getLocationURI() : attr(element(elements, HTTP_NS, "address", false), "location");
		return s == null ? UNKNOWN : s;
	}

	/** The reference parameters of the port's endpoint reference, as XML text, or null. */
	public static String getReferenceParameters(List elements) {
		// Searched in any namespace and at any depth, so the element is found even when nested
		// inside another extension element. A serialization error gives null, the same as no
		// element.
		Element e = element(elements, null, "ReferenceParameters", true);
		try {
			return e == null ? null : XMLUtil.serialize(e);
		} catch (Exception ex) {
			return null;
		}
	}

	/** The WS-Policy and PolicyReference elements among the extension elements, or null when there are none. */
	public static Element[] hasPolicy(List elements) {
		List<Element> res = new ArrayList<Element>();
		if (elements != null)
			for (Object o : elements) {
				// Only top-level wrapper elements count; a Policy nested inside another extension
				// element is not collected.
				if (!(o instanceof UnknownExtensibilityElement)) continue;
				Element e = ((UnknownExtensibilityElement)o).getElement();
				if (e != null && isPolicyNs(e.getNamespaceURI()) && ("Policy".equals(e.getLocalName()) || "PolicyReference".equals(e.getLocalName()))) res.add(e);
			}
		return res.isEmpty() ? null : res.toArray(new Element[res.size()]);
	}

	/** A PolicyReference element for each URI of a PolicyURIs attribute, or null when there is none. */
	public static Element[] hasPolicyIntoAttributes(Map attributes) {
		// Keys are cast to QName, so the map must be keyed by QName; a null map gives null.
		if (attributes == null) return null;
		List<Element> res = new ArrayList<Element>();
		for (Object k : attributes.keySet()) {
			QName key = (QName)k;
			if (!isPolicyNs(key.getNamespaceURI()) || !"PolicyURIs".equals(key.getLocalPart())) continue;
			try {
				// One new document per matching attribute owns its elements, which are created but
				// never appended to it.
				Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
				// The value is split on whitespace, so PolicyURIs of "#p1 #p2" gives two elements
				// with URI #p1 and #p2. Each element keeps the attribute's namespace with the
				// fixed prefix wsp.
				for (String uri : String.valueOf(attributes.get(k)).trim().split("\\s+")) {
					Element r = d.createElementNS(key.getNamespaceURI(), "wsp:PolicyReference");
					r.setAttribute("URI", uri);
					res.add(r);
				}
			} catch (Exception e) {
				// A parser configuration failure is rethrown unchecked instead of being returned
				// as null.
				throw new IllegalStateException(e);
			}
		}
		return res.isEmpty() ? null : res.toArray(new Element[res.size()]);
	}

	private static boolean isPolicyNs(String ns) {
		return POLICY_NS[0].equals(ns) || POLICY_NS[1].equals(ns);
	}

	/** True when a UsingAddressing (or Addressing) element of a WS-Addressing namespace is among the elements. */
	public static boolean isUsingAddressing(List elements) {
		if (elements != null)
			for (Object o : elements) {
				if (!(o instanceof UnknownExtensibilityElement) || ((UnknownExtensibilityElement)o).getElement() == null) continue;
				Element e = ((UnknownExtensibilityElement)o).getElement();
				// WSAddressingUtil.isAddressingWSDL decides which namespaces count as addressing;
				// only top-level wrappers are checked.
				if (WSAddressingUtil.isAddressingWSDL(e.getNamespaceURI()) && ("UsingAddressing".equals(e.getLocalName()) || "Addressing".equals(e.getLocalName()))) return true;
			}
		return false;
	}
}
