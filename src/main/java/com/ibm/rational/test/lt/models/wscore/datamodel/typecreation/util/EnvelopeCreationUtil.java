package com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.ws.ModelConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.util.ResourceProxyResolverAccess;
import com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util.creator.GenerationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.DataModelPropertyUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.DataModelXmlUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.SOAPUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperationInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPart;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl.XmlCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.UISoapPrettyxmlSerializer;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.StringUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UniqueIDUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;
import com.ibm.rational.ttt.common.models.core.prefs.CorePrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDSchema;

public final class EnvelopeCreationUtil {

	private static final String RPC_TARGET_NAME_SPACE = "rpcns"; //$NON-NLS-1$

	private EnvelopeCreationUtil() {};

	/**
	 * Returns a 'Pretty Serialized' copy of the given XmlElement.
	 * @param element
	 * @return
	 */
	private static XmlElement doPrettySerialization(XmlElement element) {
		UISoapPrettyxmlSerializer serial = new UISoapPrettyxmlSerializer();
		XmlElement returned = element;
		try {
			// The element is printed with the pretty serializer and parsed back, so the result is
			// a new tree, not the input. If either step throws, the error is logged and the
			// original element is returned unchanged.
			returned = (XmlElement)SerializationUtil.deserialize(serial.toString(element));
		} catch (Exception e) {
			LoggingUtil.INSTANCE.error(EnvelopeCreationUtil.class,e);
		}
		return returned;
	}

	/**
	 * Creates the empty (it contains only a body) envelope of a SOAP call.
	 * 
	 * @return the empty enveloppe of a soap call.
	 */
	public static XmlElement createDefaultEmptyEnveloppe(boolean isSOAP12)
	{
		XmlElement envelope;

		envelope = XmlCreationUtil.createEnvelope(isSOAP12);
		XmlCreationUtil.createBody(envelope);

		return envelope;
	}

	/**
	 * create a header of a message that follows the wsAddressing rules. If the Envelope already has a Header, a new one will be created anyway.
	 * 
	 * @param envelope
	 * @param to
	 * @param action
	 * @param msgID
	 * @param replyTo
	 * @param relatesTo
	 * @param from
	 * @return an XmlElement representing the Header of the given envelope.
	 */
	public static XmlElement createHeaderForAddressing(XmlElement envelope, String to, String action, String msgID,
			String replyTo, String relatesTo, String from)
	{
		// null version tells the method to NOT calculate the to and action values.
		return createHeaderForAddressing(null, envelope, false, to, action, msgID, replyTo, relatesTo, from);
	}

	/**
	 * create a header of a message that follows the wsAddressing rules. If the Envelope already has a Header, a new one will be created anyway.
	 * 
	 * @param operation
	 * @param envelope
	 * @param msgID
	 * @param replyTo
	 * @param relatesTo
	 * @param from
	 * @return an XmlElement representing the Header of the given envelope.
	 */
	private static XmlElement createHeaderForAddressing(WsdlOperation operation, XmlElement envelope, String msgID,
			String replyTo, String relatesTo, String from)
	{
		// Version with guess to tells the method to attempt to compute the to and action values from the operation.
		return createHeaderForAddressing(operation, envelope, true, null, null, msgID, replyTo, relatesTo, from);
	}

	/**
	 * Create the header of a message that follows the wsAddressing rules. If the guessFromWsdl parameter is set to true
	 * and the operation is not null, the to and action values are inferred from the elements of the given operation.
	 * 
	 * @param operation
	 * @param envelope
	 * @param guessFromWsdl = if true, fill To and Action from the Wsdl content (needs the op to be non null). If false, the To and Action parameters are used as given.
	 * @param to
	 * @param action
	 * @param msgID
	 * @param replyTo
	 * @param relatesTo
	 * @param from
	 * @return
	 */
	public static XmlElement createHeaderForAddressing(WsdlOperation operation, XmlElement envelope,
			boolean guessFromWsdl, String to, String action, String msgID, String replyTo, String relatesTo,
			String from)
	{
		String theTO = to;
		String theACTION = action;
		if (guessFromWsdl && operation != null) {
			WsdlPart op = null;
			try {
				WsdlOperationInformation wsdlOpInfo = operation.getIn();
				if (wsdlOpInfo == null) {
					wsdlOpInfo = operation.getOut();
				}
				// Only the first part of the input message (or of the output when there is no
				// input) and the first port are used. A missing message, empty part list or
				// missing port throws a RuntimeException, which is swallowed below, so To and
				// Action keep their given values.
				op = (WsdlPart)wsdlOpInfo.getWsdlPart().get(0);
				theTO = ((WsdlPort)operation.getWsdlPort().get(0)).getWsdlCallUrl();
				// The Action is the part namespace URI followed directly by the local part, with
				// no separator. A namespace of "urn:a/" and a local part "op" give "urn:a/op". A
				// null namespace becomes the text "null".
				theACTION = new StringBuilder(String.valueOf(op.getNameSpaceURI())).append(op.getLocalPart()).toString(); //$NON-NLS-1$
			} catch (RuntimeException e) {

			}
		}
		// Each call adds a new Header to the envelope, even if one already exists.
		XmlElement header = (XmlElement)XmlCreationUtil.createHeader(envelope);
		// Each addressing child is written only when its value is non-null, so an empty string
		// still produces an empty element.
		if (theTO != null) {
			XmlElement elt = XmlCreationUtil.createAddressing(null, "wsa", "To", header); //$NON-NLS-1$ //$NON-NLS-2$
			XmlCreationUtil.updateOrCreateFirstTextElementChild(theTO, elt);
		}
		if (theACTION != null) {
			XmlElement elt = XmlCreationUtil.createAddressing(null, "wsa", "Action", header); //$NON-NLS-1$ //$NON-NLS-2$
			XmlCreationUtil.updateOrCreateFirstTextElementChild(theACTION, elt);
		}
		if (msgID != null) {
			XmlElement elt = XmlCreationUtil.createAddressing(null, "wsa", "MessageID", header); //$NON-NLS-1$ //$NON-NLS-2$
			XmlCreationUtil.updateOrCreateFirstTextElementChild(msgID, elt);
		}
		if (replyTo != null) {
			XmlElement elt = XmlCreationUtil.createAddressing(null, "wsa", "ReplyTo", header); //$NON-NLS-1$ //$NON-NLS-2$
			XmlElement elt2 = XmlCreationUtil.createAddressing(null, "wsa", "Address", elt); //$NON-NLS-1$ //$NON-NLS-2$
			XmlCreationUtil.updateOrCreateFirstTextElementChild(replyTo, elt2);
		}
		if (relatesTo != null) {
			XmlElement elt = XmlCreationUtil.createAddressing(null, "wsa", "RelatesTo", header); //$NON-NLS-1$ //$NON-NLS-2$
			// RelatesTo always carries RelationshipType set to the wsa-prefixed Reply QName,
			// whatever relationship the caller means.
			SimpleProperty prop = UtilsCreationUtil.createSimpleProperty("RelationshipType", StringUtil.formQName("wsa", "Reply")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			elt.getXmlElementAttribute().add(prop);
			XmlCreationUtil.updateOrCreateFirstTextElementChild(relatesTo, elt);
		}
		if (from != null) {
			XmlElement elt = XmlCreationUtil.createAddressing(null, "wsa", "From", header); //$NON-NLS-1$ //$NON-NLS-2$
			XmlElement elt2 = XmlCreationUtil.createAddressing(null, "wsa", "Address", elt); //$NON-NLS-1$ //$NON-NLS-2$
			XmlCreationUtil.updateOrCreateFirstTextElementChild(from, elt2);
		}
		return header;
	}

	/**
	 * Create the default enveloppe of a ws-addressing message.
	 * 
	 * @return
	 */
	private static XmlElement createDefaultEnveloppeForAddressing()
	{
		XmlElement envelope;
		XmlElement body;

		envelope = XmlCreationUtil.createEnvelope(false);
		// guessFromWsdl is true but the operation is null, so nothing is inferred and To, Action
		// and MessageID are written as empty elements.
		createHeaderForAddressing(null, envelope, true, new String(), new String(), new String(), null, null, null);
		body = XmlCreationUtil.createBody(envelope);
		// The body is passed to addChild after createBody has already received the envelope. Any
		// duplicate attachment depends on how XmlCreationUtil.addChild handles a child that
		// already has a parent.
		addChild(envelope, body);
		return envelope;
	}

	//--------------------------- MainEnveloppe creation for a rpc operation call -------------------

	/**
	 * Creates the enveloppe of a SOAP call.
	 * 
	 * @param operation
	 *            the method that needs to be called.
	 * @param configuration
	 *            tells whether the headers are created into the enveloppe.
	 * @return the enveloppe containing the Emf representation of the XML message.
	 */
	public static XmlElement createEnveloppeForMethodCall(WsdlOperation operation, ModelConfiguration configuration)
	{
		// A null operation is rejected up front because the WSDL, binding and schemas are all
		// reached through it.
		if (operation == null) {throw new UnsupportedOperationException();}
		boolean prettySerialization = CorePrefs.GetBoolean("UseSoapPrettyXmlSerialization", false); //$NON-NLS-1$
		XmlElement envelope;
		XmlElement header = null;
		WsdlBinding binding;
		Wsdl wsdl;
		String path;
		String propertyForSoap12;

		wsdl = operation.getWsdlBinding().getWsdl();
		path = ResourceProxyResolverAccess.getResourceResolver().getFile(wsdl.getResourceProxy()).getAbsolutePath();
		XSDSchema[] all = wsdl.getWsdlInformationContainer().getXSDSchema(path);
		binding = operation.getWsdlBinding();
		propertyForSoap12 = DataModelPropertyUtil.getPropertyValue("Soap12Binding", binding.getSimpleProperty()); //$NON-NLS-1$
		// The envelope is SOAP 1.2 only when the binding's Soap12Binding property parses as true.
		// A missing property or any other text gives SOAP 1.1.
		envelope = XmlCreationUtil.createEnvelope((propertyForSoap12 == null) ? false : Boolean.valueOf(propertyForSoap12).booleanValue());

		// When the configuration disables headers, the header stays null and no header is added,
		// even for WS-Addressing operations.
		if (configuration.createHeadersIntoEnveloppe()) {
			/* First create the header, so that the namespaces definitions are collected from the parts */
			header = createHeaderForMethodCall(operation, envelope, all, false); // will have no header if its not needed
		}
		/* Create the body: the parts elements and their associated namespaces */
		createBodyForMethodCall(operation, envelope, all);
		/* add the header to the Envelope */
		if (header != null) {
			// The header is built before the body so its namespaces are collected first, but it is
			// inserted at index 0 afterwards so it ends up ahead of the Body in the child order.
			envelope.getChilds().add(0, header);
		}

		if (prettySerialization) {
			return EnvelopeCreationUtil.doPrettySerialization(envelope);
		} else {
			return envelope;
		}
	}


	public static XmlElement createEnveloppeForMethodCall(WsdlOperation operation)
	{
		return createEnveloppeForMethodCall(operation, ModelConfiguration.getInstance());
	}

	/**
	 * The walk descends through Envelope and Body, skips Header elements, and follows only the
	 * first other element child. It returns null when an Envelope or Body has no such child, and
	 * returns any other element itself.
	 */
	private static XmlElement getXmlContentRoot(XmlElement xmlElement){
		String name = xmlElement.getName();
		if(("Body".equals(name)) || ("Envelope".equals(name)))
		{
			for(Object child : xmlElement.getChilds()){
				if(child instanceof XmlElement){
					if(!"Header".equals(((XmlElement)child).getName()))
						return EnvelopeCreationUtil.getXmlContentRoot((XmlElement)child);
				}
			}
			return null;
		} else {
			return xmlElement;
		}
	}

	/**
	 * Namespaces are added in document order and duplicates are kept. Null and empty namespaces
	 * are skipped.
	 */
	private static void getXmlContentUsedNameSpaces(XmlElement xmlElement, List<String> usedNameSpaces){
		String nameSpace = xmlElement.getNameSpace();
		if(nameSpace != null && !nameSpace.isEmpty()){
			usedNameSpaces.add(nameSpace);
		}
		for(Object child : xmlElement.getChilds()){
			if(child instanceof XmlElement){
				EnvelopeCreationUtil.getXmlContentUsedNameSpaces((XmlElement)child, usedNameSpaces);
			}
		}
	}

	public static XmlElement createBasicXmlContentForMethodCall(WsdlOperation operation) {
		XmlElement xmlEnvelope = EnvelopeCreationUtil.createEnveloppeForMethodCall(operation, ModelConfiguration.getInstance());
		XmlElement xmlContent = EnvelopeCreationUtil.getXmlContentRoot(xmlEnvelope);
		// When xmlContent is the envelope itself, nothing is copied because its namespaces are
		// already there.
		if(xmlContent != null && xmlContent != xmlEnvelope) {
			List<String> usedNameSpaces = new ArrayList<String>();
			EnvelopeCreationUtil.getXmlContentUsedNameSpaces(xmlContent, usedNameSpaces);
			SimpleProperty []simpleProperties = (SimpleProperty[])xmlEnvelope.getXmlElementNameSpace().toArray(new SimpleProperty[0]);
			for(SimpleProperty simpleProperty : simpleProperties){
				for(String namespace : usedNameSpaces ){
					// A declaration is copied when its name contains a used namespace as a
					// substring. A prefix such as "ns1" therefore also matches "xmlns:ns11". A
					// declaration that matches several used namespaces, or the same namespace
					// listed twice, is added once per match.
					if(simpleProperty.getName().contains(namespace)){
						xmlContent.getXmlElementNameSpace().add(simpleProperty);
					}
				}	
			}
		}
		return xmlContent;
	}

	/**
	 * Fill the body of the given enveloppe for the given operation. This method completes the enveloppe by adding the parts elements to the body part and their associated namespaces.
	 * @param operation
	 * @param envelope
	 * @param all
	 */
	public static XmlElement createBodyForMethodCall(WsdlOperation operation, XmlElement envelope, XSDSchema[] all)
	{
		// The declarations on the envelope before collection are kept as defaults, so
		// removeUnusedNameSpaces prunes only the ones added here.
		List<String> defaultNameSpaces = UtilsSimpleProperty.getListOfPropertyValues(envelope.getXmlElementNameSpace());

		NameSpaceCollectorUtil.addVariousNameSpaces(envelope, all, -1);
		Map<String, String> nameSpaces = NameSpaceCollectorUtil.getMapNameSpaceURIToNames(envelope);
		XmlElement body = XmlCreationUtil.createBody(envelope);
		WsdlOperationInformation in = operation.getIn();
		// An operation with no input message gets an empty Body, or an empty call element.
		if (in != null) {
			fillBody(nameSpaces, all, body, operation, in);
		}
		NameSpaceCollectorUtil.removeUnusedNameSpaces(envelope, defaultNameSpaces, nameSpaces);
		return body;
	}

	/**
	 * Fill the header of the given enveloppe for the given operation. This method completes the enveloppe by adding the parts elements to the header part and their associated namespaces
	 * @param operation
	 * @param envelope
	 * @param all
	 * @param force
	 */
	public static XmlElement createHeaderForMethodCall(WsdlOperation operation, XmlElement envelope, XSDSchema[] all,
			boolean force)
	{
		XmlElement header;
		String wsaAction = null;
		String wsaTo = new String();
		String wsaMsgID = null;
		String wsaRefParam = null;
		boolean needsAddressing = false;
		SimpleProperty prop;
		Map<String, String> nameSpaces;
		List<String> defaultNameSpaces;

		// Nothing is built when there is no input message, so the callers leave the envelope
		// without a header.
		if (operation.getIn() == null) return null;

		// Checks if the service is WSAddressing enabled to add the
		// additionnal headers to the call.
		// If an action is specified, the flag is set to true and the header is created anyway
		// Get the Reference parameters associated with the operation
		WsdlPort port = ((WsdlPort)operation.getWsdlPort().get(0));
		wsaRefParam = UtilsSimpleProperty.getSimpleProperty(port.getSimpleProperty(), "ReferenceParameters"); //$NON-NLS-1$
		wsaTo = ((WsdlPort)operation.getWsdlPort().get(0)).getWsdlCallUrl();
		// Reference parameters on the port turn addressing on, with the port's SOAP action. A
		// WSADDRESSING_ACTIVATOR property below also turns it on and overrides the action. When
		// several are present, the last one wins.
		if (wsaRefParam != null) {
			needsAddressing = true;
			wsaAction = SOAPUtil.getSOAPAction(port);
		}
		Iterator<SimpleProperty> iter = operation.getIn().getSimpleProperty().iterator();
		while (iter.hasNext()) {
			prop = iter.next();
			if ("WSADDRESSING_ACTIVATOR".equals(prop.getName())) { //$NON-NLS-1$
				// the flag is set to true so the addressing header will be added
				needsAddressing = true;
				wsaAction = prop.getValue();
			}
		}
		// A header is built only for addressing, when force is set, or when the input has exactly
		// one header part. Two or more header parts yield no header unless one of the other
		// conditions applies.
		if (!(needsAddressing) && !(force) && !(operation.getIn().getHeaderPart().size() == 1)) {
			return null;
		} else {
			defaultNameSpaces = UtilsSimpleProperty.getListOfPropertyValues(envelope.getXmlElementNameSpace());

			NameSpaceCollectorUtil.addVariousNameSpaces(envelope, all, -1);
			nameSpaces = NameSpaceCollectorUtil.getMapNameSpaceURIToNames(envelope);

			// This header is created detached. The caller decides where it goes in the envelope.
			header = XmlCreationUtil.createHeader();
			if (operation.getIn().getHeaderPart().size() == 1) {
				fillHeader(nameSpaces, all, header, operation, operation.getIn(), (WsdlPart)operation.getIn().getHeaderPart().get(0));
			}
			if (needsAddressing) {
				wsaMsgID = UniqueIDUtil.createUniqueId();
				// The returned prefix is reused for the IsReferenceParameter attribute, so it
				// matches the prefix of the addressing elements.
				String nsName = EnvelopeCreationUtil.fillAddressingHeader(nameSpaces, header, wsaTo, wsaAction, wsaMsgID, wsaRefParam);

				/*
				 * For each element of the reference parameters, add an IsReferenceParameter="true" attribute
				 * and move the element into the header.
				 */
				if (wsaRefParam != null) {
					try {
						// The reference parameters are stored as serialized XML. A parse failure
						// is logged, and the header keeps the addressing elements without them.
						XmlElement elt = (XmlElement)SerializationUtil.deserialize(wsaRefParam);
						DataModelXmlUtil.removeEmptyTextNodes(elt);
						// The children are copied to an array first because setParent moves each
						// one out of the list being walked.
						TreeElement alts[] = (TreeElement[])elt.getChilds().toArray(new TreeElement[0]);
						for (int index = 0; index < alts.length; index++) {
							TreeElement te = alts[index];
							if (te instanceof XmlElement) {
								String name = StringUtil.formQName(nsName, "IsReferenceParameter"); //$NON-NLS-1$
								DataModelXmlUtil.appendXmlAttribute((XmlElement)te, name, "true"); //$NON-NLS-1$
								te.setParent(header);
							}

						}
					} catch (Exception e) {
						LoggingUtil.INSTANCE.error(EnvelopeCreationUtil.class, e);
					}
				}
			}
			NameSpaceCollectorUtil.removeUnusedNameSpaces(envelope, defaultNameSpaces, nameSpaces, header);
			return header;
		}
	}

	/**
	 * Adds the addressing locations to the given XmlElement. Takes an existing tag for the Addressing namespace or creates one if not found
	 * 
	 * @param nameSpaces
	 *            in use in the Actual Message body
	 * @param header
	 *            that needs to be filled
	 * @param wsaTo
	 * @param wsaAction
	 * @param wsaMsgID
	 * @param wsaRefParam
	 *            (unused)
	 * @return the namespace "localName" associated with the addressing namespace. Needed only if adding addressing namespaces
	 */
	private static String fillAddressingHeader(Map<String, String> nameSpaces, XmlElement header, String wsaTo,
			String wsaAction, String wsaMsgID, String wsaRefParam)
	{

		XmlElement elt;

		// Find the addr namespace
		String nsURI = "http://www.w3.org/2005/08/addressing"; //$NON-NLS-1$
		String nsName = "wsa"; //$NON-NLS-1$
		String key;
		Iterator<String> iter = nameSpaces.keySet().iterator();
		while (iter.hasNext()) {
			key = iter.next();
			// This matches any W3C addressing namespace URI, for example the 2005/08 one, and
			// reuses its existing prefix. The first match in map order wins.
			if (key.matches("http://www.w3.org/(.*)/addressing")) {
				// An addressing namespace exists. Replace the default nsname by this one and mark that the Namespace does not need to be created.
				nsName = nameSpaces.get(key);
				// A null value tells the caller that no namespace needs to be created.
				nsURI = null;
				break;
			}
		}
		// Add the header elts to the given parent element
		elt = XmlCreationUtil.createAddressing(nsURI, nsName, "To", header); //$NON-NLS-1$
		XmlCreationUtil.updateOrCreateFirstTextElementChild(wsaTo, elt);
		elt = XmlCreationUtil.createAddressing(nsURI, nsName, "Action", header); //$NON-NLS-1$
		XmlCreationUtil.updateOrCreateFirstTextElementChild(wsaAction, elt);
		elt = XmlCreationUtil.createAddressing(nsURI, nsName, "MessageID", header); //$NON-NLS-1$
		XmlCreationUtil.updateOrCreateFirstTextElementChild(wsaMsgID, elt);
		// ReplyTo is always the anonymous address, whatever the caller passed.
		elt = XmlCreationUtil.createAddressing(nsURI, nsName, "ReplyTo", header); //$NON-NLS-1$
		elt = XmlCreationUtil.createAddressing(nsURI, nsName, "Address", elt); //$NON-NLS-1$
		XmlCreationUtil.updateOrCreateFirstTextElementChild("http://www.w3.org/2005/08/addressing/anonymous", elt); //$NON-NLS-1$
		// Provides the caller with the namespace.
		return nsName;

	}

	/**
	 * Creates the returned enveloppe of an operation.
	 * 
	 * @param operation
	 * @return the enveloppe containing the Emf representation of the XML message.
	 */
	public static XmlElement createEnveloppeForMethodReturn(WsdlOperation operation)
	{
		if (operation == null) {throw new UnsupportedOperationException();}
		boolean prettySerialization = CorePrefs.GetBoolean("UseSoapPrettyXmlSerialization", false); //$NON-NLS-1$
		XmlElement envelope;
		XmlElement header;
		WsdlBinding binding;
		Wsdl wsdl;
		String path;
		String propertyForSoap12;

		wsdl = operation.getWsdlBinding().getWsdl();
		path = ResourceProxyResolverAccess.getResourceResolver().getFile(wsdl.getResourceProxy()).getAbsolutePath();
		XSDSchema[] all = wsdl.getWsdlInformationContainer().getXSDSchema(path);
		binding = operation.getWsdlBinding();
		propertyForSoap12 = DataModelPropertyUtil.getPropertyValue("Soap12Binding", binding.getSimpleProperty()); //$NON-NLS-1$
		envelope = XmlCreationUtil.createEnvelope((propertyForSoap12 == null) ? false : Boolean.valueOf(propertyForSoap12).booleanValue());
		// Unlike the call envelope, the return header is appended before the body is created, so
		// child order follows creation order.
		header = createHeaderForMethodReturn(operation, envelope, all, false);
		if (header != null) {
			addChild(envelope, header);
		}
		createBodyForMethodReturn(operation, envelope, all);
		if (prettySerialization) {
			return EnvelopeCreationUtil.doPrettySerialization(envelope);
		} else {
			return envelope;
		}
	}

	/**
	 * Fill the body of the given enveloppe with the output parts of the given operation and their associated namespaces.
	 * @param operation
	 * @param envelope
	 * @param all
	 */
	public static XmlElement createBodyForMethodReturn(WsdlOperation operation, XmlElement envelope, XSDSchema[] all)
	{
		List<String> defaultNameSpaces = UtilsSimpleProperty.getListOfPropertyValues(envelope.getXmlElementNameSpace());

		NameSpaceCollectorUtil.addVariousNameSpaces(envelope, all, -1);
		Map<String, String> nameSpaces = NameSpaceCollectorUtil.getMapNameSpaceURIToNames(envelope);
		XmlElement body = XmlCreationUtil.createBody(envelope);
		// An operation with no output message gets an empty Body.
		WsdlOperationInformation out = operation.getOut();
		if (out != null) {
			fillBody(nameSpaces, all, body, operation, out);
		}
		NameSpaceCollectorUtil.removeUnusedNameSpaces(envelope, defaultNameSpaces, nameSpaces);
		return body;
	}

	/**
	 * Create the header of a returned message. Returns null if the output has no single header part, unless force is set to true.
	 * 
	 * @param operation
	 * @param envelope
	 * @param all
	 * @param force
	 * @return
	 */
	public static XmlElement createHeaderForMethodReturn(WsdlOperation operation, XmlElement envelope, XSDSchema[] all,
			boolean force)
	{
		List<String> defaultNameSpaces;
		XmlElement header;
		// Nothing is built when there is no output message, even when force is set.
		if (operation.getOut() == null) return null;
		if (force || operation.getOut().getHeaderPart().size() == 1) {
			defaultNameSpaces = UtilsSimpleProperty.getListOfPropertyValues(envelope.getXmlElementNameSpace());
			NameSpaceCollectorUtil.addVariousNameSpaces(envelope, all, -1);
			Map<String, String> nameSpaces = NameSpaceCollectorUtil.getMapNameSpaceURIToNames(envelope);
			header = XmlCreationUtil.createHeader();
			if (operation.getOut().getHeaderPart().size() == 1) {
				fillHeader(nameSpaces, all, header, operation, operation.getOut(), (WsdlPart)operation.getOut().getHeaderPart().get(0));
			}
			NameSpaceCollectorUtil.removeUnusedNameSpaces(envelope, defaultNameSpaces, nameSpaces, header);
			return header;
		} else {
			return null;
		}
	}

	private static void fillBody(Map<String, String> nameSpaces, XSDSchema[] all, XmlElement body,
			WsdlOperation operation, WsdlOperationInformation opeinf)
	{
		TreeElement root;

		root = EnvelopeCreationUtil.getRootAccordingToConfiguration(body, operation, opeinf);

		// For WSDL 1.1, every part is added as its own child. A failing part is logged and
		// skipped, and the rest are still added.
		if (!(SOAPUtil.isWsdl20(operation))) {
			for (int index = 0, length = opeinf.getWsdlPart().size(); index < length; ++index) {
				/* create the parameter, resolving the uris of its type if needed, as well as its name space */
				try {
					EnvelopeCreationUtil.addChild(root, SchemaContentUtil.createParameterForPart(nameSpaces, all,
							(WsdlPart)opeinf.getWsdlPart().get(index), operation, EnvelopeCreationUtil.getStyleGeneration(operation),
							EnvelopeCreationUtil.getEncodingStyle(opeinf)));
				} catch (Exception e) {

					LoggingUtil.INSTANCE.error(EnvelopeCreationUtil.class, e);
				}
			}
		} else {

			/* Handle WSDL2.0 */
			int generation;

			generation = EnvelopeCreationUtil.getStyleGeneration(operation);
			// In WSDL 2.0, style 2 is RPC. Every other style, including the default 1, follows the
			// per-part path.
			if (generation != 2) {

				for (int index = 0, length = opeinf.getWsdlPart().size(); index < length; ++index) {
					try {

						WsdlPart current = (WsdlPart)opeinf.getWsdlPart().get(index);

						// method name doesn't match any element in the schemas...so we need to fake an element so
						// it gets created
						if (current.getLocalPart() != null && current.getLocalPart().equals("#any")) {
							current = WsdlCreationUtil.createWsdlPart(true, EnvelopeCreationUtil.getTargetNameSpaceForOperation(operation),
									"#any", null);
						}

						EnvelopeCreationUtil.addChild(root, SchemaContentUtil.createParameterForPart(nameSpaces, all, current, operation,
								EnvelopeCreationUtil.getStyleGeneration(operation), EnvelopeCreationUtil.getEncodingStyle(opeinf)));
					} catch (Exception e) {
						LoggingUtil.INSTANCE.error(EnvelopeCreationUtil.class, e);
					}
				}
			} else {

				EList wsdlPart = opeinf.getWsdlPart();
				// The RPC branch handles only a single part. Zero parts or several parts add
				// nothing to the root.
				if (wsdlPart != null && wsdlPart.size() == 1) {
					// A null local part throws a NullPointerException here, which is not caught.
					if (((WsdlPart)opeinf.getWsdlPart().get(0)).getLocalPart().equals("#any")) {

						try {
							XmlElement elt = SchemaContentUtil.createParameterForPart(nameSpaces, all, (WsdlPart)opeinf
									.getWsdlPart().get(0), operation, EnvelopeCreationUtil.getStyleGeneration(operation), EnvelopeCreationUtil
									.getEncodingStyle(opeinf));

							EnvelopeCreationUtil.addChild(root, elt);
						} catch (Exception e) {
							LoggingUtil.INSTANCE.error(EnvelopeCreationUtil.class, e);
						}

					} else {
						try {

							XmlElement sequence = SchemaContentUtil.createParameterForPart(nameSpaces, all, (WsdlPart)opeinf
									.getWsdlPart().get(0), operation, EnvelopeCreationUtil.getStyleGeneration(operation), 1); // force to encoded style
							TreeElement[] allElt = (TreeElement[])sequence.getChilds().toArray(new TreeElement[0]);
							for (int index = 0; index < allElt.length; index++) {

								TreeElement elt = allElt[index];
								if (elt instanceof XmlElement) {
									EnvelopeCreationUtil.addChild(root, elt); // add the actual childs of the sequence, not the sequence itself.
								}
							}
						} catch (Exception e) {
							LoggingUtil.INSTANCE.error(EnvelopeCreationUtil.class, e);
						}
					}
				}

			}
		}
	}

	/**
	 * @param body
	 * @param operation
	 * @param opeinf
	 * @return the method call element if the generation style needs one, the body otherwise.
	 */
	private static TreeElement getRootAccordingToConfiguration(XmlElement body, WsdlOperation operation,
			WsdlOperationInformation opeinf)
	{
		String name;
		XmlElement call;

		if (GenerationUtil.needsToCreateTheMethodCall(EnvelopeCreationUtil.getStyleGeneration(operation))) {
			// The match is by reference to the operation's own output object. The return element
			// uses MESSAGENAME when present, otherwise the operation name plus "Return", for
			// example "getQuoteReturn".
			if (opeinf == operation.getOut()) {
				name = UtilsSimpleProperty.getSimpleProperty(opeinf.getSimpleProperty(), "MESSAGENAME"); //$NON-NLS-1$
				if (name == null) { name = new StringBuilder(String.valueOf(operation.getName())).append("Return").toString(); } //$NON-NLS-1$
			} else {
				name = operation.getName();
			}
			call = XmlCreationUtil.createXmlElement(name);
			body.getChilds().add(call);

			// Declares the target NS
			EnvelopeCreationUtil.declareMethodCallNamesSpaces(call, operation, opeinf);
			return call;
		} else {
			return body;
		}
	}

	private static void fillHeader(Map<String, String> nameSpaces, XSDSchema[] all, XmlElement header,
			WsdlOperation operation, WsdlOperationInformation opeinf, WsdlPart part)
	{
		try {
			// Header parts are always generated with style 1, not the operation's own style.
			EnvelopeCreationUtil.addChild(header, SchemaContentUtil.createParameterForPart(nameSpaces, all, part, operation, 1,
					EnvelopeCreationUtil.getEncodingStyle(opeinf)));
		} catch (Exception e) {
			LoggingUtil.INSTANCE.error(EnvelopeCreationUtil.class, e);
		}
	}

	/**
	 * Declare all the namespaces that are needed by a method call.
	 * 
	 * @param call
	 * @param operation
	 * @param opeinf
	 */
	private static void declareMethodCallNamesSpaces(XmlElement call, WsdlOperation operation,
			WsdlOperationInformation opeinf)
	{
		EnvelopeCreationUtil.declareMethodCallTargetNameSpaces(call, operation);
		// soapenv:encodingStyle is declared only when the encoding style is not the
		// encoded-literal one.
		if (!(GenerationUtil.isEncodedLiteral(EnvelopeCreationUtil.getEncodingStyle(opeinf)))) {
			EnvelopeCreationUtil.declareEncodingPart(call, operation);
		}
	}

	private static void declareEncodingPart(XmlElement call, WsdlOperation operation)
	{
		String valueEncoding;
		WsdlOperationInformation wsdlOpInfo;

		// The input message is preferred over the output message for both the encoding and target
		// namespace properties. An operation with neither throws.
		wsdlOpInfo = operation.getIn();
		if (wsdlOpInfo == null) {
			wsdlOpInfo = operation.getOut();
		}
		valueEncoding = UtilsSimpleProperty.getSimpleProperty(wsdlOpInfo.getSimpleProperty(), "WSDLOPERATIONPROPERTY_ENCODED_NAMESPACE"); //$NON-NLS-1$
		if (valueEncoding != null) {
			DataModelXmlUtil.appendXmlAttribute(call, DataModelXmlUtil.getQualifiedName("soapenv", "encodingStyle"), //$NON-NLS-1$ //$NON-NLS-2$
					valueEncoding);
		}
	}

	private static void declareMethodCallTargetNameSpaces(XmlElement call, WsdlOperation operation)
	{
		String value = EnvelopeCreationUtil.getTargetNameSpaceForOperation(operation);
		if (value != null) {
			DataModelXmlUtil.appendXmlNameSpace(call, DataModelXmlUtil.getXmlsDeclarationStringFor(EnvelopeCreationUtil.RPC_TARGET_NAME_SPACE),
					value);
			// The call element takes the fixed prefix rpcns, and it is set only when a target
			// namespace is found.
			call.setNameSpace(EnvelopeCreationUtil.RPC_TARGET_NAME_SPACE);
		}
	}

	public static String getTargetNameSpaceForOperation(WsdlOperation operation)
	{
		Wsdl wsdl = operation.getWsdlBinding().getWsdl();
		WsdlOperationInformation wsdlOpInfo;
		String value;

		wsdlOpInfo = operation.getIn();
		if (wsdlOpInfo == null) {
			wsdlOpInfo = operation.getOut();
		}
		value = UtilsSimpleProperty.getSimpleProperty(wsdlOpInfo.getSimpleProperty(), "WSDLOPERATIONPROPERTY_NAMESPACE"); //$NON-NLS-1$
		// The operation's own namespace property takes precedence. The WSDL target namespace is
		// the fallback, and the result may still be null.
		if (value == null) {
			value = UtilsSimpleProperty.getSimpleProperty(wsdl.getSimpleProperty(), "WSDLPROPERTY_TARGETNAMESPACE"); //$NON-NLS-1$
		}
		return value;
	}

	/**
	 * Returns 0 for literal, which is also the result for a null message or a missing property.
	 * Every other value of the property returns 1, for encoded.
	 */
	public static int getEncodingStyle(WsdlOperationInformation opeinf)
	{
		String encoding;

		if (opeinf == null) {
			return 0;
		}
		encoding = DataModelPropertyUtil.getPropertyValue("WSDLOPERATIONPROPERTY_ENCODING_STYLE", opeinf.getSimpleProperty()); //$NON-NLS-1$
		if (encoding == null) {
			return 0;
		} else if ("literal".equals(encoding)) { //$NON-NLS-1$
			return 0; // literal
		} else {
			return 1; // encoded
		}
	}

	/**
	 * Returns 2 only for SoapRpcBinding. The operation property takes precedence over the binding
	 * property, and any other or missing value returns 1.
	 */
	public static int getStyleGeneration(WsdlOperation operation)
	{
		String generationStyle;
		generationStyle = DataModelPropertyUtil.getPropertyValue("WSDLOPERATIONPROPERTY_STYLE_TYPE", operation.getSimpleProperty()); //$NON-NLS-1$
		if (generationStyle == null) {
			WsdlBinding binding;

			binding = operation.getWsdlBinding();
			generationStyle = DataModelPropertyUtil.getPropertyValue("WSDLBINDINGPROPERTY_TYPE", binding //$NON-NLS-1$
					.getSimpleProperty());
		}
		if (generationStyle == null) { return 1; }
		if ("SoapRpcBinding".equals(generationStyle)) { //$NON-NLS-1$
			return 2;
		} else {
			return 1;
		}
	}

	private static void addChild(TreeElement element, TreeElement child)
	{
		addChild(element, child, false);
	}

	private static void addChild(TreeElement element, TreeElement child, boolean without_NameSpace)
	{
		// When the flag is set, it is the parent's namespace that is cleared, not the child's.
		if (without_NameSpace) {
			if (element instanceof XmlElement) {
				XmlElement xElt = (XmlElement)element;
				xElt.setNameSpace(""); //$NON-NLS-1$
			}
		}
		XmlCreationUtil.addChild(element, child);
	}
}
