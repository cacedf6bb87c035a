/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package com.ibm.wsdl.xml;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.wsdl.extensions.soap12.SOAP12Binding;
import javax.wsdl.extensions.soap12.SOAP12Body;
import javax.wsdl.extensions.soap12.SOAP12Header;
import javax.wsdl.extensions.soap12.SOAP12Operation;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import com.ibm.wsdl.AbstractWSDLElement;
import com.ibm.wsdl.MessageImpl;
import com.ibm.wsdl.extensions.schema.SchemaImpl;

/** Reads a WSDL 1.1 document from its DOM, with its imports. */
public class WSDLReaderImpl implements WSDLReader {
	public static final String WSDL = "http://schemas.xmlsoap.org/wsdl/", SOAP = "http://schemas.xmlsoap.org/wsdl/soap/",
			SOAP12 = "http://schemas.xmlsoap.org/wsdl/soap12/", XSD = "http://www.w3.org/2001/XMLSchema";
	/** Extension attributes whose value is a QName-typed value (the action of WS-Addressing). */
	private static final String[] QNAME_ATTRIBUTES = { "Action" };

	private final Map<String, Definition> read = new HashMap<String, Definition>();

	public Definition readWSDL(String wsdlURI) throws WSDLException {
		return readWSDL(wsdlURI, parse(wsdlURI));
	}

	public Definition readWSDL(String documentBaseURI, Document doc) throws WSDLException {
		Element root = doc.getDocumentElement();
		if (!isDefinitions(root))
			throw new WSDLException(WSDLException.INVALID_WSDL, "Expected element '{" + WSDL + "}definitions' in " + documentBaseURI, null);
		return readDefinition(documentBaseURI, root);
	}

	private static boolean isDefinitions(Element root) {
		return WSDL.equals(root.getNamespaceURI()) && "definitions".equals(root.getLocalName());
	}

	/** An imported document that is no WSDL (a schema) gives an empty definition: the schema loader reads it as an XSD. */
	private Definition readDefinition(String documentBaseURI, Element root) throws WSDLException {
		Definition def = new Definition();
		def.setDocumentBaseURI(documentBaseURI);
		if (documentBaseURI != null) read.put(documentBaseURI, def);
		if (!isDefinitions(root)) return def;
		def.setTargetNamespace(attr(root, "targetNamespace"));
		if (attr(root, "name") != null) def.setQName(new QName(def.getTargetNamespace(), attr(root, "name")));
		NamedNodeMap atts = root.getAttributes();
		for (int i = 0; i < atts.getLength(); i++) {
			Attr a = (Attr)atts.item(i);
			if ("xmlns".equals(a.getPrefix())) def.getNamespaces().put(a.getLocalName(), a.getValue());
			else if ("xmlns".equals(a.getName())) def.getNamespaces().put("", a.getValue());
		}
		element(def, root);
		for (Element e : children(root, WSDL, "import")) {
			Import imp = new Import();
			imp.setNamespaceURI(attr(e, "namespace"));
			imp.setLocationURI(attr(e, "location"));
			if (imp.getLocationURI() != null) {
				String uri = resolve(documentBaseURI, imp.getLocationURI());
				Definition d = read.get(uri);
				imp.setDefinition(d != null ? d : readDefinition(uri, parse(uri).getDocumentElement()));
			}
			def.addImport(imp);
		}
		for (Element e : children(root, WSDL, "types")) {
			Types t = new Types();
			element(t, e);
			def.setTypes(t);
		}
		for (Element e : children(root, WSDL, "message")) {
			Message m = new MessageImpl();
			element(m, e);
			m.setQName(new QName(def.getTargetNamespace(), attr(e, "name")));
			for (Element pe : children(e, WSDL, "part")) {
				Part p = new Part();
				element(p, pe);
				p.setName(attr(pe, "name"));
				p.setElementName(qname(pe, attr(pe, "element")));
				p.setTypeName(qname(pe, attr(pe, "type")));
				m.addPart(p);
			}
			def.getMessages().put(m.getQName(), m);
		}
		for (Element e : children(root, WSDL, "portType")) {
			PortType pt = new PortType();
			element(pt, e);
			pt.setQName(new QName(def.getTargetNamespace(), attr(e, "name")));
			// Fault children of an operation are skipped here, and so are those of binding
			// operations below; the wsdl4j reader adds each of them as a fault of its operation.
			for (Element oe : children(e, WSDL, "operation")) {
				Operation op = new Operation();
				element(op, oe);
				op.setName(attr(oe, "name"));
				for (Element ie : children(oe, WSDL, "input")) {
					Input in = new Input();
					element(in, ie);
					in.setName(attr(ie, "name"));
					// A message that neither this document nor its imports define leaves the
					// input's message null here, unlike the wsdl4j reader, which adds an undefined
					// message of that name to the definition and links it. The same goes for the
					// output below.
					in.setMessage(def.getMessage(qname(ie, attr(ie, "message"))));
					op.setInput(in);
				}
				for (Element ie : children(oe, WSDL, "output")) {
					Output out = new Output();
					element(out, ie);
					out.setName(attr(ie, "name"));
					out.setMessage(def.getMessage(qname(ie, attr(ie, "message"))));
					op.setOutput(out);
				}
				pt.getOperations().add(op);
			}
			def.getPortTypes().put(pt.getQName(), pt);
		}
		for (Element e : children(root, WSDL, "binding")) {
			Binding b = new Binding();
			element(b, e);
			b.setQName(new QName(def.getTargetNamespace(), attr(e, "name")));
			// A port type that cannot be found leaves the binding's port type null here, which is
			// why the operation lookup below is guarded. The wsdl4j reader instead adds an
			// undefined port type of that name.
			b.setPortType(def.getPortType(qname(e, attr(e, "type"))));
			for (Element oe : children(e, WSDL, "operation")) {
				BindingOperation op = new BindingOperation();
				element(op, oe);
				op.setName(attr(oe, "name"));
				if (b.getPortType() != null) op.setOperation(b.getPortType().getOperation(op.getName(), null, null));
				for (Element ie : children(oe, WSDL, "input")) {
					BindingInput in = new BindingInput();
					element(in, ie);
					in.setName(attr(ie, "name"));
					op.setBindingInput(in);
				}
				for (Element ie : children(oe, WSDL, "output")) {
					BindingOutput out = new BindingOutput();
					element(out, ie);
					out.setName(attr(ie, "name"));
					op.setBindingOutput(out);
				}
				b.getBindingOperations().add(op);
			}
			def.getBindings().put(b.getQName(), b);
		}
		for (Element e : children(root, WSDL, "service")) {
			Service s = new Service();
			element(s, e);
			s.setQName(new QName(def.getTargetNamespace(), attr(e, "name")));
			for (Element pe : children(e, WSDL, "port")) {
				Port p = new Port();
				element(p, pe);
				p.setName(attr(pe, "name"));
				// A binding that cannot be found leaves the port's binding null here, unlike the
				// wsdl4j reader, which adds an undefined binding of that name to the definition.
				p.setBinding(def.getBinding(qname(pe, attr(pe, "binding"))));
				s.addPort(p);
			}
			def.getServices().put(s.getQName(), s);
		}
		return def;
	}

	/** Documentation, extension elements (SOAP 1.1 and 1.2 ones typed, schemas, others kept as DOM) and extension attributes. */
	private void element(AbstractWSDLElement target, Element e) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) continue;
			Element c = (Element)n;
			String ns = c.getNamespaceURI(), ln = c.getLocalName();
			if (WSDL.equals(ns)) {
				if ("documentation".equals(ln)) target.setDocumentationElement(c);
				continue;
			}
			UnknownExtensibilityElement x;
			boolean s11 = SOAP.equals(ns), s12 = SOAP12.equals(ns);
			if ((s11 || s12) && "binding".equals(ln)) x = s11 ? new SOAPBinding() : new SOAP12Binding();
			else if ((s11 || s12) && "operation".equals(ln)) x = s11 ? new SOAPOperation() : new SOAP12Operation();
			else if ((s11 || s12) && "address".equals(ln)) x = s11 ? new SOAPAddress() : new SOAP12Address();
			else if ((s11 || s12) && "body".equals(ln)) x = s11 ? new SOAPBody() : new SOAP12Body();
			else if (s11 && "header".equals(ln)) { SOAPHeader h = new SOAPHeader(); h.setMessage(qname(c, attr(c, "message"))); x = h; }
			else if (s12 && "header".equals(ln)) { SOAP12Header h = new SOAP12Header(); h.setMessage(qname(c, attr(c, "message"))); x = h; }
			else if ("schema".equals(ln) && ns != null && ns.endsWith("XMLSchema")) x = new SchemaImpl();
			else x = new UnknownExtensibilityElement();
			// For the typed SOAP elements, this reader sets only the element type and the DOM
			// element, plus the message of a header. The wsdl4j reader also fills their attribute
			// properties, such as address location, soapAction, style, transport and use.
			x.setElementType(new QName(ns, ln));
			x.setElement(c);
			target.getExtensibilityElements().add(x);
		}
		NamedNodeMap atts = e.getAttributes();
		for (int i = 0; i < atts.getLength(); i++) {
			Attr a = (Attr)atts.item(i);
			String ns = a.getNamespaceURI();
			if (ns == null || WSDL.equals(ns) || "http://www.w3.org/2000/xmlns/".equals(ns)) continue;
			QName key = new QName(ns, a.getLocalName());
			Object value = a.getValue();
			for (String q : QNAME_ATTRIBUTES) if (q.equals(a.getLocalName())) value = new QName(a.getValue());
			target.getExtensionAttributes().put(key, value);
		}
	}

	private static Iterable<Element> children(Element parent, String ns, String localName) {
		java.util.List<Element> res = new java.util.ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && ns.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName())) res.add((Element)n);
		return res;
	}

	private static String attr(Element e, String name) {
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	/** A prefixed value resolved against the namespaces in scope of the element. */
	private static QName qname(Element e, String value) {
		if (value == null) return null;
		int i = value.indexOf(':');
		String prefix = i < 0 ? null : value.substring(0, i);
		String ns = e.lookupNamespaceURI(prefix);
		return new QName(ns == null ? "" : ns, value.substring(i + 1));
	}

	private static String resolve(String base, String location) {
		try {
			URI loc = new URI(location.replace('\\', '/').replace(" ", "%20"));
			if (loc.isAbsolute() && loc.getScheme().length() > 1) return location;
			if (base == null) return location;
			URI b = new URI(base.replace('\\', '/').replace(" ", "%20"));
			if (b.getScheme() == null || b.getScheme().length() < 2) return new File(new File(base).getAbsoluteFile().getParentFile(), location).getPath();
			return b.resolve(loc).toString();
		} catch (Exception e) {
			return location;
		}
	}

	private static Document parse(String uri) throws WSDLException {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			URI u = new URI(uri.replace('\\', '/').replace(" ", "%20"));
			try (InputStream in = u.getScheme() != null && u.getScheme().length() > 1 ? u.toURL().openStream() : new java.io.FileInputStream(uri)) {
				return f.newDocumentBuilder().parse(in, uri);
			}
		} catch (Exception e) {
			throw new WSDLException(WSDLException.PARSER_ERROR, "cannot read " + uri, e);
		}
	}
}
