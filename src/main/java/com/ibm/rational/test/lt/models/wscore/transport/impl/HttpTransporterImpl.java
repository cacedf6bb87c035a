package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.IBinaryResourceProxyCreator;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.util.ssl.SSLContextUtil;
import com.ibm.rational.test.lt.models.wscore.transport.ExpectedAnswerInformation;
import com.ibm.rational.test.lt.models.wscore.transport.HttpTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.ReceptionListener;
import com.ibm.rational.test.lt.models.wscore.transport.TransportPackage;
import com.ibm.rational.test.lt.models.wscore.transport.WebServiceMessageInformationExtractor;
import com.ibm.rational.test.lt.models.wscore.transport.common.impl.TransportMessageReaderUtil;
import com.ibm.rational.test.lt.models.wscore.transport.common.impl.VWebServiceMessageInformationExtractorAccess;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.HTTPResponse;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.HttpRequest;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.ReceivedObject;
import com.ibm.rational.test.lt.models.wscore.transport.noblck.impl.INonBlockingIO;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Sends a request over HTTP(S) 1.1 and reads its response: send writes the request (through the
 * proxy, with basic authentication and keep-alive as the HTTP configuration of the protocol's
 * alias says), finish_NIO_Send reads the answer into the reception listener.
 * @generated NOT
 */
public class HttpTransporterImpl extends MessageTransporterImpl implements HttpTransporter {
	private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";
	private Request call;
	private boolean oneWay, keepAlive;
	private String method, connectionName;
	private URL url;
	private INonBlockingIO connection;

	protected HttpTransporterImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return TransportPackage.Literals.HTTP_TRANSPORTER;
	}

	public Boolean send(Request message, ReceptionListener listener, boolean oneWay, long timeOut, Protocol protocol, Object wsMessage) {
		super.send(message, listener, oneWay, timeOut, protocol, wsMessage);
		return send(message, listener, oneWay, timeOut, protocol);
	}

	public Boolean send(Request message, ReceptionListener listener, boolean oneWay, long timeOut, Protocol protocol) {
		return send(message, listener, oneWay, timeOut, ((HttpCallConfigurationAlias) protocol.getProtocolConfigurationAlias()).getUrl(), (HttpProtocol) protocol);
	}

	public Boolean send(Request message, ReceptionListener listener, boolean oneWay, long timeOut, String callUrl, HttpProtocol protocol) {
		setUpReceptionListener(listener);
		setUpTimeOut(timeOut);
		setTransportException(null);
		call = message;
		this.oneWay = oneWay;
		connection = null;
		try {
			HttpCallConfigurationAlias alias = (HttpCallConfigurationAlias) protocol.getProtocolConfigurationAlias();
			HttpCallConfiguration conf = (HttpCallConfiguration) getContext().getRPTWebServiceConfiguration().getProtocolConfigurations().getConfiguration(alias);
			url = new URL(callUrl);
			method = alias.getHttpMethod() == null ? "POST" : alias.getHttpMethod();
			boolean proxy = conf != null && conf.isUseProxy();
			keepAlive = conf != null && conf.getConnectionType() != null && Boolean.TRUE.equals(conf.getConnectionType().getKeepAlive());
			List<SimpleProperty> headers = new ArrayList<SimpleProperty>();
			String contentType = null;
			for (Object o : alias.getHeaderoptions()) {
				SimpleProperty h = (SimpleProperty) o;
				if ("Content-Type".equalsIgnoreCase(h.getName())) contentType = h.getValue();
				else headers.add(h);
			}
			if (conf != null && conf.isUseBasicAuth()) headers.add(basic("Authorization", conf.getBasicAuthentification()));
			if (proxy && conf.getProxy().isUseBasicAuth()) headers.add(basic("Proxy-Authorization", conf.getProxy().getBasicAuthentification()));
			headers.add(UtilsCreationUtil.createSimpleProperty("Connection", keepAlive ? "keep-alive" : "close"));

			startMesureTimeConnection();
			connection = open(conf, proxy, (int) timeOut);
			getReceptionListener().setConnectionTime(getElapsedTimeConnection());
			getReceptionListener().setStartTime(getStartTimeConnectionMilliSec());

			ValueToSend value = null;
			if (!"GET".equalsIgnoreCase(method) && !"HEAD".equalsIgnoreCase(method)) {
				InputStream body = getXmlOrOtherContentTurnedIntoStream(message, getContext(), isExecutionMode());
				byte[] bytes = body == null ? new byte[0] : body.readAllBytes();
				value = new ValueToSend(new ByteArrayInputStream(bytes));
				value.setContentTypeForSend(contentType != null ? contentType : defaultContentType(bytes, alias));
			}
			setValueSent(value);
			startMesureTime();
			HttpRequest.write(connection.getOutputStream(), method, url, proxy, headers, value, "UTF-8");
			processByteSent(getReceptionListener(), value == null ? 0 : value.getLength("UTF-8"));
			return Boolean.TRUE;
		} catch (Exception e) {
			LoggingUtil.INSTANCE.error(getClass(), e);
			fail(e);
			return Boolean.FALSE;
		}
	}

	private static SimpleProperty basic(String header, BasicAuthentification auth) {
		String pair = auth.getUserName() + ":" + auth.getPassword();
		return UtilsCreationUtil.createSimpleProperty(header, "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
	}

	/** SOAP 1.2 envelopes go as application/soap+xml (with the SOAP action), others as text/xml. */
	private static String defaultContentType(byte[] body, HttpCallConfigurationAlias alias) {
		if (!new String(body, StandardCharsets.UTF_8).contains(SOAP12)) return "text/xml; charset=UTF-8";
		String action = null;
		for (Object o : alias.getHeaderoptions())
			if ("SOAPAction".equalsIgnoreCase(((SimpleProperty) o).getName())) action = ((SimpleProperty) o).getValue();
		return "application/soap+xml; charset=UTF-8" + (action == null || action.isEmpty() ? "" : "; action=\"" + action + "\"");
	}

	private WebServiceMessageInformationExtractor extractor() {
		Object vt = getContext() instanceof TransportContextByVT ? ((TransportContextByVT) getContext()).getWebServiceMessage() : null;
		return VWebServiceMessageInformationExtractorAccess.INSTANCE.getAnExtractor(vt);
	}

	/** A kept-alive connection of the test run for that URL, else a new one (over TLS for https). */
	private INonBlockingIO open(HttpCallConfiguration conf, boolean proxy, int timeOut) throws Exception {
		connectionName = Thread.currentThread().getName();
		if (keepAlive) {
			INonBlockingIO kept = extractor().getKeepAliveSoket(url, connectionName);
			if (kept != null && kept.isOpen()) return kept;
		}
		String host = proxy ? conf.getProxy().getAdresse() : url.getHost();
		int port = proxy ? conf.getProxy().getPort() : url.getPort() >= 0 ? url.getPort() : url.getDefaultPort();
		Socket socket = new Socket();
		if (extractor().getLocalAdressToUse() != null) socket.bind(new InetSocketAddress(extractor().getLocalAdressToUse(), 0));
		socket.connect(new InetSocketAddress(host, port), timeOut);
		if ("https".equalsIgnoreCase(url.getProtocol())) {
			SSLConfiguration ssl = conf != null && conf.isUseSSLConnection()
					? getContext().getRPTWebServiceConfiguration().getSslStore().getSSLConfiguration(conf.getSSLConnection().getStoreAlias()) : null;
			socket = SSLContextUtil.SSLCreationUtil.getSSLContext(ssl).getSocketFactory().createSocket(socket, url.getHost(), port, true);
		}
		if (timeOut > 0) socket.setSoTimeout(timeOut);
		return new SocketIO(socket);
	}

	private void fail(Exception e) {
		setTransportException(e);
		getReceptionListener().setExecutionErrorInformation(new ReceptionListener.IExecutionErrorInformation(e));
	}

	/** Reads the whole response at once (it waits for it up to the time out) and answers true. */
	public boolean finish_NIO_Send(IBinaryResourceProxyCreator creator) {
		if (connection == null || getTransportException() != null) return true;
		boolean reuse = false;
		try {
			InputStream in = connection.getInputStream();
			HTTPResponse response = HttpRequest.readHead(in);
			InputStream body = HttpRequest.body(in, response, method);
			TransportMessageReaderUtil.readHTTPResponsePayload(body, response);
			// only a test run's message (its extractor) keeps connections for the next send
			reuse = keepAlive && getContext() instanceof TransportContextByVT && !"close".equalsIgnoreCase(response.getHeader("Connection"));
			getCurrentExecutionItem().setTimeForTheExecution(getElapsedTime());
			if (!oneWay) {
				List<ExpectedAnswerInformation> expected = getReceptionListener().getExecutionExpectedInformation();
				boolean asText = !expected.isEmpty() && expected.get(0).getTypeExpected() == ExpectedAnswerInformation.TEXT;
				InputStream payload = response.getPayload();
				byte[] received = payload == null ? new byte[0] : payload.readAllBytes();
				List<SimpleProperty> headers = new ArrayList<SimpleProperty>(response.getHeaders());
				getCurrentExecutionItem().setResponseObtainedIfNoIssues(createSoapAnswer(getContext(), call,
						new ReceivedObject(new ByteArrayInputStream(received), response.getCharset()), headers, response.getAttachments(),
						response.getAttachmentType(), asText, getReceptionListener().doGenerateAll(), creator));
				getCurrentExecutionItem().setBytesReceivedDuringExecution(received.length);
			}
			getReceptionListener().addExecutionItem(getCurrentExecutionItem());
		} catch (SocketTimeoutException e) {
			getCurrentExecutionItem().setTimeForTheExecution(getElapsedTime());
			getCurrentExecutionItem().setTimeOut(true);
			getReceptionListener().addExecutionItem(getCurrentExecutionItem());
		} catch (Exception e) {
			LoggingUtil.INSTANCE.error(getClass(), e);
			fail(e);
		} finally {
			if (reuse) extractor().bindKeepAliveSokect(connection, url, connectionName);
			else connection.close();
		}
		return true;
	}

	/** A connection over a socket. */
	static final class SocketIO implements INonBlockingIO {
		private final Socket socket;

		SocketIO(Socket socket) {
			this.socket = socket;
		}

		public InputStream getInputStream() throws IOException {
			return socket.getInputStream();
		}

		public OutputStream getOutputStream() throws IOException {
			return socket.getOutputStream();
		}

		public boolean isOpen() {
			return !socket.isClosed() && !socket.isInputShutdown();
		}

		public void close() {
			try {
				socket.close();
			} catch (IOException e) {
				LoggingUtil.INSTANCE.error(getClass(), e);
			}
		}
	}
}
