package com.ibm.rational.test.lt.models.wscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl.ConfigurationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Response;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.BinaryContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlLoaderUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util.CachedXSDLoader;
import com.ibm.rational.test.lt.models.wscore.transport.HttpTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.MQTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.ReceptionListener;
import com.ibm.rational.test.lt.models.wscore.transport.TransportContext;
import com.ibm.rational.test.lt.models.wscore.transport.TransportPackage;
import com.ibm.rational.test.lt.models.wscore.transport.impl.MessageTransporterFactory;
import com.ibm.rational.test.lt.models.wscore.transport.jms.impl.JMSUtils;
import com.ibm.rational.test.lt.models.wscore.transport.listener.ExecutionItemInformation;
import com.ibm.rational.test.lt.models.wscore.transport.util.TransportCreationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;
import com.sun.net.httpserver.HttpServer;

import wsmodels.SecurityExample;
import wsmodels.TransportExample;
import wsmodels.WsModelsExample;

/** Sends the request of a WSDL port over HTTP, JMS and MQ to servers on 127.0.0.1 and an embedded broker; the transport model as XMI. */
public class TransportTest {
	private static WsdlPort port;
	private static RPTWebServiceConfiguration conf;
	private static WSDLStore store;
	private static BrokerService broker;
	private static String brokerUrl;
	private static File brokerKey, trust, other;

	@BeforeClass
	public static void setUp() throws Exception {
		WsModelsExample.registerXsdResources();
		CachedXSDLoader.setNetworkDisabled(true);
		Wsdl wsdl = WsdlLoaderUtil.createWsdl("examples/wsmodels/quote.wsdl", null).wsdl;
		port = EmfUtils.getWsdlPort(wsdl)[0];
		conf = ConfigurationUtil.createRPTWebServiceConfiguration();
		store = ConfigurationUtil.createWSDLStore();
		store.getWsdlInformationContainer().add(ConfigurationUtil.createWSDLInformationContainer(wsdl));
		File keys = new File("target/transport-test-keys");
		brokerKey = SecurityExample.keyPair(keys, "broker", "broker.p12", "PKCS12");
		trust = SecurityExample.trustStore(brokerKey, "broker", "trust.jks");
		other = SecurityExample.keyPair(keys, "other", "other.jks", "JKS");
		broker = TransportExample.broker("transport-test", brokerKey);
		brokerUrl = broker.getTransportConnectors().get(0).getPublishableConnectString();
		TransportExample.echo(brokerUrl, "TEST.JMS");
		TransportExample.echo(brokerUrl, "TEST.MQ");
	}

	@AfterClass
	public static void tearDown() throws Exception {
		broker.stop();
		CachedXSDLoader.setNetworkDisabled(false);
	}

	/** The request's XML as the answer that echoes it is read. */
	private static String xml(Request r) {
		return SerializationUtil.DEFAULT.toString(SerializationUtil.fromString(SerializationUtil.DEFAULT.toString(MessageUtil.getXmlContentIfExist(r).getXmlElement())));
	}

	private static Response answer(ReceptionListener listener) {
		assertNull(listener.getExecutionErrorInformation());
		assertEquals(1, listener.getAllItems().size());
		return listener.getAllItems().get(0).getResponseObtainedIfNoIssues();
	}

	private static String xml(Response a) {
		return SerializationUtil.DEFAULT.toString(MessageUtil.getXmlContentIfExist(a).getXmlElement());
	}

	@Test
	public void httpReadsPlainGzipChunkedAndMultipartAnswers() throws Exception {
		HttpServer http = TransportExample.httpServer();
		try {
			for (String kind : new String[] { "plain", "gzip", "chunked", "multipart" }) {
				Request r = TransportExample.request(port, conf);
				((HttpCallConfigurationAlias) r.getProtocol("HTTP").getProtocolConfigurationAlias()).setUrl(TransportExample.url(http, kind));
				Response a = answer(TransportExample.exchange(r, "HTTP", conf, store, false));
				assertEquals(kind, xml(r), xml(a));
				assertEquals("urn:GetQuote", UtilsSimpleProperty.getSimpleProperty(MessageUtil.getPropertyContentIfExist(a).getSimpleProperty(), "Action"));
				List<?> attachments = MessageUtil.getAttachmentContentIfExist(a).getAttachments().getAbstractAttachment();
				assertEquals(kind, "multipart".equals(kind) ? 1 : 0, attachments.size());
				if (!attachments.isEmpty()) assertEquals("attached", new String(((AbstractAttachment) attachments.get(0)).getRawContent().getStringContent()));
			}
		} finally {
			http.stop(0);
		}
		Request r = TransportExample.request(port, conf);
		((HttpCallConfigurationAlias) r.getProtocol("HTTP").getProtocolConfigurationAlias()).setUrl(TransportExample.url(http, "plain"));
		ReceptionListener refused = TransportExample.exchange(r, "HTTP", conf, store, false);
		assertNotNull(refused.getExecutionErrorInformation().getException());
		assertTrue(refused.getAllItems().isEmpty());
	}

	@Test
	public void httpBinaryAnswerKeepsItsBytesAsPersistedText() throws Exception {
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", x -> {
			x.getRequestBody().readAllBytes();
			x.getResponseHeaders().set("Content-Type", "application/octet-stream");
			x.sendResponseHeaders(200, 3);
			x.getResponseBody().write(new byte[] { 1, 2, 'a' });
			x.close();
		});
		http.start();
		try {
			Request r = TransportExample.request(port, conf);
			((HttpCallConfigurationAlias) r.getProtocol("HTTP").getProtocolConfigurationAlias()).setUrl(TransportExample.url(http, "binary"));
			BinaryContent content = MessageUtil.getBinaryContentIfExist(answer(TransportExample.exchange(r, "HTTP", conf, store, false)));
			assertEquals("\u0001\u0002a", content.getProperty("HttpTransporter.PERSISTEDXMLSTRINGVALUE"));
		} finally {
			http.stop(0);
		}
	}

	@Test
	public void jmsRequestGetsItsReplyOnTheReplyQueueAndAOneWaySendEndsAtOnce() throws Exception {
		Request r = TransportExample.request(port, conf);
		TransportExample.jmsConfiguration(conf, r, brokerUrl, "dynamicQueues/TEST.JMS", "dynamicQueues/TEST.REPLY");
		ReceptionListener listener = TransportExample.exchange(r, "JMS", conf, store, false);
		Response a = answer(listener);
		assertEquals(xml(r), xml(a));
		assertEquals(listener.getAllItems().get(0).getExecutionItemID(),
				UtilsSimpleProperty.getSimpleProperty(MessageUtil.getPropertyContentIfExist(a).getSimpleProperty(), JMSUtils.QUEUE_ID));
		// a request of a two-way operation sent one way: nothing awaited
		assertFalse(r.isOneWay());
		long start = System.nanoTime();
		ExecutionItemInformation item = TransportExample.exchange(r, "JMS", conf, store, true).getAllItems().get(0);
		assertFalse(item.isTimeOut());
		assertNull(item.getResponseObtainedIfNoIssues());
		assertTrue((System.nanoTime() - start) / 1000000 < 5000);
	}

	@Test
	public void mqSendsInTheCodePageOfTheDescriptor() throws Exception {
		for (int ccsid : new int[] { 819, 1200, 37, 850 }) {
			Request r = TransportExample.request(port, conf);
			TransportExample.mqConfiguration(conf, r, brokerUrl, "TEST.MQ", ccsid);
			assertEquals("code page " + ccsid, xml(r), xml(answer(TransportExample.exchange(r, "MQ", conf, store, false))));
		}
		// a protocol that is not MQ has no transporter, not the MQ one
		assertNull(MessageTransporterFactory.getMessageTransporter(ProtocolFactory.eINSTANCE.createProtocol(), conf, store));
	}

	@Test
	public void mqSendsAccentedTextInCodePage850() throws Exception {
		Request r = TransportExample.request(port, conf);
		MessageUtil.setXmlContent(r, SerializationUtil.fromString(xml(r).replace(">?<", ">Z\u00fcrich<")));
		TransportExample.mqConfiguration(conf, r, brokerUrl, "TEST.MQ", 850);
		assertEquals(xml(r), xml(answer(TransportExample.exchange(r, "MQ", conf, store, false))));
	}

	@Test
	public void mqOneWaySendIsInTheCodePageOfTheDescriptor() throws Exception {
		Request r = TransportExample.request(port, conf);
		TransportExample.mqConfiguration(conf, r, brokerUrl, "TEST.MQ.ONEWAY", 1200);
		TransportExample.exchange(r, "MQ", conf, store, true);
		Connection c = new ActiveMQConnectionFactory(brokerUrl).createConnection();
		try {
			c.start();
			Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
			BytesMessage m = (BytesMessage) s.createConsumer(s.createQueue("TEST.MQ.ONEWAY")).receive(5000);
			assertEquals(xml(r), SerializationUtil.DEFAULT.toString(SerializationUtil.fromString(TransportExample.decode(m))));
		} finally {
			c.close();
		}
	}

	@Test
	public void mqWithSslGoesOverTlsAndIsRefusedWhenTheBrokerIsNotTrusted() throws Exception {
		String sslUrl = "ssl://127.0.0.1:" + broker.getTransportConnectors().get(1).getConnectUri().getPort();
		Request r = TransportExample.request(port, conf);
		TransportExample.mqSsl(conf, TransportExample.mqConfiguration(conf, r, sslUrl, "TEST.MQ", 819), TransportExample.SUITE, trust);
		assertEquals(xml(r), xml(answer(TransportExample.exchange(r, "MQ", conf, store, false))));
		r = TransportExample.request(port, conf);
		TransportExample.mqSsl(conf, TransportExample.mqConfiguration(conf, r, sslUrl, "TEST.MQ", 819), TransportExample.SUITE, other);
		String error = String.valueOf(TransportExample.exchange(r, "MQ", conf, store, false).getExecutionErrorInformation().getException());
		// the handshake runs in whichever of ActiveMQ's writer and reader threads comes first: the other sees the closed socket
		assertTrue(error, error.contains("SSLHandshakeException") || error.contains("Connection or outbound has closed"));
		// an unknown cipher suite is refused too: the one asked for is the one set on the socket
		r = TransportExample.request(port, conf);
		TransportExample.mqSsl(conf, TransportExample.mqConfiguration(conf, r, sslUrl, "TEST.MQ", 819), "TLS_NO_SUCH_SUITE", trust);
		assertNotNull(TransportExample.exchange(r, "MQ", conf, store, false).getExecutionErrorInformation());
	}

	@Test
	public void transportModelIsWrittenAndReadAsXmi() throws Exception {
		EObject[] models = { conf, store, TransportCreationUtil.createHTTPTransporter(conf, store), TransportCreationUtil.createMQTransporter(conf, store),
				TransportCreationUtil.createTransportContext(conf, store) };
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		EmfUtils.saveAsUriKind(models, out, "xmi", "transport.xmi");
		EObject[] read = EmfUtils.loadAsUriKind(new ByteArrayInputStream(out.toByteArray()), "xmi");
		assertEquals(models.length, read.length);
		assertTrue(read[2] instanceof HttpTransporter && read[3] instanceof MQTransporter);
		assertSame(read[0], ((HttpTransporter) read[2]).getContext().getRPTWebServiceConfiguration());
		assertSame(read[1], ((TransportContext) read[4]).getWSDLStore());
		// every class of the package is found by its name, the UI transporter too (which nothing makes)
		for (Object c : TransportPackage.eINSTANCE.getEClassifiers())
			assertSame(c, TransportPackage.eINSTANCE.getEClassifier(((EClassifier) c).getName()));
		assertSame(TransportPackage.Literals.UI_HTTP_TRANSPORTER, TransportPackage.eINSTANCE.getEClassifier("UIHttpTransporter"));
	}
}
