/*
 * Loads one example WSDL once for the whole class, with remote schemas turned off, and checks the
 * model built from it. The checks cover bindings, ports, parts, policy properties and schemas, the
 * errors returned for files that do not load, addressing properties, envelopes generated from the
 * schemas, and a request with its configuration saved and reloaded as XMI. The shared model is
 * only read by the tests. One helper finds an operation by the name of its binding, and another
 * reads a simple property by name.
 */
package com.ibm.rational.test.lt.models.wscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.wsdl.WSDLException;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDSchema;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.SAXParseException;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl.ConfigurationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util.EnvelopeCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.DataModelCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.SOAPUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPart;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlLoaderUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util.CachedXSDLoader;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

import wsmodels.WsModelsExample;

/** Loads the example WSDL (SOAP 1.1 and 1.2 bindings, embedded schema importing a local one, a policy) with remote schemas off. */
public class WsdlModelsTest {
	/**
	 * Set once in load and then read by every test.
	 */
	private static Wsdl wsdl;

	@BeforeClass
	public static void load() throws Exception {
		WsModelsExample.registerXsdResources();
		// Must come before createWsdl, so that the WSDL's imports resolve locally.
		CachedXSDLoader.setNetworkDisabled(true);
		// createWsdl returns a wrapper: its wsdl field is the model and is null when loading
		// fails, as the error test shows.
		wsdl = WsdlLoaderUtil.createWsdl("examples/wsmodels/quote.wsdl", null).wsdl;
	}

	@AfterClass
	public static void network() {
		CachedXSDLoader.setNetworkDisabled(false);
	}

	/**
	 * Returns the first operation whose binding has the given name; a missing binding throws
	 * AssertionError with that name, so the test fails instead of going on with null.
	 */
	private static WsdlOperation operation(String binding) {
		for (WsdlOperation op : wsdl.getAllTheWsdlOperation())
			if (binding.equals(op.getWsdlBinding().getName())) return op;
		throw new AssertionError(binding);
	}

	/**
	 * Returns the value of the named property in the list, or null when it is absent, as the
	 * addressing test expects.
	 */
	private static String prop(List properties, String name) {
		return UtilsSimpleProperty.getSimpleProperty(properties, name);
	}

	@Test
	public void loadsBindingsOperationsPortsAndSchemas() {
		assertEquals(2, wsdl.getWsdlBinding().size());
		WsdlBinding b11 = operation("QuoteSoap11").getWsdlBinding(), b12 = operation("QuoteSoap12").getWsdlBinding();
		// isSOAPCase holds for the 1.1 binding, and isSOAP12Case tells the two bindings apart.
		assertTrue(SOAPUtil.isSOAPCase(b11) && !SOAPUtil.isSOAP12Case(b11) && SOAPUtil.isSOAP12Case(b12));
		WsdlOperation op = operation("QuoteSoap11");
		WsdlPort port = (WsdlPort)op.getWsdlPort().get(0);
		assertEquals("http://127.0.0.1:8080/quote", port.getWsdlCallUrl());
		assertEquals("urn:GetQuote", SOAPUtil.getSOAPAction(port));
		WsdlPart part = (WsdlPart)op.getIn().getWsdlPart().get(0);
		// An element-style part carries the namespace and local name of its element, not of a
		// type.
		assertTrue(part.isElement());
		assertEquals("http://example.com/quote/types", part.getNameSpaceURI());
		assertEquals("QuoteRequest", part.getLocalPart());
		assertFalse(op.isOneWayOperation());
		// The binding property holds a fragment reference to the policy, while the
		// definition-level property holds the policy content itself.
		assertTrue(prop(b11.getSimpleProperty(), "BindingPolicy").contains("#UsernameTokenPolicy"));
		assertTrue(prop(wsdl.getSimpleProperty(), "DefinitionPolicy").contains("UsernameToken"));
		List<String> namespaces = new ArrayList<String>();
		for (XSDSchema s : wsdl.getWsdlInformationContainer().getXSDSchema(null)) namespaces.add(s.getTargetNamespace());
		// Both the namespace of the embedded schema and that of the local schema it imports must
		// be present; the list is printed when the check fails.
		assertTrue(namespaces.toString(), namespaces.contains("http://example.com/quote/types") && namespaces.contains("http://example.com/common"));
	}

	@Test
	public void aWsdlThatDoesNotLoadGivesNoModelAndTheLoadersExceptions() throws Exception {
		// A missing file gives no model, and the first exception collected is
		// FileNotFoundException.
		WsdlLoaderUtil.WsdlWithErrors missing = WsdlLoaderUtil.createWsdl("target/no-such.wsdl", null);
		assertNull(missing.wsdl);
		assertTrue(String.valueOf(missing.exceptions), missing.exceptions.get(0) instanceof FileNotFoundException);
		File broken = File.createTempFile("broken", ".wsdl");
		// Truncated XML fails in the XML parser, so the first exception is SAXParseException.
		Files.writeString(broken.toPath(), "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/'><types>");
		WsdlLoaderUtil.WsdlWithErrors unparsable = WsdlLoaderUtil.createWsdl(broken.getPath(), null);
		assertNull(unparsable.wsdl);
		assertTrue(String.valueOf(unparsable.exceptions), unparsable.exceptions.get(0) instanceof SAXParseException);
		// Well-formed XML that is not a WSDL passes the parser but fails in the WSDL reader, so
		// the first exception is WSDLException.
		Files.writeString(broken.toPath(), "<html><body/></html>");
		WsdlLoaderUtil.WsdlWithErrors notWsdl = WsdlLoaderUtil.createWsdl(broken.getPath(), null);
		assertNull(notWsdl.wsdl);
		assertTrue(String.valueOf(notWsdl.exceptions), notWsdl.exceptions.get(0) instanceof WSDLException);
		broken.delete();
	}

	@Test
	public void addressingActionIsTheSoapActionOfTheBindingOperation() {
		// Only the SOAP 1.2 operation gets the addressing action, and its value is the binding
		// operation's soapAction; the 1.1 operation has none.
		assertEquals("urn:GetQuote12", prop(operation("QuoteSoap12").getIn().getSimpleProperty(), "WSADDRESSING_ACTIVATOR"));
		assertNull(prop(operation("QuoteSoap11").getIn().getSimpleProperty(), "WSADDRESSING_ACTIVATOR"));
	}

	@Test
	public void envelopesAreFilledFromTheSchemas() {
		String call11 = SerializationUtil.toString(EnvelopeCreationUtil.createEnveloppeForMethodCall(operation("QuoteSoap11")));
		// Prefixes are numbered as the namespaces are first used, so ns1 is the types namespace.
		// The expected values are "?" for symbol, "USD" for currency and "0" for count.
		assertTrue(call11, call11.startsWith("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ns1=\"http://example.com/quote/types\">"
				+ "<soapenv:Body><ns1:QuoteRequest><ns1:symbol>?</ns1:symbol><ns1:currency>USD</ns1:currency><ns1:count>0</ns1:count>"));
		String call12 = SerializationUtil.toString(EnvelopeCreationUtil.createEnveloppeForMethodCall(operation("QuoteSoap12")));
		// The 1.2 envelope gets a header with the addressing Action and the port's To address, and
		// a Token header element in the common namespace, which is bound to ns2.
		assertTrue(call12, call12.contains("http://www.w3.org/2003/05/soap-envelope") && call12.contains("<soapenv:Header>")
				&& call12.contains(">urn:GetQuote12</wsa:Action>") && call12.contains(">http://127.0.0.1:8080/quote12</wsa:To>")
				&& call12.contains("xmlns:ns2=\"http://example.com/common\"") && call12.contains("<soapenv:Header><ns2:Token>?</ns2:Token>"));
		String ret = SerializationUtil.toString(EnvelopeCreationUtil.createEnveloppeForMethodReturn(operation("QuoteSoap11")));
		// The response price carries its date attribute, and amount and currency as elements of
		// the common schema.
		assertTrue(ret, ret.contains("<ns1:QuoteResponse><ns1:price date=\"2000-01-01\"><ns2:amount>0</ns2:amount><ns2:currency>USD</ns2:currency></ns1:price>")
				&& ret.contains("xmlns:ns2=\"http://example.com/common\""));
	}

	@Test
	public void requestAndConfigurationGoThroughXmi() throws Exception {
		RPTWebServiceConfiguration conf = ConfigurationUtil.createRPTWebServiceConfiguration();
		// A new configuration starts with four aliases in its store.
		assertEquals(4, conf.getProtocolConfigurations().getProtocolConfigurationAliasStore().size());
		WsdlOperation op = operation("QuoteSoap11");
		Request call = DataModelCreationUtil.createMessageCall((WsdlPort)op.getWsdlPort().get(0), conf.getProtocolConfigurations());
		MessageUtil.setXmlContent(call, EnvelopeCreationUtil.createEnveloppeForMethodCall(op));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Both objects go into one resource, so after loading, the call's alias still refers to
		// the reloaded configuration.
		EmfUtils.saveAsUriKind(new EObject[] { conf, call }, out, EmfUtils.XMI_RESOURCE, "requests.xmi");
		EObject[] back = EmfUtils.loadAsUriKind(new ByteArrayInputStream(out.toByteArray()), EmfUtils.XMI_RESOURCE);
		RPTWebServiceConfiguration conf2 = (RPTWebServiceConfiguration)back[0];
		Request call2 = (Request)back[1];
		// The alias of the reloaded HTTP protocol still resolves to a configuration in the
		// reloaded store.
		assertNotNull(conf2.getProtocolConfigurations().getConfiguration(call2.getProtocol("HTTP").getProtocolConfigurationAlias()));
		HttpCallConfigurationAlias alias = (HttpCallConfigurationAlias)call2.getSelectedProtocol().getProtocolConfigurationAlias();
		assertEquals("http://127.0.0.1:8080/quote", alias.getUrl());
		// The SOAPAction header option is copied from the port's binding when the call is created.
		assertEquals("urn:GetQuote", prop(alias.getHeaderoptions(), "SOAPAction"));
		assertTrue(MessageUtil.isA_WS_RELATEDMESSAGE(call2));
		// The envelope serializes identically before and after the XMI round trip.
		assertEquals(SerializationUtil.toString(MessageUtil.getXmlContentIfExist(call).getXmlElement()),
				SerializationUtil.toString(MessageUtil.getXmlContentIfExist(call2).getXmlElement()));
	}
}
