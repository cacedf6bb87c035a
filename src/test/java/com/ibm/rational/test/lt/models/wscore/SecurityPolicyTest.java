/*
 * Runs the security policy analysis on example policy files and on the port policies of an example
 * WSDL, with remote schema loading switched off for the whole class. Each test parses a policy and
 * gets a verdict from LevelOfPolicySupport. It then checks which key stores the analysis requires,
 * or what a parser limited to one scope finds. The issued-token test also builds STS request
 * envelopes for both trust versions and parses them back to read their addressing headers. The
 * network flag is static, so it is set in the class setup and reset in the class teardown.
 */
package com.ibm.rational.test.lt.models.wscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.neethi.Policy;
import org.apache.ws.secpolicy.SPConstants;
import org.apache.ws.secpolicy.model.AlgorithmSuite;
import org.apache.ws.secpolicy.model.X509Token;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl.ConfigurationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.ContainsNamesWithinTheRootScope;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.PolicyParser;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.PolicyParserPatterns;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.LevelOfPolicySupport;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.LevelOfPolicySupport.Verdict;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.PolicyAnalyzisUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.SOAStsUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.OMAndPolicyParserUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.PolicyExtractorUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlLoaderUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.XMLUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util.CachedXSDLoader;

import wsmodels.SecurityExample;
import wsmodels.WsModelsExample;

/** WS-SecurityPolicy analysis of policy files and of a WSDL's port policies, and STS requests. */
public class SecurityPolicyTest {
	/**
	 * This relative path resolves against the working directory, so the tests have to run from the
	 * project root.
	 */
	private static final File DIR = new File("examples/wsmodels/security");

	@BeforeClass
	public static void setUp() {
		WsModelsExample.registerXsdResources();
		// From here on, schema imports must resolve without the network.
		CachedXSDLoader.setNetworkDisabled(true);
	}

	@AfterClass
	public static void network() {
		// Turned back on so later test classes do not inherit the switch.
		CachedXSDLoader.setNetworkDisabled(false);
	}

	@Test
	public void asymmetricBindingPolicyNeedsASignatureStoreAndTellsInitiatorFromRecipient() throws Exception {
		Policy p = SecurityExample.policy(new File(DIR, "asymmetric-policy.xml"));
		Verdict v = LevelOfPolicySupport.verifyAppScanPolicySupport(p);
		assertTrue(v.isSupported());
		// The policy is accepted, but its verdict is classed as out of scope rather than as fully
		// supported.
		assertEquals(Verdict.OUT_OF_SCOPE, v.typeOfErrorMessage());
		assertTrue(PolicyAnalyzisUtil.containsNonTransportBindingAssertions(p));
		assertTrue(PolicyAnalyzisUtil.requireASignatureKeyStore(p, false).isRequired());
		assertFalse(PolicyAnalyzisUtil.requireAnEncryptionKeyStore(p).isRequired());
		// the recipient token scope holds the recipient's token only (IncludeToken Never), not the initiator's
		ContainsNamesWithinTheRootScope recipient = new ContainsNamesWithinTheRootScope(new String[] { "X509Token" },
				PolicyParserPatterns.ROOT_ASYMMETRICBINDING_RECIPIENTTOKEN);
		// The parser walks the whole policy but only collects X509Token assertions found under the
		// recipient token of the asymmetric binding.
		new PolicyParser().parse(p, recipient);
		assertEquals(1, recipient.getResults().length);
		assertEquals(SPConstants.INCLUDE_TOKEN_NEVER, ((X509Token) recipient.getResults()[0]).getInclusion());
	}

	@Test
	public void usernameTokenPolicyIsOnlyPotentiallySupported() throws Exception {
		Policy p = SecurityExample.policy(new File(DIR, "username-policy.xml"));
		Verdict v = LevelOfPolicySupport.verifyAppScanPolicySupport(p);
		assertTrue(v.isSupported());
		// Accepted only as potential support, because the policy has a username token but neither
		// a symmetric nor an asymmetric binding.
		assertEquals(Verdict.POTENTIAL, v.typeOfErrorMessage());
		assertEquals(Verdict.CAUSE_NO_SYM_ASYM_BINDING, v.getCause());
		assertTrue(PolicyAnalyzisUtil.hasUserNameToken(p));
		// A username token alone does not call for a signature key store.
		assertFalse(PolicyAnalyzisUtil.requireASignatureKeyStore(p, false).isRequired());
	}

	@Test
	public void issuedTokenPolicyIsRefusedAndGivesSTSRequestsOfBothTrustVersions() throws Exception {
		Policy p = SecurityExample.policy(new File(DIR, "sts-policy.xml"));
		Verdict v = LevelOfPolicySupport.verifyAppScanPolicySupport(p);
		// A policy that needs an STS is refused, and the verdict's cause says so.
		assertFalse(v.isSupported());
		assertEquals(Verdict.CAUSE_POLICY_WITH_STS_DISCOVERED, v.getCause());
		assertTrue(PolicyAnalyzisUtil.requireAnEncryptionKeyStore(p).isRequired());
		// The loop index picks the namespace as trust[version - 1]: version 1 uses the 2005/02
		// namespace and version 2 uses the 200512 one.
		String[] trust = { "http://schemas.xmlsoap.org/ws/2005/02/trust", "http://docs.oasis-open.org/ws-sx/ws-trust/200512" };
		for (int version = 1; version <= 2; version++) {
			// This overload takes no endpoint URL, so the To address checked below comes from the
			// policy itself.
			String request = SOAStsUtil.generateARequest(p, "http://www.w3.org/2003/05/soap-envelope", version, "http://www.w3.org/2005/08/addressing");
			Element envelope = XMLUtil.stringToElement(request);
			assertEquals("http://www.w3.org/2003/05/soap-envelope", envelope.getNamespaceURI());
			// Action is the trust namespace followed by "/RST/Issue", for example
			// ".../ws-trust/200512/RST/Issue" for version 2.
			assertEquals(trust[version - 1] + "/RST/Issue", text(envelope, "Action"));
			assertEquals("http://127.0.0.1:8081/sts", text(envelope, "To"));
			// Exactly one Entropy element in that version's trust namespace.
			assertEquals(1, envelope.getElementsByTagNameNS(trust[version - 1], "Entropy").getLength());
		}
		// values go into the envelope as they are, escaped for XML
		String url = "http://127.0.0.1/sts?a=$1&b=\\2";
		// "$1" and "\2" are group references in java.util.regex replacement strings, so this URL
		// shows whether the value is inserted literally. The three trailing nulls are the
		// overload's remaining arguments.
		String request = SOAStsUtil.generateARequest("http://schemas.xmlsoap.org/soap/envelope/", url, 1, "http://www.w3.org/2005/08/addressing", null, null, null);
		assertEquals(url, text(XMLUtil.stringToElement(request), "To"));
	}

	private static String text(Element e, String localName) {
		// Matches the local name in any namespace and reads the first match in document order; if
		// nothing matches, item(0) is null and getTextContent throws NullPointerException.
		return e.getElementsByTagNameNS("*", localName).item(0).getTextContent();
	}

	@Test
	public void wsdlPortPoliciesGiveThePolicyAlgorithmsOfTheContainer() throws Exception {
		Wsdl wsdl = WsdlLoaderUtil.createWsdl(new File(DIR, "echo.wsdl").getPath(), null).wsdl;
		WsdlPort signed = SecurityExample.port(wsdl, "EchoSignedPort"), username = SecurityExample.port(wsdl, "EchoUsernamePort");
		assertTrue(PolicyExtractorUtil.doesPolicyContainsBindingAssertionForPort(signed, 1));
		assertFalse(PolicyExtractorUtil.doesPolicyContainsBindingAssertionForPort(username, 1));
		// The operation policy of the username port holds a username token, even though it has no
		// binding assertion.
		assertTrue(PolicyAnalyzisUtil.hasUserNameToken(PolicyExtractorUtil.getPolicyForOperationCall(username)));
		WSDLInformationContainer container = ConfigurationUtil.createWSDLInformationContainer(wsdl);
		// The alias joins the service name, the port name and the direction, as in
		// "Echo_EchoSignedPort_IN".
		assertEquals("Echo_EchoSignedPort_IN", signed.getIn().getSecurityOperationAliasName());
		// The container registers a PolicyAlgorithm under that same alias, so a port finds its
		// configuration by the alias name.
		PolicyAlgorithm algo = (PolicyAlgorithm) container.getSecurityOperationConfiguration().getSecurityAlgorithmById("Echo_EchoSignedPort_IN");
		// The algorithm points to the WSDL's policy instead of holding a copy of it.
		assertTrue(algo.getPolicy().isIsAWsdlPolicyReference());
		// The username port has no binding assertion, so its input uses the default configuration
		// instead of an alias of its own.
		assertEquals(SecurityPortConfiguration.DEFAULTCONFIGURATION, username.getIn().getSecurityOperationAliasName());
		// the default configuration, and one for each direction of the signed and the encrypted port
		assertEquals("Echo_EchoSignedPort_OUT", signed.getOut().getSecurityOperationAliasName());
		assertEquals(5, container.getSecurityOperationConfiguration().getSecurityPortConfiguration().size());
		// Rampart gets the port's own policies and the WSDL's policies it references, not those of other bindings
		String signedPolicies = new String(PolicyExtractorUtil.getAllThePoliciesInputStreamForOperationCall(signed).readAllBytes(), "UTF-8");
		String encryptedPolicies = new String(PolicyExtractorUtil.getAllThePoliciesInputStreamForOperationCall(SecurityExample.port(wsdl, "EchoEncryptedPort")).readAllBytes(), "UTF-8");
		// The message passed to assertTrue is the whole policy text, so a failure shows exactly
		// what was gathered.
		assertTrue(signedPolicies, signedPolicies.contains("SignedParts") && !signedPolicies.contains("EncryptedParts"));
		assertTrue(encryptedPolicies, encryptedPolicies.contains("EncryptedParts"));
	}

	@Test
	public void algorithmSuiteOptionsMayComeBeforeTheSuite() throws Exception {
		String xml = "<wsp:Policy xmlns:wsp='http://schemas.xmlsoap.org/ws/2004/09/policy' xmlns:sp='http://schemas.xmlsoap.org/ws/2005/07/securitypolicy'>"
				+ "<sp:AlgorithmSuite><wsp:Policy><sp:InclusiveC14N/><sp:Basic256/></wsp:Policy></sp:AlgorithmSuite></wsp:Policy>";
		// The string is parsed into an object model element first, and then into a Neethi policy.
		Policy p = OMAndPolicyParserUtil.parsePolicy(OMAndPolicyParserUtil.getItFromString(xml));
		AlgorithmSuite suite = (AlgorithmSuite) PolicyAnalyzisUtil.getObjectWithClassNameThatContains(p, "AlgorithmSuite");
		// Basic256 sets a maximum symmetric key length of 256 even though InclusiveC14N comes
		// before it.
		assertEquals(256, suite.getMaximumSymmetricKeyLength());
		// InclusiveC14N sets the suite's inclusive canonicalization to SPConstants.C14N.
		assertEquals(SPConstants.C14N, suite.getInclusiveC14n());
	}

	@Test
	public void aPolicyMayUseTheEntitiesOfItsDtd() throws Exception {
		// The sp prefix gets its namespace only through the internal entity, so the algorithm
		// suite is recognized only if the parser expands DTD entities.
		String xml = "<!DOCTYPE wsp:Policy [<!ENTITY sp 'http://schemas.xmlsoap.org/ws/2005/07/securitypolicy'>]>"
				+ "<wsp:Policy xmlns:wsp='http://schemas.xmlsoap.org/ws/2004/09/policy' xmlns:sp='&sp;'>"
				+ "<sp:AlgorithmSuite><wsp:Policy><sp:Basic256/></wsp:Policy></sp:AlgorithmSuite></wsp:Policy>";
		Policy p = OMAndPolicyParserUtil.parsePolicy(OMAndPolicyParserUtil.getItFromString(xml));
		assertEquals(256, ((AlgorithmSuite) PolicyAnalyzisUtil.getObjectWithClassNameThatContains(p, "AlgorithmSuite")).getMaximumSymmetricKeyLength());
	}
}
