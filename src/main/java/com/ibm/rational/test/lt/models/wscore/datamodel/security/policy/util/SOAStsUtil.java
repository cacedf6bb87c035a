/*
 * Builds the SOAP text of a WS-Trust Issue request to a security token service for a service
 * policy. The SOAP, WS-Trust and WS-Addressing versions come either from an earlier STS message,
 * found by substring checks, or from call properties, with defaults when neither gives them.
 * generateRequestStringForThisLowLevelValue picks the source. The policy overload of
 * generateARequest pulls the issued token, the binding's algorithm suite and the Trust10 assertion
 * from the policy. createSTSRequestElement then builds the RequestSecurityToken body, and
 * createDefaultRequestForToken places it into a text envelope template by placeholder replacement.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.OMAndPolicyParserUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.XMLUtil;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMNode;
import org.apache.axiom.om.util.Base64;
import org.apache.axis.utils.StringUtils;
import org.apache.neethi.Policy;
import org.apache.rahas.TrustException;
import org.apache.rahas.TrustUtil;
import org.apache.ws.secpolicy.model.AlgorithmSuite;
import org.apache.ws.secpolicy.model.Binding;
import org.apache.ws.secpolicy.model.IssuedToken;
import org.apache.ws.secpolicy.model.Trust10;
import org.apache.ws.security.util.WSSecurityUtil;

public class SOAStsUtil {

	/**
	 * A null message defaults to SOAP 1.2, but a non-null message that lacks the 1.2 envelope URI
	 * is taken as SOAP 1.1.
	 */
	public static String extractSOAPURIVersion(String requestToSTS) {
		if (requestToSTS == null)
			return "http://www.w3.org/2003/05/soap-envelope";
		if (requestToSTS.contains("http://www.w3.org/2003/05/soap-envelope"))
			return "http://www.w3.org/2003/05/soap-envelope";
		else
			return "http://schemas.xmlsoap.org/soap/envelope/";
	}

	/**
	 * Returns the version number that TrustUtil.getWSTNamespace expects: 1 for null or when the
	 * 2005/02 trust namespace appears anywhere in the text, otherwise 2.
	 */
	public static int extractTrustVersion(String requestToSTS) {
		if (requestToSTS == null)
			return 1;
		if (requestToSTS.contains("http://schemas.xmlsoap.org/ws/2005/02/trust"))
			return 1;
		else
			return 2;
	}

	/**
	 * A null message defaults to the 2005/08 addressing namespace; any other text without it falls
	 * back to the 2004/08 submission namespace.
	 */
	public static String extractAdressingNameSpace(String requestToSTS) {
		if (requestToSTS == null)
			return "http://www.w3.org/2005/08/addressing";
		if (requestToSTS.contains("http://www.w3.org/2005/08/addressing"))
			return "http://www.w3.org/2005/08/addressing";
		else
			return "http://schemas.xmlsoap.org/ws/2004/08/addressing";
	}

	/**
	 * Builds the RST element in this order: RequestType Issue, an optional AppliesTo, a lifetime
	 * of 3600000 ms (one hour), the template's children, then optional client entropy.
	 */
	private static OMElement createSTSRequestElement(String appliesToInformation, int versionTrust, String addressingNameSpace,
			OMElement rstTemplateForRequest, Trust10 trust10Information, AlgorithmSuite algorithmSuite) throws TrustException {
		String stsRequest = TrustUtil.getWSTNamespace(versionTrust) + "/Issue";
		OMElement rst = TrustUtil.createRequestSecurityTokenElement(versionTrust);
		TrustUtil.createRequestTypeElement(versionTrust, rst, stsRequest);
		if (appliesToInformation != null)
			TrustUtil.createAppliesToElement(rst, appliesToInformation, addressingNameSpace);
		TrustUtil.createLifetimeElement(versionTrust, rst, 3600000);
		if (rstTemplateForRequest != null) {
			// addChild moves each node out of its template parent, so the children are copied to a
			// list first rather than reattached while the live iterator walks them; afterwards the
			// policy's template no longer holds them.
			Iterator templateChildren = rstTemplateForRequest.getChildElements();
			List<OMNode> lst = new ArrayList<OMNode>();
			while (templateChildren.hasNext()) {
				OMNode temp = (OMNode) templateChildren.next();
				lst.add(temp);
			}
			for (OMNode child : lst) {
				rst.addChild(child);
			}
		}
		try {
			// With client entropy, the nonce length is the suite's maximum symmetric key length in
			// bits divided by 8, e.g. 256 gives 32 random bytes, sent Base64-encoded with PSHA1 as
			// the computed key algorithm; algorithmSuite must be non-null on this path.
			if (trust10Information != null && trust10Information.isRequireClientEntropy()) {
				OMElement entropyElement = TrustUtil.createEntropyElement(versionTrust, rst);
				OMElement binarySecretElement = TrustUtil.createBinarySecretElement(versionTrust, entropyElement, "/Nonce");
				byte[] requestorEntropy = WSSecurityUtil.generateNonce(algorithmSuite
						.getMaximumSymmetricKeyLength() / 8);
				binarySecretElement.setText(Base64.encode(requestorEntropy));
				TrustUtil.createComputedKeyAlgorithm(versionTrust, rst, "/CK/PSHA1");
			}
			return rst;
		} catch (Exception e) {
			throw new TrustException(SOAStsUtil.class.getName(), e);
		}
	}

	public static String[] ADRESSINGS_NS = { "http://www.w3.org/2005/08/addressing",
			"http://schemas.xmlsoap.org/ws/2004/08/addressing" };
	public static String[] SOAP_NS = { "http://schemas.xmlsoap.org/soap/envelope/", "http://www.w3.org/2003/05/soap-envelope" };
	public static String[] REPLY_NS = { "http://www.w3.org/2005/08/addressing/anonymous",
			"http://schemas.xmlsoap.org/ws/2004/08/addressing/role/anonymous" };

	/**
	 * Only the exact 2005/08 addressing URI maps to its anonymous address; any other value, null
	 * included, gives the submission role/anonymous URI.
	 */
	private static String getReplyAnonymous(String adressingNS) {
		if ("http://www.w3.org/2005/08/addressing".equals(adressingNS))
			return "http://www.w3.org/2005/08/addressing/anonymous";
		else
			return "http://schemas.xmlsoap.org/ws/2004/08/addressing/role/anonymous";
	}

	public static String getRequestTokenFromTrustVersion(int version) throws TrustException {
		return TrustUtil.getWSTNamespace(version) + "/RST" + "/Issue";
	}

	private static String generateUUID() {
		UUID uuid = UUID.randomUUID();
		return uuid.toString();
	}

	private static String createDefaultRequestForToken(String soapVersion, String appliesToInformation, int versionTrust,
			String addressingNameSpace, String request) throws TrustException {
		// Each placeholder is replaced by its value as it is (a '$' or '\' is copied literally), the
		// URIs escaped for XML.
		String result = XMLEnveloppeTemplate.replace(PATTERN_SOAP_VERSION, XMLUtil.escapeCharactersInXML(soapVersion));
		result = result.replace(PATTERN_ADRESSING_VERSION, XMLUtil.escapeCharactersInXML(addressingNameSpace));
		result = result.replace(PATTERN_TO, XMLUtil.escapeCharactersInXML(appliesToInformation));
		result = result.replace(PATTERN_REPLY_ANONYMOUS, getReplyAnonymous(addressingNameSpace));
		result = result.replace(PATTERN_UUID, generateUUID());
		result = result.replace(PATTERN_TRUST_ISSUE_REQUEST, getRequestTokenFromTrustVersion(versionTrust));
		// The request body is substituted last so that any placeholder names appearing inside the
		// serialized RST are not replaced by the earlier steps.
		result = result.replace(PATTERN_REQUEST, request);
		return result;
	}

	/**
	 * Reads the issued token, the first policy object whose class name contains "Binding", and the
	 * Trust10 assertion from the policy; exceptions from parsing or casting propagate to the
	 * caller.
	 */
	public static String generateARequest(Policy servicePolicy, String soapVersion, int versionTrust, String addressingNameSpace)
			throws Exception {
		IssuedToken token = PolicyAnalyzisUtil.getSts(servicePolicy);
		OMElement rstTemplate = null;
		if (token != null)
			rstTemplate = token.getRstTemplate();
		Object bindingObject = PolicyAnalyzisUtil.getObjectWithClassNameThatContains(servicePolicy, "Binding");
		Binding binding = (Binding) bindingObject;
		Object trustObject = PolicyAnalyzisUtil.getTrust10(servicePolicy);
		Trust10 trust10 = (Trust10) trustObject;
		AlgorithmSuite algorithmSuite = binding.getAlgorithmSuite();
		// The text of the issuer endpoint reference serves both as AppliesTo in the body and as
		// wsa:To in the header.
		String req = generateARequest(soapVersion, getUrlFromExpression(token.getIssuerEpr().toString()), versionTrust,
				addressingNameSpace, rstTemplate, trust10, algorithmSuite);
		return req;
	}

	public static String generateARequest(String soapVersion, String appliesToInformation, int versionTrust,
			String addressingNameSpace, OMElement rstTemplateForRequest, Trust10 trust10Information, AlgorithmSuite algorithmSuite)
			throws TrustException {
		OMElement elt = createSTSRequestElement(appliesToInformation, versionTrust, addressingNameSpace, rstTemplateForRequest,
				trust10Information, algorithmSuite);
		return createDefaultRequestForToken(soapVersion, appliesToInformation, versionTrust, addressingNameSpace, elt.toString());
	}

	private static String PATTERN_REQUEST = "PATTERN_REQUEST";
	private static String PATTERN_SOAP_VERSION = "PATTERN_SOAP_VERSION";
	private static String PATTERN_ADRESSING_VERSION = "PATTERN_ADRESSING_VERSION";
	private static String PATTERN_TO = "PATTERN_TO";
	private static String PATTERN_REPLY_ANONYMOUS = "PATTERN_REPLY_ANONYMOUS";
	private static String PATTERN_UUID = "PATTERN_UUID";
	private static String PATTERN_TRUST_ISSUE_REQUEST = "PATTERN_TRUST_ISSUE_REQUEST";
	/**
	 * Each message gets a fresh random UUID as its urn:uuid MessageID, so two generated requests
	 * never share text exactly.
	 */
	private static String XMLEnveloppeTemplate = "<soapenv:Envelope xmlns:soapenv=\"" + PATTERN_SOAP_VERSION + "\">"
			+ "<soapenv:Header xmlns:wsa=\"" + PATTERN_ADRESSING_VERSION + "\">" + "<wsa:To>" + PATTERN_TO + "</wsa:To>"
			+ "<wsa:ReplyTo><wsa:Address>" + PATTERN_REPLY_ANONYMOUS + "</wsa:Address></wsa:ReplyTo>"
			+ "<wsa:MessageID>urn:uuid:" + PATTERN_UUID + "</wsa:MessageID>" + "<wsa:Action>" + PATTERN_TRUST_ISSUE_REQUEST
			+ "</wsa:Action>" + "</soapenv:Header>" + "<soapenv:Body>" + PATTERN_REQUEST + "</soapenv:Body></soapenv:Envelope>";

	/**
	 * Parses the expression as XML and returns the text content of its root element.
	 */
	public static String getUrlFromExpression(String issuerExpression) throws Exception {
		OMElement elt = OMAndPolicyParserUtil.getItFromString(issuerExpression);
		return elt.getText();
	}

	/**
	 * When resultSTS is null or empty the versions come from the call properties; otherwise they
	 * are detected from resultSTS. Either way, any exception is logged and null is returned
	 * instead of a request.
	 */
	public static String generateRequestStringForThisLowLevelValue(Policy policyService, String resultSTS,
			List<SimpleProperty> propertiesForCall) {
		if (StringUtils.isEmpty(resultSTS)) {
			try {
				return generateARequest(policyService, extractSOAPURIVersion(propertiesForCall), extractTrustVersion(propertiesForCall),
						extractAdressingNameSpace(propertiesForCall));
			} catch (Exception e) {
				LoggingUtil.INSTANCE.error(SOAStsUtil.class, e);
				return null;
			}
		} else {
			try {
				return generateARequest(policyService, extractSOAPURIVersion(resultSTS), extractTrustVersion(resultSTS),
						extractAdressingNameSpace(resultSTS));
			} catch (Exception e) {
				LoggingUtil.INSTANCE.error(SOAStsUtil.class, e);
				return null;
			}
		}
	}

	/**
	 * The SOASTS_ADRESSING_URI property, when present, wins; otherwise the null-message default is
	 * used.
	 */
	public static String extractAdressingNameSpace(List<SimpleProperty> propertiesForCall) {
		if (UtilsSimpleProperty.getSimpleProperty(propertiesForCall, "SOASTS_ADRESSING_URI") != null)
			return UtilsSimpleProperty.getSimpleProperty(propertiesForCall, "SOASTS_ADRESSING_URI");
		return extractAdressingNameSpace((String) null);
	}

	/**
	 * The SOASTS_TRUSTENV_URI property is mapped to a version by TrustUtil.getWSTVersion; an
	 * unrecognised URI is logged and falls back to the default version 1, as does a missing
	 * property.
	 */
	public static int extractTrustVersion(List<SimpleProperty> propertiesForCall) {
		if (UtilsSimpleProperty.getSimpleProperty(propertiesForCall, "SOASTS_TRUSTENV_URI") != null)
			try {
				return TrustUtil.getWSTVersion(UtilsSimpleProperty.getSimpleProperty(propertiesForCall,
						"SOASTS_TRUSTENV_URI"));
			} catch (TrustException e) {
				LoggingUtil.INSTANCE.error(SOAStsUtil.class, e);
				return extractTrustVersion((String) null);
			}
		return extractTrustVersion((String) null);
	}

	/**
	 * The SOASTS_SOAPENV_URI property, when present, wins; otherwise the default is SOAP 1.2.
	 */
	public static String extractSOAPURIVersion(List<SimpleProperty> propertiesForCall) {
		if (UtilsSimpleProperty.getSimpleProperty(propertiesForCall, "SOASTS_SOAPENV_URI") != null)
			return UtilsSimpleProperty.getSimpleProperty(propertiesForCall, "SOASTS_SOAPENV_URI");
		return extractSOAPURIVersion((String) null);
	}
}
