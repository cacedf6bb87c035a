package wsmodels;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.SslContext;
import org.eclipse.emf.ecore.EObject;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl.ConfigurationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Response;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.AttachmentContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.XmlContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.util.ProtocolCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util.EnvelopeCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.DataModelCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlLoaderUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util.CachedXSDLoader;
import com.ibm.rational.test.lt.models.wscore.transport.MessageTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.ReceptionListener;
import com.ibm.rational.test.lt.models.wscore.transport.TransportContext;
import com.ibm.rational.test.lt.models.wscore.transport.TransportFactory;
import com.ibm.rational.test.lt.models.wscore.transport.impl.MessageTransporterFactory;
import com.ibm.rational.test.lt.models.wscore.transport.listener.ExecutionItemInformation;
import com.ibm.rational.test.lt.models.wscore.transport.util.TransportCreationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;
import com.sun.net.httpserver.HttpServer;

/**
 * Plays the test run's part for the transports: sends the request of a WSDL port over HTTP to a
 * JDK HTTP server on 127.0.0.1 that answers as it is, gzip-compressed, chunked and as
 * multipart/related; over JMS to an embedded ActiveMQ broker whose replier echoes the request (and
 * one way); over MQ through the queue manager stand-in with the code pages the MQ transporter maps;
 * then saves transport model objects as XMI and reads them back.
 * Arguments: the WSDL (default examples/wsmodels/quote.wsdl) and the XMI file (default target/transport.xmi).
 */
public class TransportExample {
	public static void main(String[] args) throws Exception {
		WsModelsExample.registerXsdResources();
		CachedXSDLoader.setNetworkDisabled(true);
		Wsdl wsdl = WsdlLoaderUtil.createWsdl(args.length > 0 ? args[0] : "examples/wsmodels/quote.wsdl", null).wsdl;
		// Only the first port of the WSDL is exercised.
		WsdlPort port = EmfUtils.getWsdlPort(wsdl)[0];
		RPTWebServiceConfiguration conf = ConfigurationUtil.createRPTWebServiceConfiguration();
		WSDLStore store = ConfigurationUtil.createWSDLStore();
		store.getWsdlInformationContainer().add(ConfigurationUtil.createWSDLInformationContainer(wsdl));

		HttpServer http = httpServer();
		try {
			// The kind is the URL path, and httpServer picks the form of its answer from it. A
			// fresh request is built for each kind.
			for (String kind : new String[] { "plain", "gzip", "chunked", "multipart" }) {
				Request r = request(port, conf);
				((HttpCallConfigurationAlias) r.getProtocol("HTTP").getProtocolConfigurationAlias()).setUrl(url(http, kind));
				System.out.println("== HTTP, " + kind + " answer:\n" + describe(exchange(r, "HTTP", conf, store, false)));
			}
		} finally {
			http.stop(0);
		}

		File xmi = new File(args.length > 1 ? args[1] : "target/transport.xmi");
		// The key stores go in mq-ssl, beside the XMI file.
		File keys = new File(xmi.getAbsoluteFile().getParentFile(), "mq-ssl");
		// Must be PKCS12, because broker loads it through SecurityExample.keyManagers.
		File brokerKey = SecurityExample.keyPair(keys, "broker", "broker.p12", "PKCS12");
		// other.jks holds only its own certificate, not the broker's, so trusting it should not
		// let the TLS exchange through.
		File trust = SecurityExample.trustStore(brokerKey, "broker", "trust.jks"), other = SecurityExample.keyPair(keys, "other", "other.jks", "JKS");
		// Connectors are added tcp first and ssl second, so index 0 below is plain and index 1 is
		// TLS.
		BrokerService broker = broker("example", brokerKey);
		// An entry stays null when its echo call was not reached. The finally closes only those
		// created, then stops the broker.
		Connection[] repliers = new Connection[2];
		try {
			String brokerUrl = broker.getTransportConnectors().get(0).getPublishableConnectString();
			repliers[0] = echo(brokerUrl, "ECHO.JMS");
			Request r = request(port, conf);
			// The dynamicQueues/ prefix makes ActiveMQ's JNDI context create the queue on lookup,
			// so ECHO.JMS and ECHO.REPLY need no setup.
			jmsConfiguration(conf, r, brokerUrl, "dynamicQueues/ECHO.JMS", "dynamicQueues/ECHO.REPLY");
			System.out.println("== JMS, request and reply on ECHO.REPLY:\n" + describe(exchange(r, "JMS", conf, store, false)));
			// Sends the same request one way. The replier skips messages that have no reply
			// destination.
			System.out.println("== JMS, one way: " + describe(exchange(r, "JMS", conf, store, true)));
			repliers[1] = echo(brokerUrl, "ECHO.MQ");
			// Each code page is one that decode maps. The request is rebuilt each time because its
			// configuration is changed.
			for (int ccsid : new int[] { 819, 1200, 37, 850 }) {
				r = request(port, conf);
				mqConfiguration(conf, r, broker.getTransportConnectors().get(0).getPublishableConnectString(), "ECHO.MQ", ccsid);
				System.out.println("== MQ, code page " + ccsid + ":\n" + describe(exchange(r, "MQ", conf, store, false)));
			}
			String sslUrl = "ssl://127.0.0.1:" + broker.getTransportConnectors().get(1).getConnectUri().getPort();
			for (File trustStore : new File[] { trust, other }) {
				r = request(port, conf);
				// Each pass adds another SSL configuration, named after its trust store, so the
				// two do not share an alias.
				mqSsl(conf, mqConfiguration(conf, r, sslUrl, "ECHO.MQ", 819), SUITE, trustStore);
				System.out.println("== MQ over TLS to " + sslUrl + " (" + SUITE + "), trusting " + trustStore.getName() + ":\n"
						+ describe(exchange(r, "MQ", conf, store, false)));
			}
		} finally {
			for (Connection c : repliers) if (c != null) c.close();
			broker.stop();
		}

		// Saved after the exchanges, so conf and store hold the configurations set above.
		TransportContext context = TransportCreationUtil.createTransportContext(conf, store);
		EObject[] models = { conf, store, TransportCreationUtil.createHTTPTransporter(conf, store), TransportCreationUtil.createJMSTransporter(conf, store),
				TransportCreationUtil.createMQTransporter(conf, store), TransportCreationUtil.createDotNetTransporter(conf, store),
				TransportFactory.eINSTANCE.createMessageTransporter(), TransportCreationUtil.createReceptionListener(), context };
		try (OutputStream out = new FileOutputStream(xmi)) {
			EmfUtils.saveAsUriKind(models, out, "xmi", xmi.toURI().toString());
		}
		System.out.println("== transport model written to " + xmi + ", read back:");
		for (EObject o : EmfUtils.loadAsUriKind(new java.io.FileInputStream(xmi), "xmi", xmi.getPath(), true))
			System.out.println("  " + o.eClass().getName() + (o instanceof TransportContext ? " of " + ((TransportContext) o).getRPTWebServiceConfiguration() : ""));
	}

	/** The request of the port with its call envelope. */
	public static Request request(WsdlPort port, RPTWebServiceConfiguration conf) {
		Request r = DataModelCreationUtil.createMessageCall(port, conf.getProtocolConfigurations());
		MessageUtil.setXmlContent(r, EnvelopeCreationUtil.createEnveloppeForMethodCall(port.getWsdlOperation()));
		return r;
	}

	/** Sends the request with the transporter of that protocol, then finishes the send: what the reception listener got. */
	public static ReceptionListener exchange(Request r, String protocol, RPTWebServiceConfiguration conf, WSDLStore store, boolean oneWay) throws InterruptedException {
		Protocol p = r.getProtocol(protocol);
		MessageTransporter t = MessageTransporterFactory.getMessageTransporter(p, conf, store);
		ReceptionListener listener = TransportCreationUtil.createReceptionListener();
		// Afterwards finish_NIO_Send is polled every 20 ms until it reports true. Only then does
		// the listener hold the outcome.
		t.send(r, listener, oneWay, 10000, p);
		while (!t.finish_NIO_Send(null)) Thread.sleep(20);
		return listener;
	}

	public static String describe(ReceptionListener listener) {
		// An execution error is reported alone, without the items.
		if (listener.getExecutionErrorInformation() != null) return "error " + listener.getExecutionErrorInformation().getException();
		StringBuilder b = new StringBuilder();
		for (ExecutionItemInformation item : listener.getAllItems()) {
			Response a = item.getResponseObtainedIfNoIssues();
			// Each item adds its text with no separator between items.
			b.append(item.isTimeOut() ? "time out" : a == null ? "sent, no answer" : "");
			XmlContent xml = a == null ? null : MessageUtil.getXmlContentIfExist(a);
			if (xml != null) b.append(SerializationUtil.DEFAULT.toString(xml.getXmlElement()));
			AttachmentContent att = a == null ? null : MessageUtil.getAttachmentContentIfExist(a);
			if (att != null && att.getAttachments() != null) b.append("\n  attachments: ").append(att.getAttachments().getAbstractAttachment().size());
		}
		return b.toString();
	}

	public static String url(HttpServer server, String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
	}

	/**
	 * Answers the request body: as it is, gzip-compressed, chunked, or as the root part of a
	 * multipart/related body with one attachment; the header Action tells the request's SOAPAction.
	 */
	public static HttpServer httpServer() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			byte[] body = x.getRequestBody().readAllBytes();
			// The path without its leading slash. An unknown kind gets the body as it is, like
			// "plain".
			String kind = x.getRequestURI().getPath().substring(1);
			String type = "text/xml; charset=UTF-8";
			if ("gzip".equals(kind)) {
				ByteArrayOutputStream zipped = new ByteArrayOutputStream();
				// Closing the gzip stream writes its trailer, so the bytes are taken only after
				// the try.
				try (GZIPOutputStream z = new GZIPOutputStream(zipped)) {
					z.write(body);
				}
				body = zipped.toByteArray();
				x.getResponseHeaders().set("Content-Encoding", "gzip");
			} else if ("multipart".equals(kind)) {
				// start names the Content-ID of the root part. Each part opens with "--" plus the
				// boundary, and "--part--" ends the body.
				type = "multipart/related; type=\"text/xml\"; start=\"<root>\"; boundary=\"part\"";
				body = ("--part\r\nContent-Type: text/xml; charset=UTF-8\r\nContent-ID: <root>\r\n\r\n" + new String(body, StandardCharsets.UTF_8)
						+ "\r\n--part\r\nContent-Type: text/plain\r\nContent-ID: <note>\r\n\r\nattached\r\n--part--\r\n").getBytes(StandardCharsets.UTF_8);
			}
			x.getResponseHeaders().set("Content-Type", type);
			// String.valueOf turns a missing SOAPAction into "null".
			x.getResponseHeaders().set("Action", String.valueOf(x.getRequestHeaders().getFirst("SOAPAction")));
			// A length of 0 makes the JDK server send the body chunked. Otherwise Content-Length
			// is the exact byte count.
			x.sendResponseHeaders(200, "chunked".equals(kind) ? 0 : body.length);
			x.getResponseBody().write(body);
			x.close();
		});
		server.start();
		return server;
	}

	/**
	 * An embedded broker of that name, not persistent, listening on 127.0.0.1 (a free port); with a
	 * PKCS12 key store, also on ssl://127.0.0.1 (a free port) with its key.
	 */
	public static BrokerService broker(String name, File... sslKeyStore) throws Exception {
		BrokerService broker = new BrokerService();
		broker.setBrokerName(name);
		broker.setPersistent(false);
		broker.setUseJmx(false);
		// No JMX and no shutdown hook: main stops the broker itself in its finally.
		broker.setUseShutdownHook(false);
		broker.addConnector("tcp://127.0.0.1:0");
		if (sslKeyStore.length > 0) {
			broker.setSslContext(new SslContext(SecurityExample.keyManagers(sslKeyStore[0]), null, null));
			broker.addConnector("ssl://127.0.0.1:0");
		}
		broker.start();
		// Waits so the connectors have their ports before callers read the connect strings.
		broker.waitUntilStarted();
		return broker;
	}

	/**
	 * A replier on the queue: answers each request to its reply destination, with the request's
	 * message id as correlation id, by the same text, or by the bytes decoded in the code page
	 * (JMS_IBM_Character_Set) they came in.
	 */
	public static Connection echo(String brokerUrl, String queue) throws Exception {
		Connection c = new ActiveMQConnectionFactory(brokerUrl).createConnection();
		Session s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
		// A producer without a destination, so each send names its own: the request's reply-to.
		MessageProducer replies = s.createProducer(null);
		s.createConsumer(s.createQueue(queue)).setMessageListener(m -> {
			try {
				// One-way messages carry no reply destination and get no answer.
				if (m.getJMSReplyTo() == null) return;
				// A text message is answered with its text. Any other message is taken as bytes
				// and decoded in its code page.
				Message reply = s.createTextMessage(m instanceof TextMessage ? ((TextMessage) m).getText() : decode((BytesMessage) m));
				// The requester matches the reply by this correlation id.
				reply.setJMSCorrelationID(m.getJMSMessageID());
				replies.send(m.getJMSReplyTo(), reply);
			} catch (Exception e) {
				// Errors are printed, not rethrown, so the listener keeps serving.
				e.printStackTrace();
			}
		});
		c.start();
		return c;
	}

	/** The text of an MQ message in its code page: 37 EBCDIC, 819 Latin-1, 850 PC Latin-1, 1200 UTF-16, else UTF-8. */
	public static String decode(BytesMessage m) throws Exception {
		byte[] b = new byte[(int) m.getBodyLength()];
		m.readBytes(b);
		Object ccsid = m.getObjectProperty("JMS_IBM_Character_Set");
		// A missing property means UTF-8, and so does any code page not listed.
		String charset = ccsid == null ? "UTF-8" : switch (((Number) ccsid).intValue()) {
			case 37 -> "IBM037";
			case 819 -> "ISO-8859-1";
			case 850 -> "IBM850";
			case 1200 -> "UTF-16";
			default -> "UTF-8";
		};
		return new String(b, Charset.forName(charset));
	}

	/**
	 * The request's JMS alias points at a configuration sending text to the destination through
	 * ActiveMQ's JNDI, the replies coming to the reply queue (a temporary one when null).
	 */
	public static JMSProtocolConfiguration jmsConfiguration(RPTWebServiceConfiguration conf, Request r, String brokerUrl, String destination, String replyQueue) {
		// The cast requires the request's JMS alias to name a JMS configuration.
		JMSProtocolConfiguration jms = (JMSProtocolConfiguration) conf.getProtocolConfigurations().getConfiguration(r.getProtocol("JMS").getProtocolConfigurationAlias());
		List<?> context = jms.getContextFactoryInformation();
		UtilsSimpleProperty.setPropertyNamed(context, "java.naming.factory.initial", "org.apache.activemq.jndi.ActiveMQInitialContextFactory");
		UtilsSimpleProperty.setPropertyNamed(context, "java.naming.provider.url", brokerUrl);
		// ActiveMQ's initial context binds its connection factory under the name
		// ConnectionFactory.
		UtilsSimpleProperty.setPropertyNamed(context, "transport.jms.ConnectionFactoryJNDIName", "ConnectionFactory");
		jms.setEndPointAdress(destination);
		// A null reply queue switches to a temporary object and sets a null reception address.
		jms.setUseTemporaryObject(replyQueue == null);
		jms.setReceptionPointAddress(replyQueue);
		jms.setUseTextMessage(true);
		return jms;
	}

	/** The cipher suite the MQ configuration asks for over SSL. */
	public static final String SUITE = "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256";

	/** Turns SSL on in the MQ configuration, with that cipher suite and an SSL configuration trusting the certificates of that store. */
	public static void mqSsl(RPTWebServiceConfiguration conf, MQProtocolConfiguration mq, String suite, File trustStore) {
		SSLConfiguration ssl = SecurityFactory.eINSTANCE.createSSLConfiguration();
		ssl.setAliasName("mq " + trustStore.getName());
		ssl.setUseKeyStore(false);
		ssl.setAlwaysTrueTrustStore(false);
		ssl.setTrust(SecurityExample.keyConfiguration(trustStore));
		conf.getSslStore().getSSLConfiguration().add(ssl);
		mq.setUseSSLConfiguration(true);
		mq.setSslCypherSuiteName(suite);
		// The connection refers to the SSL configuration by alias name, so it must match the one
		// added to the SSL store above.
		mq.setSSLConnection(ProtocolCreationUtil.createSSLConnection(ssl.getAliasName()));
	}

	/** The request's MQ alias points at a configuration sending to the queue manager QM1 at the broker's address, in that code page. */
	public static MQProtocolConfiguration mqConfiguration(RPTWebServiceConfiguration conf, Request r, String brokerUrl, String queue, int ccsid) {
		MQProtocolConfiguration mq = (MQProtocolConfiguration) conf.getProtocolConfigurations().getConfiguration(r.getProtocol("MQ").getProtocolConfigurationAlias());
		java.net.URI address = java.net.URI.create(brokerUrl);
		mq.setSendQueueManagerName("QM1");
		mq.setRemoteQueueManagerAdress(address.getHost());
		mq.setRemoteQueueManagerPort(address.getPort());
		mq.setRemoveClientChannel("SYSTEM.DEF.SVRCONN");
		mq.setSendQueueName(queue);
		mq.getMQMessageDescriptor().setMessageCharacterSet(ccsid);
		mq.getMQMessageDescriptor().setMessageFormat("MQSTR");
		return mq;
	}
}
