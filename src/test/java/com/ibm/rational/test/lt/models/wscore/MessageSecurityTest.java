/*
 * Signs, encrypts and adds username tokens to a SOAP request through WSDL policies, checks the
 * results, loads key stores and makes TLS handshakes. setUp creates key stores with keytool, loads
 * echo.wsdl, turns on the signature policy of the signed port and builds the request; these static
 * fields are then shared by every test. The network is off for XSD loading while the class runs
 * and back on afterward.
 */
package com.ibm.rational.test.lt.models.wscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.security.KeyStore;

import org.apache.ws.security.WSSecurityException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl.ConfigurationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.WsdlSecurityAlgorithmUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.util.KeyStoreUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.util.ssl.SSLContextUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.SecurityProcessor;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.util.XmlsecCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util.EnvelopeCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlLoaderUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util.CachedXSDLoader;
import com.sun.net.httpserver.HttpsServer;

import wsmodels.SecurityExample;
import wsmodels.WsModelsExample;

/** Secures and checks messages through Rampart with key stores made by keytool; key stores; TLS. */
public class MessageSecurityTest {
	/**
	 * DIR holds the WSDL and policy inputs; WORK receives the generated key stores and
	 * certificate.
	 */
	private static final File DIR = new File("examples/wsmodels/security"), WORK = new File("target/wssecurity-test");
	/**
	 * client is a JKS key pair, server a PKCS12 key pair, trust a PKCS12 store holding only the
	 * server's certificate.
	 */
	private static File client, server, trust;
	private static WsdlPort port;
	private static PolicyAlgorithm signature;
	private static String request;

	@BeforeClass
	public static void setUp() throws Exception {
		SecurityExample.configureRampart();
		WsModelsExample.registerXsdResources();
		// XSDs then come only from the registered resources.
		CachedXSDLoader.setNetworkDisabled(true);
		client = SecurityExample.keyPair(WORK, "client", "client.jks", "JKS");
		server = SecurityExample.keyPair(WORK, "server", "server.p12", "PKCS12");
		File cert = new File(WORK, "server.pem");
		trust = new File(WORK, "trust.p12");
		// keytool refuses to import an alias that already exists, so a store left by an earlier
		// run is deleted first.
		trust.delete();
		// The server certificate is exported as PEM text, also loaded directly by the key store
		// test.
		SecurityExample.keytool("-exportcert", "-rfc", "-alias", "server", "-keystore", server.getPath(), "-storepass", SecurityExample.STOREPASS, "-file", cert.getPath());
		SecurityExample.keytool("-importcert", "-noprompt", "-alias", "server", "-file", cert.getPath(), "-keystore", trust.getPath(), "-storetype", "PKCS12", "-storepass", SecurityExample.STOREPASS);
		Wsdl wsdl = WsdlLoaderUtil.createWsdl(new File(DIR, "echo.wsdl").getPath(), null).wsdl;
		port = SecurityExample.port(wsdl, "EchoSignedPort");
		// The port's input names its security algorithm by alias, which is resolved in the WSDL's
		// security configuration.
		signature = (PolicyAlgorithm) ConfigurationUtil.createWSDLInformationContainer(wsdl).getSecurityOperationConfiguration()
				.getSecurityAlgorithmById(port.getIn().getSecurityOperationAliasName());
		signature.getPolicy().getPolicyConfiguration().setUseSignature(true);
		// The signing key is the alias client in the store named clientStore, so tests must pass a
		// key store manager under that same name.
		signature.getPolicy().getPolicyConfiguration().setSignaturestore(XmlsecCreationUtil.createX509Key("client", "clientStore", SecurityExample.KEYPASS));
		// The generated envelope has question marks as values; replacing them with hello gives a
		// body that tests can find and change.
		request = SerializationUtil.DEFAULT.toString(EnvelopeCreationUtil.createEnveloppeForMethodCall(port.getWsdlOperation())).replace(">?<", ">hello<");
	}

	@AfterClass
	public static void network() {
		CachedXSDLoader.setNetworkDisabled(false);
	}

	@Test
	public void x509SignatureOfTheWsdlPolicyIsCheckedAndAChangedBodyFails() throws Exception {
		KeystoreManager stores = SecurityExample.keyStores("clientStore", client);
		String secured = SecurityExample.secure(signature, port, stores, request);
		assertTrue(secured, secured.contains("BinarySecurityToken") && secured.contains("SignatureValue") && secured.contains("Timestamp"));
		// check returns null when the message verifies and the thrown error otherwise.
		assertNull(SecurityExample.check(signature, port, stores, secured));
		// Changing the body text after signing makes the signature no longer match.
		Throwable changed = SecurityExample.check(signature, port, stores, secured.replace(">hello<", ">bye<"));
		assertTrue(String.valueOf(changed), changed instanceof WSSecurityException);
		// no key store: nothing to sign with, the request is replaced by the error
		assertEquals("<Exception/>", SecurityExample.secure(signature, port, SecurityFactory.eINSTANCE.createKeystoreManager(), request));
	}

	@Test
	public void encryptedBodyOfThePortPolicyDecryptsAndAChangedCipherValueFails() throws Exception {
		// The WSDL is reloaded so this port's algorithm is separate from the signature algorithm
		// that setUp configured.
		Wsdl wsdl = WsdlLoaderUtil.createWsdl(new File(DIR, "echo.wsdl").getPath(), null).wsdl;
		WsdlPort encrypted = SecurityExample.port(wsdl, "EchoEncryptedPort");
		PolicyAlgorithm algo = (PolicyAlgorithm) ConfigurationUtil.createWSDLInformationContainer(wsdl).getSecurityOperationConfiguration()
				.getSecurityAlgorithmById(encrypted.getIn().getSecurityOperationAliasName());
		SecurityExample.encryptFor(algo, "client", "clientStore");
		KeystoreManager stores = SecurityExample.keyStores("clientStore", client);
		String sealed = SecurityExample.secure(algo, encrypted, stores, request);
		// The plaintext hello must be gone from the sealed message.
		assertTrue(sealed, sealed.contains("EncryptedData") && sealed.contains("EncryptedKey") && !sealed.contains(">hello<"));
		assertNull(SecurityExample.check(algo, encrypted, stores, sealed));
		// UNPROCESS decrypts with the same stores and restores the body text.
		assertTrue(WsdlSecurityAlgorithmUtil.processAlgorithm(algo, sealed, stores, SecurityProcessor.UNPROCESS).contains(">hello<"));
		Throwable changed = SecurityExample.check(algo, encrypted, stores, SecurityExample.changeBodyCipherValue(sealed));
		assertTrue(String.valueOf(changed), changed instanceof WSSecurityException);
	}

	@Test
	public void usernameTokenGetsNonceAndCreationTime() throws Exception {
		PolicyAlgorithm ut = SecurityExample.usernameTokenAlgorithm(new File(DIR, "username-policy.xml"), "alice", "secret");
		// A username token needs no keys, so no key store manager is given.
		String secured = SecurityExample.secure(ut, port, null, request);
		for (String part : new String[] { "<wsse:Username>alice<", "PasswordText\">secret<", "wsse:Nonce", "wsu:Created" }) assertTrue(secured, secured.contains(part));
		assertNull(SecurityExample.check(ut, port, null, secured));
	}

	@Test
	public void keyStoresLoadWithTheirPasswordOnly() throws Exception {
		for (File f : new File[] { client, server }) {
			KeyStore ks = KeyStoreUtil.loadKeyStore(f.getPath(), SecurityExample.STOREPASS.toCharArray());
			// Each generated store holds exactly one entry, its key pair.
			assertEquals(1, ks.size());
			assertTrue(KeyStoreUtil.validatePassword(f.getPath(), SecurityExample.STOREPASS.toCharArray()));
			assertFalse(KeyStoreUtil.validatePassword(f.getPath(), "wrong".toCharArray()));
			// A wrong password makes loadKeyStore return null rather than throw.
			assertNull(KeyStoreUtil.loadKeyStore(f.getPath(), "wrong".toCharArray()));
		}
		// A PEM file loads without a password, and its certificate is listed under the alias
		// cert0.
		KeyStore pem = KeyStoreUtil.loadKeyStore(new File(WORK, "server.pem").getPath(), null);
		assertNotNull(pem.getCertificate("cert0"));
	}

	@Test
	public void sslContextCompletesAHandshakeWithATrustedServerOnly() throws Exception {
		HttpsServer https = SecurityExample.httpsServer(server);
		try {
			SSLConfiguration ssl = SecurityFactory.eINSTANCE.createSSLConfiguration();
			// No client key is offered; only the server is authenticated.
			ssl.setUseKeyStore(false);
			ssl.setAlwaysTrueTrustStore(false);
			ssl.setTrust(SecurityExample.keyConfiguration(trust));
			// The trust store holds the server's certificate, so the handshake succeeds.
			assertEquals("ok", SecurityExample.handshake(SSLContextUtil.SSLCreationUtil.getSSLContext(ssl), https));
			// The client store lacks the server's certificate, so the handshake must fail.
			ssl.setTrust(SecurityExample.keyConfiguration(client));
			assertTrue(SecurityExample.handshake(SSLContextUtil.SSLCreationUtil.getSSLContext(ssl), https).contains("SSLHandshakeException"));
			// A trust-all setting accepts the server whatever trust store is set.
			ssl.setAlwaysTrueTrustStore(true);
			assertEquals("ok", SecurityExample.handshake(SSLContextUtil.SSLCreationUtil.getSSLContext(ssl), https));
			// no configuration: the JDK's trusted certificates, which lack the server's
			assertTrue(SecurityExample.handshake(SSLContextUtil.SSLCreationUtil.getSSLContext(null), https).contains("SSLHandshakeException"));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			https.stop(0);
		}
	}
}
