/*
 * Turns policy XML into Axiom element trees and Neethi policies. The string entry points encode
 * text as UTF-8 and pass the bytes to one of two stream parsers. Both parsers enable DTDs and
 * entity replacement, disable validation and external entities, and build the tree through a small
 * StAXOMBuilder subclass. parsePolicy first registers the Rampart policy fixes. It then either
 * merges the policies under an all wrapper element or parses the element itself as one policy.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.rampartfixes.util.RegisterRampartPolicyFixes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.impl.builder.StAXOMBuilder;
import org.apache.axiom.om.impl.dom.factory.OMDOMFactory;
import org.apache.axis2.util.PolicyUtil;
import org.apache.axis2.util.XMLUtils;
import org.apache.neethi.Policy;
import org.apache.neethi.PolicyEngine;
import org.apache.neethi.PolicyReference;

public class OMAndPolicyParserUtil {

	/**
	 * Only forwards to the StAXOMBuilder constructor; both parsers build their trees through it.
	 */
	private static class SOAStAXOMBuilder extends StAXOMBuilder {

		public SOAStAXOMBuilder(final OMDOMFactory factory, final XMLStreamReader parser) {
			super(factory, parser);
		}

	}

	/**
	 * Reads one byte at a time until end of stream and decodes the collected bytes as UTF-8. Any
	 * exception is logged and null is returned instead of thrown. The stream is not closed here.
	 */
	public static String getStreamAsString(final InputStream input) {
		ByteArrayOutputStream streamout;

		try {
			streamout = new ByteArrayOutputStream();
			int c = 0;
			while ((c = input.read()) != -1) {
				streamout.write(c);
			}
			return new String(streamout.toByteArray(), "UTF-8");
		} catch (final Exception e) {
			LoggingUtil.INSTANCE.error(OMAndPolicyParserUtil.class, e);
		}
		return null;
	}

	/**
	 * Encoding as UTF-8 gives the parser the same bytes whatever the platform default charset is.
	 */
	public static OMElement getItFromString(final String string) throws FactoryConfigurationError, Exception {
		return OMAndPolicyParserUtil.getItFromInputStream(new ByteArrayInputStream(string.getBytes("UTF-8")));
	}

	public static OMElement getItFromStringWithoutSECURITYrelatedToAttacks(final String string) throws FactoryConfigurationError, Exception {
		return OMAndPolicyParserUtil.getItFromInputStreamWithoutSECURITYrelatedToAttacks(new ByteArrayInputStream(string.getBytes("UTF-8")));
	}

	/**
	 * Each child of an all element is handled in turn. PolicyReference children are collected into
	 * refs, every other element child is parsed and merged into the result, and a child that
	 * throws is logged and skipped. If no child yields a policy, or the element is not named all,
	 * the element itself is parsed; if that fails too an empty Policy is returned, so the result
	 * is never null.
	 */
	public static Policy parsePolicy(final OMElement documentElt) {
		// Registration runs before any parsing so the builders it installs are in place when
		// PolicyEngine reads assertions.
		RegisterRampartPolicyFixes.register();
		Policy finalP = null;
		Policy currentP = null;

		try {
			PolicyUtil.getPolicyFromOMElement(documentElt);
		} catch (final Exception e) {
			// Failed
		}

		final List<PolicyReference> refs = new ArrayList<PolicyReference>();
		if ("all".equals(documentElt.getLocalName())) {
			final Iterator iteratorPolicyforTarget = documentElt.getChildren();
			while (iteratorPolicyforTarget.hasNext()) {
				final Object child = iteratorPolicyforTarget.next();
				try {
					if (child instanceof OMElement) {
						final OMElement localP = (OMElement) child;
						if (localP.getLocalName().equals("PolicyReference")) {
							final PolicyReference other = PolicyUtil.getPolicyReferenceFromOMElement(localP);
							refs.add(other);
							continue;
						}
						currentP = PolicyEngine.getPolicy(localP);
						// The first policy becomes the result and later ones are merged into it,
						// so children A, B, C give A merged with B, then with C.
						if (finalP == null) {
							finalP = currentP;
						} else {
							finalP = finalP.merge(currentP);
						}
					}

				} catch (final Exception e) {
					LoggingUtil.INSTANCE.error(OMAndPolicyParserUtil.class, e);
				}
			}
		}

		if (finalP != null) {
			return finalP;
		}

		try {
			finalP = PolicyEngine.getPolicy(documentElt);
			return finalP;
		} catch (final Exception e) {
			// Failed
		}
		return new Policy();

	}

	/**
	 * Parses straight from the given stream without buffering it first; unlike
	 * getItFromInputStream, the reader here does not limit entity expansion.
	 */
	public static OMElement getItFromInputStreamWithoutSECURITYrelatedToAttacks(final InputStream rampartPolicy)
			throws FactoryConfigurationError, Exception {
		XMLInputFactory fact = null;
		OMElement documentElement = null;
		XMLStreamReader parser = null;
		OMDOMFactory factory = null;
		StAXOMBuilder builder = null;

		// Points Axis2's SAX factory setup at the named Xerces implementation before the StAX
		// reader is created.
		XMLUtils.initSAXFactory("org.apache.xerces.jaxp.SAXParserFactoryImpl", true, false);

		// newInstance goes through the StAX factory lookup, whereas getItFromInputStream asks for
		// the JDK default factory.
		fact = XMLInputFactory.newInstance();
		fact.setProperty(XMLInputFactory.SUPPORT_DTD, true);
		fact.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, true); // Interpretate entités

		fact.setProperty(XMLInputFactory.IS_VALIDATING, false);
		fact.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);

		parser = fact.createXMLStreamReader(rampartPolicy);
		factory = new OMDOMFactory();
		builder = new SOAStAXOMBuilder(factory, parser);
		builder.setCache(true);
		builder.releaseParserOnClose(true);
		builder.setNamespaceURIInterning(true);
		// With caching on, the root is returned and the rest of the tree is built from the reader
		// as it is traversed.
		documentElement = builder.getDocumentElement();
		return documentElement;
	}

	public static OMElement getItFromInputStream(final InputStream rampartPolicy) throws FactoryConfigurationError, Exception {
		XMLInputFactory fact = null;
		OMElement documentElement = null;
		XMLStreamReader parser = null;
		OMDOMFactory factory = null;
		StAXOMBuilder builder = null;
		ByteArrayOutputStream streamout;

		XMLUtils.initSAXFactory("org.apache.xerces.jaxp.SAXParserFactoryImpl", true, false);

		// The JDK's reader limits entity expansion (jdk.xml.entityExpansionLimit); the served one
		// has no limit.
		fact = XMLInputFactory.newDefaultFactory();
		fact.setProperty(XMLInputFactory.SUPPORT_DTD, true);
		fact.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, true); // Interpretate entités

		fact.setProperty(XMLInputFactory.IS_VALIDATING, false);
		fact.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);

		// The whole input is buffered in memory first, one byte at a time, and the reader then
		// parses that copy. The caller's stream is read to its end but not closed.
		streamout = new ByteArrayOutputStream();
		int c = 0;
		while ((c = rampartPolicy.read()) != -1) {
			streamout.write(c);
		}

		parser = fact.createXMLStreamReader(new ByteArrayInputStream(streamout.toByteArray()));
		factory = new OMDOMFactory();
		builder = new SOAStAXOMBuilder(factory, parser);
		builder.setCache(true);
		builder.releaseParserOnClose(true);
		builder.setNamespaceURIInterning(true);

		documentElement = builder.getDocumentElement();
		return documentElement;
	}

}
