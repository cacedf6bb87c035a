package wsmodels;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.neethi.Policy;
import org.apache.neethi.PolicyComponent;
import org.apache.ws.security.WSSConfig;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.util.AdaptationCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl.ConfigurationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.WsdlSecurityAlgorithmUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyStoreConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.PolicyParser;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.ScopedPolicyListener;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.LevelOfPolicySupport;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.PolicyAnalyzisUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.SOAStsUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.util.KeyStoreUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.util.ssl.SSLContextUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.PolicyAlgorithmImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.SecurityProcessor;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.util.XmlsecCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util.EnvelopeCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.OMAndPolicyParserUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.PolicyExtractorUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlLoaderUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util.CachedXSDLoader;
import com.ibm.rational.test.lt.models.wscore.utils.impl.ReferencedStringImpl;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;
import com.ibm.rational.ttt.common.models.core.Activator;
import com.ibm.rational.ttt.common.models.core.rampart.RampartUtils;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Plays the IDE's part for message security: analyses WS-SecurityPolicy files and the policies of a
 * WSDL's ports, builds STS requests, makes key stores with keytool and loads them, secures a
 * request (X509 signature, username token) and checks it (a changed body fails), encrypts the body
 * of the call of a port whose policy asks for it and decrypts it (a changed cipher value fails), and completes a
 * TLS handshake with an HTTPS server on 127.0.0.1 through SSLContextUtil.
 * Arguments: the folder of the policies and of echo.wsdl (default examples/wsmodels/security) and a
 * work folder for the key stores (default target/wssecurity).
 */
public class SecurityExample {
	/**
	 * The JKS stores made by keyPair keep their key under KEYPASS, and the PKCS12 ones keep it
	 * under STOREPASS. Every store is opened with STOREPASS.
	 */
	public static final String STOREPASS = "storepass", KEYPASS = "keypass";

	public static void main(String[] args) throws Exception {
		File dir = new File(args.length > 0 ? args[0] : "examples/wsmodels/security");
		File work = new File(args.length > 1 ? args[1] : "target/wssecurity");
		// Runs before any policy or message is handled, so the provider and signature-validation
		// settings are in place when Rampart and WSS4J first work.
		configureRampart();
		WsModelsExample.registerXsdResources();
		CachedXSDLoader.setNetworkDisabled(true);

		for (String name : new String[] { "asymmetric-policy.xml", "username-policy.xml", "sts-policy.xml" }) {
			Policy policy = policy(new File(dir, name));
			System.out.println("== " + name);
			new PolicyParser().parse(policy, new ScopedPolicyListener() {
				public void visit(PolicyComponent c) {
					System.out.println("  " + c.getClass().getSimpleName());
				}
			});
			LevelOfPolicySupport.Verdict v = LevelOfPolicySupport.verifyAppScanPolicySupport(policy);
			System.out.println("supported " + v.isSupported() + " (" + v.comment() + "); encryption key store: "
					+ PolicyAnalyzisUtil.requireAnEncryptionKeyStore(policy).getMessage() + "; signature key store: "
					+ PolicyAnalyzisUtil.requireASignatureKeyStore(policy, false).getMessage());
			// Only policies with an STS get requests: one for each trust version 1 and 2, in a
			// SOAP 1.1 envelope with WS-Addressing 2005/08.
			if (PolicyAnalyzisUtil.hasSts(policy)) for (int trust : new int[] { 1, 2 })
				System.out.println("STS request, trust version " + trust + ":\n"
						+ SOAStsUtil.generateARequest(policy, "http://schemas.xmlsoap.org/soap/envelope/", trust, "http://www.w3.org/2005/08/addressing"));
		}

		Wsdl wsdl = WsdlLoaderUtil.createWsdl(new File(dir, "echo.wsdl").getPath(), null).wsdl;
		WSDLInformationContainer container = ConfigurationUtil.createWSDLInformationContainer(wsdl);
		for (WsdlPort port : EmfUtils.getWsdlPort(wsdl))
			System.out.println("== port " + port.getName() + ": binding assertions " + PolicyExtractorUtil.doesPolicyContainsBindingAssertionForPort(port, 1)
					+ ", username token " + PolicyAnalyzisUtil.hasUserNameToken(PolicyExtractorUtil.getPolicyForOperationCall(port))
					+ ", security configuration " + port.getIn().getSecurityOperationAliasName());

		// The client store is JKS, so its key password is KEYPASS, which the X509 keys below pass
		// when signing and decrypting.
		File client = keyPair(work, "client", "client.jks", "JKS");
		// The server store must be PKCS12, because httpsServer reads it through keyManagers, which
		// loads only that type with STOREPASS.
		File server = keyPair(work, "server", "server.p12", "PKCS12");
		// This also exports server.pem beside the server store, so serverCert below exists only
		// after this call.
		File trust = trustStore(server, "server", "trust.jks");
		File serverCert = new File(work, "server.pem");
		for (File f : new File[] { client, server, serverCert }) {
			// The PEM certificate is loaded with a null password and is left out of the
			// wrong-password check.
			KeyStore ks = KeyStoreUtil.loadKeyStore(f.getPath(), f == serverCert ? null : STOREPASS.toCharArray());
			System.out.println("== key store " + f.getName() + ": " + ks.getType() + " " + ks.size() + " entries"
					+ (f == serverCert ? "" : "; a wrong password is " + (KeyStoreUtil.validatePassword(f.getPath(), "wrong".toCharArray()) ? "accepted" : "refused")));
		}

		WsdlPort signed = port(wsdl, "EchoSignedPort");
		// The cast holds only while the port's input alias names a policy algorithm. The encrypted
		// port below uses the same lookup.
		PolicyAlgorithm algo = (PolicyAlgorithm) container.getSecurityOperationConfiguration().getSecurityAlgorithmById(signed.getIn().getSecurityOperationAliasName());
		// "clientStore" is the name the X509 keys refer to, here and in encryptFor. Any other name
		// leaves them without a store.
		KeystoreManager stores = keyStores("clientStore", client);
		algo.getPolicy().getPolicyConfiguration().setUseSignature(true);
		algo.getPolicy().getPolicyConfiguration().setSignaturestore(XmlsecCreationUtil.createX509Key("client", "clientStore", KEYPASS));
		// One call envelope is reused for the signed, encrypted and username-token requests.
		String request = SerializationUtil.DEFAULT.toString(EnvelopeCreationUtil.createEnveloppeForMethodCall(signed.getWsdlOperation()));
		String secured = secure(algo, signed, stores, request);
		// The replace puts "changed" at the start of the text element, so the signed body no
		// longer matches its digest and the check reports an error. This relies on the serializer
		// writing the prefix ns1.
		System.out.println("== signed request:\n" + secured + "\nchecked: " + (check(algo, signed, stores, secured) == null ? "valid" : "invalid")
				+ "; with a changed body: " + (check(algo, signed, stores, secured.replace("<ns1:text>", "<ns1:text>changed")) == null ? "valid" : "invalid"));

		WsdlPort encrypted = port(wsdl, "EchoEncryptedPort");
		PolicyAlgorithm enc = (PolicyAlgorithm) container.getSecurityOperationConfiguration().getSecurityAlgorithmById(encrypted.getIn().getSecurityOperationAliasName());
		encryptFor(enc, "client", "clientStore");
		String sealed = secure(enc, encrypted, stores, request);
		// (?s) lets the pattern span lines, and it keeps everything from the first <ns1:Echo to
		// the last </ns1:Echo>. The last part prints the reported Throwable itself, which is null
		// when the altered message passes.
		System.out.println("== encrypted request:\n" + sealed + "\nbody in clear: " + sealed.contains("<ns1:text>") + "; checked: "
				+ (check(enc, encrypted, stores, sealed) == null ? "valid" : "invalid") + "; decrypted body: "
				+ WsdlSecurityAlgorithmUtil.processAlgorithm(enc, sealed, stores, SecurityProcessor.UNPROCESS).replaceAll("(?s).*(<ns1:Echo.*</ns1:Echo>).*", "$1")
				+ "; with a changed cipher value: " + check(enc, encrypted, stores, changeBodyCipherValue(sealed)));

		PolicyAlgorithm ut = usernameTokenAlgorithm(new File(dir, "username-policy.xml"), "alice", "secret");
		// A username token needs no key store, so null is passed. The signed port only supplies
		// its input.
		String withToken = secure(ut, signed, null, request);
		System.out.println("== request with a username token:\n" + withToken + "\nchecked: " + (check(ut, signed, null, withToken) == null ? "valid" : "invalid"));

		HttpsServer https = httpsServer(server);
		try {
			// trust.jks holds the server's certificate, while client.jks holds only the client's
			// own self-signed pair. So only the first should complete the handshake.
			for (File trustStore : new File[] { trust, client }) {
				SSLConfiguration ssl = SecurityFactory.eINSTANCE.createSSLConfiguration();
				ssl.setUseKeyStore(false);
				ssl.setAlwaysTrueTrustStore(false);
				ssl.setTrust(keyConfiguration(trustStore));
				System.out.println("== TLS to https://127.0.0.1:" + https.getAddress().getPort() + " trusting " + trustStore.getName() + ": "
						+ handshake(SSLContextUtil.SSLCreationUtil.getSSLContext(ssl), https));
			}
		} finally {
			// Delay 0 stops at once, also when building an SSL context throws.
			https.stop(0);
		}
	}

	/**
	 * What the host does for Rampart: points it at the plug-in's Axis2 repository folder (with its
	 * configuration rampartCfg.xml); lets the JDK check XML signatures made with SHA-1, which the
	 * WS-SecurityPolicy algorithm suites of Rampart 1.6 use and Java 17 forbids by default; and keeps
	 * WSS4J from putting its old BouncyCastle provider ahead of the JDK's, where it breaks TLS.
	 */
	public static void configureRampart() throws Exception {
		WSSConfig.setAddJceProviders(false);
		String policy = Security.getProperty("jdk.xml.dsig.secureValidationPolicy");
		if (policy != null) Security.setProperty("jdk.xml.dsig.secureValidationPolicy",
				Arrays.stream(policy.split(",")).filter(s -> !s.contains("sha1")).collect(Collectors.joining(",")));
		// new File(URI) accepts only file: URIs, so the plug-in's resources folder must lie
		// unpacked on disk.
		RampartUtils.setModulesParentFolder(new File(Activator.class.getResource("resources").toURI()).getParent());
	}

	public static Policy policy(File file) throws Exception {
		// The stream closes as soon as the try ends, so parsing must finish inside it.
		try (InputStream in = new FileInputStream(file)) {
			return OMAndPolicyParserUtil.parsePolicy(OMAndPolicyParserUtil.getItFromInputStream(in));
		}
	}

	public static WsdlPort port(Wsdl wsdl, String name) {
		// Throws NoSuchElementException when no port has that name.
		return Arrays.stream(EmfUtils.getWsdlPort(wsdl)).filter(p -> name.equals(p.getName())).findFirst().get();
	}

	public static void keytool(String... args) throws Exception {
		// Uses the keytool of the running JDK, so the store formats match what this JVM loads.
		List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/keytool").getPath()));
		command.addAll(Arrays.asList(args));
		// Error output is merged and read to the end before waitFor, so a full pipe cannot stall
		// keytool. A non-zero exit throws with keytool's text.
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		if (p.waitFor() != 0) throw new IllegalStateException(out);
	}

	/** A new key store holding a key pair (RSA 2048, self-signed, for the host 127.0.0.1) of that alias, password KEYPASS. */
	public static File keyPair(File dir, String alias, String name, String type) throws Exception {
		dir.mkdirs();
		File f = new File(dir, name);
		// -genkeypair fails when the alias already exists, so a store left by an earlier run is
		// deleted first.
		f.delete();
		keytool("-genkeypair", "-alias", alias, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + alias, "-ext", "SAN=ip:127.0.0.1", "-validity", "365", "-keystore", f.getPath(),
				"-storetype", type, "-storepass", STOREPASS, "-keypass", "PKCS12".equals(type) ? STOREPASS : KEYPASS);
		return f;
	}

	/** A new JKS store in the folder of KEYSTORE trusting the certificate of its key ALIAS (exported to ALIAS.pem beside it). */
	public static File trustStore(File keyStore, String alias, String name) throws Exception {
		File cert = new File(keyStore.getParentFile(), alias + ".pem"), trust = new File(keyStore.getParentFile(), name);
		// Export needs only the store password. -rfc writes PEM text.
		keytool("-exportcert", "-rfc", "-alias", alias, "-keystore", keyStore.getPath(), "-storepass", STOREPASS, "-file", cert.getPath());
		// Importing an alias that already exists fails, so an old trust store is deleted.
		// -noprompt imports without asking whether to trust the certificate.
		trust.delete();
		keytool("-importcert", "-noprompt", "-alias", alias, "-file", cert.getPath(), "-keystore", trust.getPath(), "-storetype", "JKS", "-storepass", STOREPASS);
		return trust;
	}

	public static KeyConfiguration keyConfiguration(File store) {
		KeyConfiguration key = SecurityFactory.eINSTANCE.createKeyConfiguration();
		// The proxy records the path and the file's modification time as of this call.
		key.setResourceProxy(AdaptationCreationUtil.createResourceProxy(store.getPath(), store.lastModified()));
		key.setPassWord(STOREPASS);
		return key;
	}

	/** A key store manager holding the key store under that name. */
	public static KeystoreManager keyStores(String name, File store) {
		KeystoreManager manager = SecurityFactory.eINSTANCE.createKeystoreManager();
		KeyStoreConfiguration conf = SecurityFactory.eINSTANCE.createKeyStoreConfiguration();
		conf.setName(name);
		conf.setKeyConfiguration(keyConfiguration(store));
		manager.getKeyStoreConfiguration().add(conf);
		return manager;
	}

	/**
	 * Sets the algorithm of a policy that signs and encrypts: signs with the key ALIAS of the key
	 * store configuration STORE, encrypts for its certificate and decrypts with it (the test plays
	 * both parties).
	 */
	public static void encryptFor(PolicyAlgorithm algo, String alias, String store) {
		PolicyConfiguration conf = algo.getPolicy().getPolicyConfiguration();
		conf.setUseSignature(true);
		// Signing and decrypting need the private key, so they get KEYPASS, the key password
		// keyPair gives a JKS store.
		conf.setSignaturestore(XmlsecCreationUtil.createX509Key(alias, store, KEYPASS));
		conf.setUseEncryption(true);
		conf.setEncryptionstore(XmlsecCreationUtil.createX509Key(alias, store, ""));
		conf.setUseUncryption(true);
		conf.setUncryptionstore(XmlsecCreationUtil.createX509Key(alias, store, KEYPASS));
	}

	/** The message with the first characters of the body's cipher value changed. */
	public static String changeBodyCipherValue(String xml) {
		// The first "CipherValue>" after ":Body" ends the opening tag of the body's cipher value,
		// and at points just past it.
		int at = xml.indexOf("CipherValue>", xml.indexOf(":Body")) + "CipherValue>".length();
		// Four characters are swapped for four others. "Qk9v..." becomes "AAAA...", and "AAAA..."
		// becomes "BBBB...". So the value always changes, while its length and Base64 form (4
		// characters = 3 bytes) stay intact.
		return xml.substring(0, at) + (xml.startsWith("AAAA", at) ? "BBBB" : "AAAA") + xml.substring(at + 4);
	}

	/** A policy algorithm for the policy file that puts a username token with a nonce and a creation time. */
	public static PolicyAlgorithm usernameTokenAlgorithm(File policy, String user, String password) {
		PolicyAlgorithm algo = XmlsecCreationUtil.createPolicyAlgorithm();
		// The policy comes from the file path, not from a reference in the WSDL.
		algo.getPolicy().setIsAWsdlPolicyReference(false);
		algo.getPolicy().getResourceProxy().setPortablePath(policy.getPath());
		List<?> properties = algo.getPolicy().getPolicyConfiguration().getSimpleProperty();
		UtilsSimpleProperty.setPropertyNamed(properties, "USER_LN", user);
		// The callback value is the user and the password joined by
		// RampartUtils.PASSWORD_SEPARATOR.
		UtilsSimpleProperty.setPropertyNamed(properties, "NAME_PASSWORD_CALLBACK", user + RampartUtils.PASSWORD_SEPARATOR + password);
		UtilsSimpleProperty.setPropertyNamed(properties, "USE_UT_NONCE", "true");
		UtilsSimpleProperty.setPropertyNamed(properties, "USE_UT_TIMESTAMP", "true");
		return algo;
	}

	/** The request secured by the algorithm, as the transporters do before they send it. */
	public static String secure(PolicyAlgorithm algo, WsdlPort port, KeystoreManager stores, String xml) throws Exception {
		// Binds the algorithm to the port's input and the key stores each time. check does the
		// same before unprocessing.
		WsdlSecurityAlgorithmUtil.addIntoPolicyAlgorithm(null, port.getIn(), null, stores, algo);
		return WsdlSecurityAlgorithmUtil.processAlgorithm(algo, xml, stores, SecurityProcessor.PROCESS);
	}

	/** Checks a secured message as the transporters check an answer: null when valid, else the error reported. */
	public static Throwable check(PolicyAlgorithm algo, WsdlPort port, KeystoreManager stores, String xml) throws Exception {
		// A failure is seen here only as a throwable logged on PolicyAlgorithmImpl's logger.
		// Records without one are ignored.
		List<Throwable> errors = new ArrayList<Throwable>();
		Handler h = new Handler() {
			public void publish(LogRecord r) {
				if (r.getThrown() != null) errors.add(r.getThrown());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// This local reference keeps the logger, and so the handler, reachable until the handler
		// is removed.
		Logger log = Logger.getLogger(PolicyAlgorithmImpl.class.getName());
		log.addHandler(h);
		try {
			WsdlSecurityAlgorithmUtil.addIntoPolicyAlgorithm(null, port.getIn(), null, stores, algo);
			WsdlSecurityAlgorithmUtil.processAlgorithm(algo, xml, stores, SecurityProcessor.UNPROCESS);
		} finally {
			// Removed in finally so that later calls do not add to this list.
			log.removeHandler(h);
		}
		// Only the first error is reported.
		return errors.isEmpty() ? null : errors.get(0);
	}

	/** An HTTPS server on 127.0.0.1 (a free port) with the key of that PKCS12 store, answering "ok". */
	public static HttpsServer httpsServer(File keyStore) throws Exception {
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keyManagers(keyStore), null, null);
		// Port 0 takes a free port and backlog 0 takes the system default. getAddress().getPort()
		// gives the real port.
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(context));
		server.createContext("/", x -> {
			// 2 is the byte length of "ok".
			x.sendResponseHeaders(200, 2);
			x.getResponseBody().write("ok".getBytes());
			x.close();
		});
		server.start();
		return server;
	}

	/** The key managers of a PKCS12 store (password STOREPASS). */
	public static KeyManager[] keyManagers(File keyStore) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore)) {
			ks.load(in, STOREPASS.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		// keyPair gives PKCS12 keys the store password, so STOREPASS opens the key too.
		kmf.init(ks, STOREPASS.toCharArray());
		return kmf.getKeyManagers();
	}

	/** "ok" when the handshake and the request went through, else the error. */
	public static String handshake(SSLContext context, HttpsServer server) {
		try {
			HttpsURLConnection c = (HttpsURLConnection) new URL("https://127.0.0.1:" + server.getAddress().getPort() + "/").openConnection();
			c.setSSLSocketFactory(context.getSocketFactory());
			// Host names are not checked, so the result depends only on whether the context trusts
			// the server's certificate.
			c.setHostnameVerifier((h, s) -> true);
			return new String(c.getInputStream().readAllBytes());
		} catch (Exception e) {
			// Errors come back as text so the loop goes on to the next trust store.
			return e.toString();
		}
	}
}
