/*
 * Builds the request and response message models for test calls, either as empty defaults for each
 * content kind or from a WSDL port or a WADL method. Every request gets the same protocol list
 * from createProtocols, with HTTP selected and JMS, MQ and .NET unselected; then content,
 * attachments, properties and a transformation are set. For a target, the update methods look
 * protocols up by the names "HTTP", "JMS", "MQ" and "DOT-NET", so they rely on createProtocols
 * having run first. JMS and MQ bindings select their protocol and name the alias after a
 * configuration that is found in, or added to, the store manager; other bindings fill the HTTP URL
 * and headers and the .NET alias.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.MessageFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Response;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAliasStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationStoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.util.DotNetManipulationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.util.JMSManipulationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.util.MQManipulationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.util.ProtocolCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util.UrlEncodedCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wadl.IWadlMethod;
import com.ibm.rational.test.lt.models.wscore.datamodel.wadl.WadlAnalyzeUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wadl.WadlHttpCallsUtils;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl.XmlCreationUtil;
import com.ibm.rational.test.lt.models.wscore.transport.jms.parse.impl.SoapOverJMSUtils;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.StringUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

/**
 * Static factory methods only; the same steps run for each call, and no state is kept between
 * calls.
 */
public final class DataModelCreationUtil {
	/**
	 * Private so the class cannot be instantiated; every member is static.
	 */
	private DataModelCreationUtil () {
		// The Constructor has nothing to do.
	}

	/**
	 * Create a default Java object message call
	 * 
	 * @return Request
	 */
	public static Request createDefaultJSOCall () {
		Request call = MessageFactory.eINSTANCE.createRequest();
		call.setOneWay(false);
		// Java object calls keep a null object as content and get no SOAP or XML transformation,
		// unlike the SOAP and XML variants.
		MessageUtil.setJavaObjectContent(call, null);
		createProtocols(call);
		MessageUtil.setAttachmentContent(call);
		return call;
	}

	/**
	 * Create a default SOAP message call
	 * 
	 * @param isSOAP12
	 * @return Request
	 */
	public static Request createDefaultMessageCall (final boolean isSOAP12) {
		Request call = MessageFactory.eINSTANCE.createRequest();
		call.setOneWay(false);
		MessageUtil.setXmlContent(call, XmlCreationUtil.createEnvelope(isSOAP12));
		createProtocols(call);
		MessageUtil.setAttachmentContent(call);
		// The null port ID marks a SOAP transformation not tied to any port; createMessageCall
		// passes the port's unique ID here instead.
		MessageUtil.setTransformationSOAP(call, null);
		return call;
	}

	/**
	 * Create a default web service text message call
	 * 
	 * @return Request
	 */
	public static Request createDefaultWSTextMessageCall () {
		Request call = MessageFactory.eINSTANCE.createRequest();
		call.setOneWay(false);
		MessageUtil.setTextContent(call, null);
		createProtocols(call);
		MessageUtil.setAttachmentContent(call);
		MessageUtil.setTransformationSOAP(call, null);
		return call;
	}

	/**
	 * Create a default XML message call
	 * 
	 * @return Request
	 */
	public static Request createDefaultXmlMessageCall () {
		Request call = MessageFactory.eINSTANCE.createRequest();
		call.setOneWay(false);
		createProtocols(call);
		MessageUtil.setAttachmentContent(call);
		// XML calls use the XML transformation in place of the SOAP one, and their XML content
		// starts empty (null).
		MessageUtil.setTransformationXML(call);
		MessageUtil.setXmlContent(call, null);
		return call;
	}

	/**
	 * Create a default text message call
	 * 
	 * @return Request
	 */
	public static Request createDefaultTextMessageCall () {
		Request call = MessageFactory.eINSTANCE.createRequest();
		call.setOneWay(false);
		createProtocols(call);
		MessageUtil.setAttachmentContent(call);
		MessageUtil.setTextContent(call, null);
		return call;
	}

	/**
	 * Create a default binary message call
	 * 
	 * @return Request
	 */
	public static Request createDefaultBinaryMessageCall () {
		Request call = MessageFactory.eINSTANCE.createRequest();
		call.setOneWay(false);
		createProtocols(call);
		MessageUtil.setAttachmentContent(call);
		// A zero-length stream, so the binary content exists but holds no bytes.
		MessageUtil.setBinaryContent(call, new java.io.ByteArrayInputStream(new byte[]{}));
		return call;
	}

	/**
	 * Same protocol set with no HTTP method given to the HTTP protocol.
	 */
	private static void createProtocols (final Request call) {
		createProtocols(call, null);
	}

	/**
	 * Appends four protocols in the order HTTP, JMS, MQ, .NET, and only HTTP is marked selected;
	 * it replaces nothing, so calling it again on the same request adds four more entries.
	 */
	public static void createProtocols (final Request call, final String httpMethod) {
		// HTTP version "1.1"; httpMethod may be null, as the private overload passes it.
		Protocol protocol = ProtocolCreationUtil.createHTTPProtocol("1.1", null, null, httpMethod);
		protocol.setSelected(true);
		call.getProtocol().add(protocol);
		protocol = ProtocolCreationUtil.createJMSProtocol();
		protocol.setSelected(false);
		call.getProtocol().add(protocol);
		protocol = ProtocolCreationUtil.createMQProtocol();
		protocol.setSelected(false);
		call.getProtocol().add(protocol);
		protocol = ProtocolCreationUtil.createDotNetProtocol();
		protocol.setSelected(false);
		call.getProtocol().add(protocol);
	}

	/**
	 * Create a new Request that will be the clone of target Create the answer Attachment, and SoapBodyContent fields
	 * 
	 * @param WsdlPort
	 *            target : the wsdlport that will be cloned
	 * @param ProtocolConfigurationStoreManager
	 * @return Request the built Request
	 */
	public static Request createMessageCall (final WsdlPort target, final ProtocolConfigurationStoreManager manager) {
		Request call = MessageFactory.eINSTANCE.createRequest();
		call.setOneWay(false);
		// One-way is set only when a port is given and its operation is one-way; with a null
		// target the call stays two-way.
		if (target != null && target.getWsdlOperation().isOneWayOperation()) {
			call.setOneWay(true);
		}
		createProtocols(call, SOAPUtil.getHTTPVerb(target));
		// With no target or no manager the protocols keep the defaults from createProtocols, with
		// HTTP selected.
		if (target != null && manager != null) {
			updateProtocolsFromTarget(call, target, manager);
		}
		// Like the checks above, a null target is accepted here and gets text content.
		if (target != null && SOAPUtil.isSOAPCase(target.getWsdlOperation().getWsdlBinding())) {
			MessageUtil.setXmlContent(call, null);
		} else {
			MessageUtil.setTextContent(call, "");
		}
		MessageUtil.setAttachmentContent(call);
		MessageUtil.setPropertyContent(call);
		// Without a port the SOAP transformation gets an empty ID instead of a port ID.
		String portID = target != null ? target.getUniqueID() : new String();
		MessageUtil.setTransformationSOAP(call, portID);
		return call;
	}

	/**
	 * Create a new Request for the WADL method target, with its Attachment and property content
	 * 
	 * @param IWadlMethod
	 *            target : the WADL method the request is built from
	 * @param ProtocolConfigurationStoreManager
	 * @return Request the built Request
	 */
	public static Request createWadlMessageCall (final IWadlMethod target, final ProtocolConfigurationStoreManager manager) {
		Request call = MessageFactory.eINSTANCE.createRequest();
		call.setOneWay(false);
		// The HTTP method comes from the WADL method, so the HTTP protocol is built with that verb
		// before the alias is filled.
		createProtocols(call, WadlHttpCallsUtils.getHttpVerb(target));
		if (target != null && manager != null) {
			updateProtocolsFromTarget(call, target, manager);
		}
		// XML requests get null XML content plus the XML transformation, JSON requests get null
		// text, and any other kind gets empty text; WADL calls get no SOAP transformation.
		if (WadlHttpCallsUtils.requestIsXmlContent(target)) {
			MessageUtil.setXmlContent(call, null);
			MessageUtil.setTransformationXML(call);
		} else if (WadlHttpCallsUtils.requestIsJSonContent(target)) {
			MessageUtil.setTextContent(call, null);
		} else {
			MessageUtil.setTextContent(call, "");
		}
		MessageUtil.setAttachmentContent(call);
		MessageUtil.setPropertyContent(call);
		return call;
	}

	/**
	 * Tells whether the transport type is a JMS (or SOAP over JMS) binding
	 * 
	 * @param transportType
	 */
	public static final boolean isJMSBinding (final String transportType) {
		// Exact match on the SOAP JMS transport URI, or the SOAP-over-JMS check; a null transport
		// type fails the equals test and is left to that check.
		return ("http://schemas.xmlsoap.org/soap/jms".equals(transportType) || SoapOverJMSUtils
				.is_SoapOverJMSBinding(transportType));
	}

	/**
	 * Update the different protocol of the request according to the value contained in the wsdlport : extract the SOAPAction
	 * and put it in HttpAlias, get the connectionFactory value and create the JMSConf if one did not exist
	 * 
	 * @param call
	 *            must be non null
	 * @param target
	 *            must be non null
	 * @param manager
	 *            must be non null
	 */
	public static void updateProtocolsFromTarget (final Request call, final WsdlPort target, final ProtocolConfigurationStoreManager manager) {
		// Reads the binding's transport type; it decides between the JMS/MQ branch and the
		// HTTP/.NET branch.
		String transportProperties = UtilsSimpleProperty.getSimpleProperty(target.getWsdlOperation().getWsdlBinding()
				.getSimpleProperty(), "WSDLBINDINGPROPERTY_TRANSPORT_TYPE");
		if (isJMSBinding(transportProperties)) {
			final String connectionFactory = UtilsSimpleProperty.getSimpleProperty(target.getSimpleProperty(),
					"connectionFactory");
			// MQ is chosen only when the port's connectionFactory property contains
			// "connectQueueManager"; a missing property or any other value selects JMS.
			if (connectionFactory != null && connectionFactory.contains("connectQueueManager")) {
				call.setSelectedProtocol("MQ");
				MQProtocolConfigurationAlias alias = (MQProtocolConfigurationAlias) call.getProtocol("MQ")
						.getProtocolConfigurationAlias();
				setOrCreateExistingProtocolConfiguration(target, manager, alias);
			} else {
				call.setSelectedProtocol("JMS");
				JMSProtocolAlias alias = (JMSProtocolAlias) call.getProtocol("JMS").getProtocolConfigurationAlias();
				setOrCreateExistingProtocolConfiguration(target, manager, alias);
				// The alias is read again through the selected protocol, which is JMS after the
				// setSelectedProtocol call above, so the target service property is set on the JMS
				// alias.
				Protocol protocol = call.getSelectedProtocol();
				JMSProtocolAlias jmsAlias = (JMSProtocolAlias) protocol.getProtocolConfigurationAlias();
				JMSManipulationUtil.setTargetServiceProperty(jmsAlias, target);
			}
		} else {
			// For SOAP 1.2 the target is not passed on, so only the URL is set and no SOAPAction
			// or HTTP binding headers are added; other bindings pass the port so those headers are
			// filled.
			if (SOAPUtil.isSOAP12Case(target.getWsdlOperation().getWsdlBinding())) {
				HttpCallConfigurationAlias alias = (HttpCallConfigurationAlias) call.getProtocol("HTTP")
						.getProtocolConfigurationAlias();
				updateAliasForHttp(alias, getURLWithURLEncoding(target), null);
			} else {
				HttpCallConfigurationAlias alias = (HttpCallConfigurationAlias) call.getProtocol("HTTP")
						.getProtocolConfigurationAlias();
				updateAliasForHttp(alias, getURLWithURLEncoding(target), target);
			}
			// The .NET alias properties are set up for every non-JMS binding, but a .NET
			// configuration is looked up or added only when the port is compliant.
			setupDotNetAlias(((DotNetProtocolConfigurationAlias) call.getProtocol("DOT-NET")
					.getProtocolConfigurationAlias()).getSimpleProperty(), target);
			setOrCreateExistingProtocolConfigurationForDotNet(target, manager, (DotNetProtocolConfigurationAlias) call.getProtocol("DOT-NET").getProtocolConfigurationAlias());
		}
	}

	/**
	 * Update the HTTP protocol of the request according to the WADL method : URL, content type, accept and header
	 * parameters
	 * 
	 * @param call
	 *            must be non null
	 * @param target
	 *            must be non null
	 * @param manager
	 *            not used
	 */
	public static void updateProtocolsFromTarget (final Request call, final IWadlMethod target, final ProtocolConfigurationStoreManager manager) {
		// The manager argument is not read; only the HTTP alias is changed.
		HttpCallConfigurationAlias alias = (HttpCallConfigurationAlias) call.getProtocol("HTTP")
				.getProtocolConfigurationAlias();
		updateAliasForWadlHttp(alias, WadlHttpCallsUtils.extractURL(target), target);
	}

	public static void setupDotNetAlias (final List properties, final WsdlPort target) {
		DotNetManipulationUtil.setupDotNetAlias(properties, target);
	}

	/**
	 * With a null target nothing changes, not even the URL.
	 */
	private static void updateAliasForWadlHttp (final HttpCallConfigurationAlias alias, final String url, final IWadlMethod target) {
		if (target != null) {
			alias.setUrl(url);
			final String verb = WadlHttpCallsUtils.getHttpVerb(target);
			// GET requests get no Content-Type header; if a method reports both XML and JSON
			// content, JSON wins because it is checked second.
			if (!"GET".equals(verb)) {
				String contentType = null;
				if (WadlHttpCallsUtils.requestIsXmlContent(target)) {
					contentType = "text/xml; charset=UTF-8";
				}
				if (WadlHttpCallsUtils.requestIsJSonContent(target)) {
					contentType = "application/json; charset=UTF-8";
				}

				if (contentType != null) {
					UtilsSimpleProperty.setPropertyNamed(alias.getHeaderoptions(), "Content-Type", contentType);
				}
			}
			// The Accept header is set from the response media type only when one is known.
			String accept = WadlHttpCallsUtils.getResponseMediaType(target);
			if( accept != null ){
				UtilsSimpleProperty.setPropertyNamed(alias.getHeaderoptions(), "Accept", accept);
			}
			final SimpleProperty headers[] = WadlHttpCallsUtils
					.extractHeaders(WadlAnalyzeUtil.getAllParametersForMethod(target));
			// WADL header parameters are added only when the alias has no header with that name,
			// so existing header values are kept.
			for (int index = 0; index < headers.length; index++) {
				SimpleProperty existingHeader = UtilsSimpleProperty.getSimplePropertyObject(alias.getHeaderoptions(),
						headers[index].getName());
				if (existingHeader == null) {
					alias.getHeaderoptions().add(headers[index]);
				}
			}
		}
	}

	/**
	 * Sets the alias URL and, for a given port, the headers that suit its binding; url is
	 * reassigned locally as the location and query are appended.
	 */
	private static void updateAliasForHttp (final HttpCallConfigurationAlias alias, String url, final WsdlPort target) {
		if (target != null && SOAPUtil.isHTTPCase(target)) {
			String location = UrlEncodedCreationUtil.createLocationReplacementForMethodCall(target.getWsdlOperation());
			if (location != null && !location.isEmpty()) {
				if (!location.startsWith("/") && !url.endsWith("/")) {
					url = url + "/"; //$NON-NLS-1$
				}
				url = url + location;
			}
			if (SOAPUtil.isHttpGet(target)) {
				final String urlEncodedText = UrlEncodedCreationUtil.createQueryStringForMethodCall(target
						.getWsdlOperation());
				if (urlEncodedText != null && !urlEncodedText.isEmpty()) {
					alias.setUrl(url + '?' + urlEncodedText);
				} else {
					alias.setUrl(url);
				}
			} else {
				alias.setUrl(url);
				// Non-GET HTTP bindings get a Content-Type header only when a non-empty MIME type
				// is found.
				final String contentType = SOAPUtil.getMimeContentType(target);
				if ((contentType != null) && !contentType.isEmpty()) {
					UtilsSimpleProperty.setPropertyNamed(alias.getHeaderoptions(), "Content-Type", contentType);
				}
			}
		} else {
			// A null target or a non-HTTP port gets the URL unchanged.
			alias.setUrl(url);
		}
		if (target != null) {
			// Non-SOAP HTTP bindings get the query parameter separator and a "..." placeholder for
			// each missing header; SOAP bindings get a SOAPAction header, overwriting any existing
			// value.
			if (!SOAPUtil.isSOAPCase(target.getWsdlOperation().getWsdlBinding())) {
				if (SOAPUtil.isHTTPCase(target.getWsdlOperation().getWsdlBinding())) {
					final String sep = SOAPUtil.getHTTPQueryParameterSeparator(target);
					alias.setRestParameterSeparatorStr(sep);
					final String headers[] = SOAPUtil.getHeaders(target);
					for (int index = 0; index < headers.length; index++) {
						SimpleProperty existingHeader = UtilsSimpleProperty.getSimplePropertyObject(
								alias.getHeaderoptions(), headers[index]);
						if (existingHeader == null) {
							alias.getHeaderoptions().add(
									UtilsCreationUtil.createSimpleProperty(headers[index], "..."));
						}
					}
				}
			} else {
				final SimpleProperty soapActionProperty = UtilsSimpleProperty.getSimplePropertyObject(
						alias.getHeaderoptions(), "SOAPAction");
				if (soapActionProperty != null) {
					soapActionProperty.setValue(SOAPUtil.getSOAPAction(target));
				} else {
					alias.getHeaderoptions().add(
							UtilsCreationUtil.createSimpleProperty("SOAPAction", SOAPUtil.getSOAPAction(target)));
				}
			}
		}
	}

	/**
	 * Extract the SOAPAction from the WSDLport and add it in the specified request for HTTP protocol, extract properties for
	 * JMS protocol and create the JMSprotocolConfiguration average (including resources etc. from the wsdl Port)
	 * 
	 * @param call
	 * @param target
	 * @param manager
	 *            can be null unless the binding is JMS
	 */
	public static void updateProtocols (final Request call, final WsdlPort target, final ProtocolConfigurationStoreManager manager) {
		// Unlike updateProtocolsFromTarget, the JMS branch always builds a new configuration from
		// the port and adds it under the alias's current name, without looking for an existing
		// one; the manager is read only in that branch.
		String transportProperties = UtilsSimpleProperty.getSimpleProperty(target.getWsdlOperation().getWsdlBinding()
				.getSimpleProperty(), "WSDLBINDINGPROPERTY_TRANSPORT_TYPE");
		if (isJMSBinding(transportProperties)) {
			call.setSelectedProtocol("JMS");
			JMSProtocolAlias alias = (JMSProtocolAlias) call.getProtocol("JMS").getProtocolConfigurationAlias();
			JMSProtocolConfiguration confi = JMSManipulationUtil.createFromPort(target);
			manager.addProtocolConfiguration(alias.getName(), confi);
		} else {
			HttpCallConfigurationAlias alias = (HttpCallConfigurationAlias) call.getProtocol("HTTP").getProtocolConfigurationAlias();
			// The first call sets only the URL; for bindings other than SOAP 1.2 the second call
			// sets the URL again and adds the target's headers, so SOAP 1.2 ends with the URL
			// alone.
			updateAliasForHttp(alias, getURLWithURLEncoding(target), null);
			if (!SOAPUtil.isSOAP12Case(target.getWsdlOperation().getWsdlBinding())) {
				updateAliasForHttp(alias, getURLWithURLEncoding(target), target);
			}
			setupDotNetAlias(((DotNetProtocolConfigurationAlias) call.getProtocol("DOT-NET")
					.getProtocolConfigurationAlias()).getSimpleProperty(), target);
		}
	}

	/**
	 * Walks the store in order and takes the first JMS entry whose configuration matches the port
	 * or whose alias name equals the port name; an earlier entry matched by name wins over a later
	 * one matched by content.
	 */
	private static void setOrCreateExistingProtocolConfiguration (final WsdlPort target, final ProtocolConfigurationStoreManager manager, final JMSProtocolAlias alias) {
		Iterator iter = manager.getProtocolConfigurationAliasStore().iterator();
		while (iter.hasNext()) {
			ProtocolConfigurationAliasStore st = (ProtocolConfigurationAliasStore) iter.next();
			final ProtocolConfiguration confLocal = st.getConfiguration();
			if (confLocal instanceof JMSProtocolConfiguration) {
				if (JMSManipulationUtil.sameConfiguration((JMSProtocolConfiguration) confLocal, target)) {
					alias.setName(st.getAliasName());
					return;
				}
				if (st.getAliasName() != null && st.getAliasName().equals(target.getName())) {
					alias.setName(st.getAliasName());
					return;
				}
			}
		}
		// When nothing matched, a configuration built from the port is added under the port name,
		// and the alias takes that name so the two stay linked.
		final JMSProtocolConfiguration confi = JMSManipulationUtil.createFromPort(target);
		manager.addProtocolConfiguration(target.getName(), confi);
		alias.setName(target.getName());
	}

	private static void setOrCreateExistingProtocolConfigurationForDotNet (final WsdlPort target, 
			final ProtocolConfigurationStoreManager manager, final DotNetProtocolConfigurationAlias alias) 
	{
		// A port that is not .NET compliant leaves the alias as it is and adds nothing to the
		// manager.
		if( ! DotNetManipulationUtil.isCompliant(target)) {
			return;
		}
		final Iterator iter = manager.getProtocolConfigurationAliasStore().iterator();
		while (iter.hasNext()) {
			final ProtocolConfigurationAliasStore st = (ProtocolConfigurationAliasStore) iter.next();
			final ProtocolConfiguration confLocal = st.getConfiguration();
			if (confLocal instanceof DotNetProtocolConfiguration) {
				if(DotNetManipulationUtil.sameConfiguration ((DotNetProtocolConfiguration) confLocal, target)){
					alias.setName(st.getAliasName());
					return;
				}
				if (st.getAliasName() != null && st.getAliasName().equals(target.getName())) {
					alias.setName(st.getAliasName());
					return;
				}
			}
		}
		
		final DotNetProtocolConfiguration confi = DotNetManipulationUtil.createFromPort(target);
		manager.addProtocolConfiguration(target.getName(), confi);
		alias.setName(target.getName());
	}	

	/**
	 * MQ entries are matched by alias name only, not by content; the alias gets the port's
	 * SOAPAction on both the found and the created path.
	 */
	private static void setOrCreateExistingProtocolConfiguration (final WsdlPort target, final ProtocolConfigurationStoreManager manager, final MQProtocolConfigurationAlias alias) {
		Iterator iter = manager.getProtocolConfigurationAliasStore().iterator();
		while (iter.hasNext()) {
			ProtocolConfigurationAliasStore st = (ProtocolConfigurationAliasStore) iter.next();
			final ProtocolConfiguration confLocal = st.getConfiguration();
			if (confLocal instanceof MQProtocolConfiguration) {
				if (st.getAliasName() != null && st.getAliasName().equals(target.getName())) {
					alias.setName(st.getAliasName());
					alias.setSoapAction(SOAPUtil.getSOAPAction(target));
					return;
				}
			}
		}
		final MQProtocolConfiguration confi = MQManipulationUtil.createFromPort(target);
		manager.addProtocolConfiguration(target.getName(), confi);
		alias.setName(target.getName());
		alias.setSoapAction(SOAPUtil.getSOAPAction(target));
	}

	/**
	 * URL-encode the call URL of the port, then restore the URL delimiters (':', '/', '?', '=', ',')
	 */
	private final static String getURLWithURLEncoding (final WsdlPort target) {
		// URL-encodes the port's call URL as UTF-8, then turns the encoded ':', '/', '?', '=' and
		// ',' back into their characters; an empty URL gives "".
		String str = target.getWsdlCallUrl();
		String result = str;
		if (StringUtil.emptyString(str)) {
			return ""; //$NON-NLS-1$
		}
		try {
			result = java.net.URLEncoder.encode(str, "UTF-8");
			result = result.replace("%3A", ":");
			result = result.replace("%3a", ":");
			result = result.replace("%2F", "/");
			result = result.replace("%2f", "/");
			result = result.replace("%3F", "?");
			result = result.replace("%3f", "?");
			result = result.replace("%3D", "=");
			result = result.replace("%3d", "=");
			result = result.replace("%2C", ",");
			result = result.replace("%2c", ",");
		} catch (Exception e1) {
			// On failure the error is logged and the URL is returned unencoded, since result still
			// holds the input.
			LoggingUtil.INSTANCE.error(DataModelCreationUtil.class, e1);
		}
		return result;
	}

	/**
	 * Create a new Request that will be the clone of target Create the answer Attachment, and SoapBodyContent fields
	 * 
	 * @param WsdlPort
	 *            target : the wsdlport that will be cloned
	 * @param ProtocolConfigurationStoreManager
	 * @param timeOut
	 * @return Request the built Request
	 */
	public static Request createMessageCall (final ProtocolConfigurationStoreManager manager, final WsdlPort target, final int timeOut) {
		// Same as createMessageCall(target, manager), with the timeout set afterwards.
		Request call = createMessageCall(target, manager);
		call.setTimeOut(timeOut);
		return call;
	}

	/**
	 * Create a default XML message answer
	 * 
	 * @return Response
	 */
	public static Response createDefaultXmlMessageAnswer () {
		// Responses get no protocols and no one-way flag; only content, attachments and properties
		// are set.
		Response answer = MessageFactory.eINSTANCE.createResponse();
		MessageUtil.setAttachmentContent(answer);
		MessageUtil.setXmlContent(answer, null);
		MessageUtil.setPropertyContent(answer);
		return answer;
	}

	/**
	 * Create a default text message answer
	 * 
	 * @return Response
	 */
	public static Response createDefaultTextMessageAnswer () {
		Response answer = MessageFactory.eINSTANCE.createResponse();
		MessageUtil.setAttachmentContent(answer);
		// Text answers start with an empty string, while text calls start with null.
		MessageUtil.setTextContent(answer, new String());
		MessageUtil.setPropertyContent(answer);
		return answer;
	}

	/**
	 * Create a default Java object message answer
	 * 
	 * @return Response
	 */
	public static Response createDefaultJSOMessageAnswer () {
		// Java object answers get no attachment content, unlike the other answer kinds.
		Response answer = MessageFactory.eINSTANCE.createResponse();
		MessageUtil.setJavaObjectContent(answer, null);
		MessageUtil.setPropertyContent(answer);
		return answer;
	}

	/**
	 * Create a default binary message answer
	 * 
	 * @return Response
	 */
	public static Response createDefaultBinaryMessageAnswer () {
		Response answer = MessageFactory.eINSTANCE.createResponse();
		MessageUtil.setAttachmentContent(answer);
		// A zero-length stream gives an existing but empty binary body.
		MessageUtil.setBinaryContent(answer, new java.io.ByteArrayInputStream(new byte[]{}));
		MessageUtil.setPropertyContent(answer);
		return answer;
	}
}
