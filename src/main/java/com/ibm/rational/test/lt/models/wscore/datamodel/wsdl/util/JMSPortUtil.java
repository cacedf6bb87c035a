package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.wsdl.extensions.UnknownExtensibilityElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

/**
 * Puts the JMS endpoint of a port into its simple properties: the destination style and name, and
 * each parameter of its jms: URL (connectionFactory, targetService, ...) or of its JMS extension
 * elements, under its own name.
 */
final class JMSPortUtil {
	/**
	 * Keys of the port's simple properties. URL parameters and JMS element names go in under their
	 * own names, beside these.
	 */
	static final String URL = "JMSURL", DESTINATION_STYLE = "destinationStyle", DESTINATION = "destination";

	private JMSPortUtil() {
	}

	/** A jms: URL, such as jms:/queue?destination=Q&connectionFactory=CF or jms:jndi:Q?jndiConnectionFactoryName=CF. */
	static void loadJMSExtensionPart(String url, WsdlPort port) {
		// A null url, or one without the "jms:" scheme, leaves the port untouched.
		if (url == null || !url.startsWith("jms:")) return;
		List props = port.getSimpleProperty();
		UtilsSimpleProperty.setPropertyNamed(props, URL, url);
		int q = url.indexOf('?');
		// Drops the four characters of "jms:". For example, "jms:/queue?destination=Q" gives path
		// "/queue", so the style is "queue". "jms:jndi:Q?a=b" gives path "jndi:Q", so the
		// destination is "Q".
		String path = q < 0 ? url.substring(4) : url.substring(4, q);
		if (path.startsWith("/")) UtilsSimpleProperty.setPropertyNamed(props, DESTINATION_STYLE, path.substring(1));
		else if (path.startsWith("jndi:")) UtilsSimpleProperty.setPropertyNamed(props, DESTINATION, path.substring(5));
		// A URL without a query has no parameters.
		if (q < 0) return;
		for (String pair : url.substring(q + 1).split("&")) {
			int eq = pair.indexOf('=');
			// A pair with no '=', or with an empty name such as "=x", is skipped. Only the value
			// is decoded, as UTF-8; the name is kept as written.
			if (eq > 0) UtilsSimpleProperty.setPropertyNamed(props, pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
	}

	/** The attributes of a JMS address element, and the text of JMS property elements, under their names. */
	static void loadJMSExtensionPart(List elements, WsdlPort port) {
		if (elements == null) return;
		for (Object o : elements) {
			if (!(o instanceof UnknownExtensibilityElement) || ((UnknownExtensibilityElement)o).getElement() == null) continue;
			Element e = ((UnknownExtensibilityElement)o).getElement();
			String ns = e.getNamespaceURI();
			// Any namespace URI containing "jms", in any case, counts as JMS.
			if (ns == null || !ns.toLowerCase().contains("jms")) continue;
			for (int i = 0; i < e.getAttributes().getLength(); i++) {
				Node a = e.getAttributes().item(i);
				// Only attributes without a namespace are kept, so xmlns declarations and
				// qualified attributes are left out.
				if (a.getNamespaceURI() == null) UtilsSimpleProperty.setPropertyNamed(port.getSimpleProperty(), a.getLocalName(), a.getNodeValue());
			}
			// The text becomes a property only when the element has no attributes at all.
			if (e.getAttributes().getLength() == 0 && e.getTextContent().trim().length() > 0)
				UtilsSimpleProperty.setPropertyNamed(port.getSimpleProperty(), e.getLocalName(), e.getTextContent().trim());
		}
	}

	/** SOAP over JMS: the jms: URL of the port, then the JMS elements of the service, binding and port (the nearest wins). */
	static void loadJMSBindingExtensionPart(String url, List portElements, List bindingElements, List serviceElements, WsdlPort port) {
		// Later calls write over earlier ones of the same name, so this order decides which value
		// wins.
		loadJMSExtensionPart(url, port);
		loadJMSExtensionPart(serviceElements, port);
		loadJMSExtensionPart(bindingElements, port);
		loadJMSExtensionPart(portElements, port);
	}
}
