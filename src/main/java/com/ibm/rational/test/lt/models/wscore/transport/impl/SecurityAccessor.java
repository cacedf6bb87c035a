package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.WsdlSecurityAlgorithmUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.SoapMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.SecurityProcessor;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.transport.TransportContext;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;

/**
 * The security a transporter applies to a message: the algorithm chain the WSDL store binds to the
 * message's port, for the call (sense 1) or the return (sense 2), and the key stores it uses.
 */
public final class SecurityAccessor {
	private SecurityAccessor() {
	}

	private static WsdlPort findPort(WSDLInformationContainer container, String portId) {
		// With no container or no port id there is no port, so no security applies.
		if (container == null || portId == null) return null;
		for (WsdlPort port : EmfUtils.getWsdlPort(container.getWsdl()))
			if (portId.equals(port.getUniqueID())) return port;
		return null;
	}

	/** The chain of the message's port for that sense, told the port side it runs for; null when none. */
	public static IChainedAlgorithm extractAlgorithmToUseFor(SoapMessageTransformation transformation, WSDLStore store, int sense) {
		if (store == null) return null;
		// The port id both picks the WSDL container and names the port within it.
		WsdlPort port = findPort(store.getWsdlInformationContainerFor(transformation.getWsdlPortId()), transformation.getWsdlPortId());
		if (port == null) return null;
		// PROCESS selects the call chain; any other sense selects the return chain.
		IChainedAlgorithm algo = sense == SecurityProcessor.PROCESS ? WsdlSecurityAlgorithmUtil.getSecurityAlgorithmForCall(port, store)
				: WsdlSecurityAlgorithmUtil.getSecurityAlgorithmForReturn(port, store);
		// The chain is given the port's input for the call and its output for the return; the XML,
		// configuration and key stores are added only in getXmlTurnedIntoString.
		WsdlSecurityAlgorithmUtil.addIntoPolicyAlgorithm(null, sense == SecurityProcessor.PROCESS ? port.getIn() : port.getOut(), null, null, algo);
		return algo;
	}

	/** Plain XML messages carry no security configuration in the model: null. */
	public static IChainedAlgorithm extractAlgorithmToUseFor(XmlMessageTransformation transformation, int sense) {
		return null;
	}

	/** The key stores of the port's WSDL when it declares some, else the configuration's. */
	public static KeystoreManager extractKeyStoreManagerToUseFor(SoapMessageTransformation transformation, WSDLStore store, KeystoreManager algoStore, int sense) {
		WSDLInformationContainer container = store == null ? null : store.getWsdlInformationContainerFor(transformation.getWsdlPortId());
		KeystoreManager own = container == null ? null : container.getKeyStore();
		// A WSDL key store with an empty configuration counts as none, so the algo store passed in
		// is used.
		return own != null && !own.getKeyStoreConfiguration().isEmpty() ? own : algoStore;
	}

	private static IChainedAlgorithm callAlgorithm(Request msgCall, TransportContext context) {
		// The cast below is made only after this check.
		if (!MessageUtil.isA_WS_RELATEDMESSAGE(msgCall)) return null;
		SoapMessageTransformation t = (SoapMessageTransformation) msgCall.getMessageTransformation();
		// Without a port id there is no port to take a chain from.
		return t.getWsdlPortId() == null ? null : extractAlgorithmToUseFor(t, context.getWSDLStore(), SecurityProcessor.PROCESS);
	}

	/** True when the request is secured before it is sent. */
	public static boolean isSecuredForAppscan(Request msgCall, TransportContext context) {
		return callAlgorithm(msgCall, context) != null;
	}

	/** The request's XML after the call chain of its port ran on it (the XML itself when none). */
	public static String getXmlTurnedIntoString(Request msgCall, String xml, TransportContext context) throws Exception {
		IChainedAlgorithm algo = callAlgorithm(msgCall, context);
		if (algo == null) return xml;
		SoapMessageTransformation t = (SoapMessageTransformation) msgCall.getMessageTransformation();
		// With no configuration there is no algo store to fall back on, so only the WSDL's key
		// stores can be used.
		KeystoreManager manager = extractKeyStoreManagerToUseFor(t, context.getWSDLStore(),
				context.getRPTWebServiceConfiguration() == null ? null : context.getRPTWebServiceConfiguration().getAlgoStore(), SecurityProcessor.PROCESS);
		// Before it runs, the chain gets the message XML, the configuration and the key stores;
		// callAlgorithm already gave it the port's input.
		WsdlSecurityAlgorithmUtil.addIntoPolicyAlgorithm(MessageUtil.getXmlContentIfExist(msgCall), null, context.getRPTWebServiceConfiguration(), manager, algo);
		return WsdlSecurityAlgorithmUtil.processAlgorithm(algo, xml, manager, SecurityProcessor.PROCESS);
	}
}
