/*
 * Builds the runtime EMF metadata for the HTTP model in two phases. createContents makes the eight
 * EClasses with classifier IDs 0 to 7 and creates their attributes and references by feature ID;
 * initializeContents then names the package, links three classes to supertypes from the Protocol
 * package, describes every feature by name and type, and creates the package's resource. The
 * EClass fields set in the first phase are read by the getters used in the second, so the phases
 * must run in that order.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.ConnectionType;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.KerberosAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.NTLMAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.Proxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.SSLConnection;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class HttpPackageImpl extends ModelPackageImpl implements HttpPackage {
	/**
	 * Each EClass field is assigned once in createContents and returned by its getter; it stays
	 * null until then.
	 */
	private EClass httpProtocolEClass;
	private EClass httpCallConfigurationAliasEClass;
	private EClass httpCallConfigurationEClass;
	private EClass connectionTypeEClass;
	private EClass proxyEClass;
	private EClass sSLConnectionEClass;
	private EClass kerberosAuthentificationEClass;
	private EClass nTLMAuthentificationEClass;
	/**
	 * Private, so instances come only through init; reading HttpFactory.eINSTANCE here runs
	 * HttpFactoryImpl.init if the HttpFactory interface has not yet been initialized.
	 */
	private HttpPackageImpl() { super(eNS_URI, HttpFactory.eINSTANCE); }
	/**
	 * Passes the namespace URI, the HttpPackage interface and a reference to the private
	 * constructor to the init inherited from ModelPackageImpl.
	 */
	public static HttpPackage init() { return init(eNS_URI, HttpPackage.class, HttpPackageImpl::new); }
	public EClass getHttpProtocol() { return httpProtocolEClass; }
	public EClass getHttpCallConfigurationAlias() { return httpCallConfigurationAliasEClass; }
	public EClass getHttpCallConfiguration() { return httpCallConfigurationEClass; }
	public EClass getConnectionType() { return connectionTypeEClass; }
	public EClass getProxy() { return proxyEClass; }
	public EClass getSSLConnection() { return sSLConnectionEClass; }
	public EClass getKerberosAuthentification() { return kerberosAuthentificationEClass; }
	public EClass getNTLMAuthentification() { return nTLMAuthentificationEClass; }
	public HttpFactory getHttpFactory() { return (HttpFactory)getEFactoryInstance(); }
	/**
	 * The feature IDs given here are the ones the Impl classes pass to eGet and eSet, so changing
	 * an ID here means changing the matching accessor too.
	 */
	protected void createContents() {
		// Classifier ID 0; its one feature gets ID 3, the ID HttpProtocolImpl uses for version.
		httpProtocolEClass = createEClass(0); createEAttribute(httpProtocolEClass, 3);
		// Feature IDs 2 to 8, with 4 and 5 as references (header options and cookie version) and
		// the rest as attributes, the same IDs as in HttpCallConfigurationAliasImpl.
		httpCallConfigurationAliasEClass = createEClass(1); createEAttribute(httpCallConfigurationAliasEClass, 2); createEAttribute(httpCallConfigurationAliasEClass, 3); createEReference(httpCallConfigurationAliasEClass, 4); createEReference(httpCallConfigurationAliasEClass, 5); createEAttribute(httpCallConfigurationAliasEClass, 6); createEAttribute(httpCallConfigurationAliasEClass, 7); createEAttribute(httpCallConfigurationAliasEClass, 8);
		// IDs 0 to 11: references for basic auth, connection type, proxy, SSL, NTLM, Kerberos and
		// the custom class adapter, and attributes for the five use flags, each flag right after
		// its part.
		httpCallConfigurationEClass = createEClass(2); createEReference(httpCallConfigurationEClass, 0); createEAttribute(httpCallConfigurationEClass, 1); createEReference(httpCallConfigurationEClass, 2); createEReference(httpCallConfigurationEClass, 3); createEAttribute(httpCallConfigurationEClass, 4); createEReference(httpCallConfigurationEClass, 5); createEAttribute(httpCallConfigurationEClass, 6); createEReference(httpCallConfigurationEClass, 7); createEAttribute(httpCallConfigurationEClass, 8); createEReference(httpCallConfigurationEClass, 9); createEAttribute(httpCallConfigurationEClass, 10); createEReference(httpCallConfigurationEClass, 11);
		// ConnectionType and SSLConnection each have one attribute, at ID 0.
		connectionTypeEClass = createEClass(3); createEAttribute(connectionTypeEClass, 0);
		// Attributes at 0, 1, 3 and 5 (address, port and the two use flags) and references at 2
		// and 4 for basic and NTLM credentials, as in ProxyImpl.
		proxyEClass = createEClass(4); createEAttribute(proxyEClass, 0); createEAttribute(proxyEClass, 1); createEReference(proxyEClass, 2); createEAttribute(proxyEClass, 3); createEReference(proxyEClass, 4); createEAttribute(proxyEClass, 5);
		sSLConnectionEClass = createEClass(5); createEAttribute(sSLConnectionEClass, 0);
		// Kerberos has three string attributes at 0 to 2 and NTLM six at 0 to 5, all attributes
		// and no references.
		kerberosAuthentificationEClass = createEClass(6); createEAttribute(kerberosAuthentificationEClass, 0); createEAttribute(kerberosAuthentificationEClass, 1); createEAttribute(kerberosAuthentificationEClass, 2);
		nTLMAuthentificationEClass = createEClass(7); createEAttribute(nTLMAuthentificationEClass, 0); createEAttribute(nTLMAuthentificationEClass, 1); createEAttribute(nTLMAuthentificationEClass, 2); createEAttribute(nTLMAuthentificationEClass, 3); createEAttribute(nTLMAuthentificationEClass, 4); createEAttribute(nTLMAuthentificationEClass, 5);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Both packages are looked up in the global registry by namespace URI and must already be
		// there, since their classes are used below as supertypes and feature types and a missing
		// one fails on the first call through it.
		ProtocolPackage theProtocolPackage = (ProtocolPackage)EPackage.Registry.INSTANCE.getEPackage(ProtocolPackage.eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		// Only these three classes get supertypes, Protocol, ProtocolConfigurationAlias and
		// ProtocolConfiguration, all from the Protocol package.
		httpProtocolEClass.getESuperTypes().add(theProtocolPackage.getProtocol());
		httpCallConfigurationAliasEClass.getESuperTypes().add(theProtocolPackage.getProtocolConfigurationAlias());
		httpCallConfigurationEClass.getESuperTypes().add(theProtocolPackage.getProtocolConfiguration());
		// Each initEClass call pairs a class with its Java interface and name; the three boolean
		// arguments are false, false, true for all eight classes.
		initEClass(httpProtocolEClass, HttpProtocol.class, "HttpProtocol", false, false, true);
		// The 0 passed for version differs from the ID 3 that createContents and HttpProtocolImpl
		// use for it.
		a(httpProtocolEClass, 0, ecorePackage.getEString(), "version", 1, false, true);
		initEClass(httpCallConfigurationAliasEClass, HttpCallConfigurationAlias.class, "HttpCallConfigurationAlias", false, false, true);
		// The indices 0 to 6 here pair with the feature IDs 2 to 8 from createContents: url 0 with
		// 2, and so on up to restParameterSeparatorStr 6 with 8.
		a(httpCallConfigurationAliasEClass, 0, ecorePackage.getEString(), "url", 1, false, true);
		a(httpCallConfigurationAliasEClass, 1, ecorePackage.getEString(), "httpMethod", 1, false, true);
		// headeroptions is the only feature passed 0 and -1 where every other reference gets 0 and
		// 1; the impl exposes it as an EList with no setter.
		r(httpCallConfigurationAliasEClass, 2, theUtilsPackage.getSimpleProperty(), null, "headeroptions", 0, -1, true, false);
		// cookieVersion's type comes from the Utils package, as do SimpleProperty above and
		// CustomClassAdapter below.
		r(httpCallConfigurationAliasEClass, 3, theUtilsPackage.getReferencedString(), null, "cookieVersion", 0, 1, true, false);
		a(httpCallConfigurationAliasEClass, 4, ecorePackage.getEBoolean(), "useSetCookie2", 1, false, true);
		a(httpCallConfigurationAliasEClass, 5, ecorePackage.getEBoolean(), "singleAttachment", 1, false, true);
		a(httpCallConfigurationAliasEClass, 6, ecorePackage.getEString(), "restParameterSeparatorStr", 1, false, true);
		initEClass(httpCallConfigurationEClass, HttpCallConfiguration.class, "HttpCallConfiguration", false, false, true);
		// Basic authentication's type is taken from the Protocol package, while connection type,
		// proxy, SSL, NTLM and Kerberos use this package's own getters, which need createContents
		// to have run.
		r(httpCallConfigurationEClass, 0, theProtocolPackage.getBasicAuthentification(), null, "basicAuthentification", 0, 1, true, false);
		a(httpCallConfigurationEClass, 1, ecorePackage.getEBoolean(), "useBasicAuth", 1, false, true);
		r(httpCallConfigurationEClass, 2, getConnectionType(), null, "connectionType", 0, 1, true, false);
		r(httpCallConfigurationEClass, 3, getProxy(), null, "proxy", 0, 1, true, false);
		a(httpCallConfigurationEClass, 4, ecorePackage.getEBoolean(), "useProxy", 1, false, true);
		// The SSLConnection and NTLMAuthentification feature names start with capitals, unlike the
		// lower-camel names of the others, and they are kept as written.
		r(httpCallConfigurationEClass, 5, getSSLConnection(), null, "SSLConnection", 0, 1, true, false);
		a(httpCallConfigurationEClass, 6, ecorePackage.getEBoolean(), "useSSLConnection", 1, false, true);
		r(httpCallConfigurationEClass, 7, getNTLMAuthentification(), null, "NTLMAuthentification", 0, 1, true, false);
		a(httpCallConfigurationEClass, 8, ecorePackage.getEBoolean(), "useNTLMAuth", 1, false, true);
		r(httpCallConfigurationEClass, 9, getKerberosAuthentification(), null, "kerberosAuthentification", 0, 1, true, false);
		a(httpCallConfigurationEClass, 10, ecorePackage.getEBoolean(), "useKerberosAuth", 1, false, true);
		// The custom class adapter is the last feature of this class, at index 11.
		r(httpCallConfigurationEClass, 11, theUtilsPackage.getCustomClassAdapter(), null, "customClassAdapter", 0, 1, true, false);
		initEClass(connectionTypeEClass, ConnectionType.class, "ConnectionType", false, false, true);
		// keepAlive uses the EBooleanObject type, so it can hold null, while the use flags
		// elsewhere use EBoolean.
		a(connectionTypeEClass, 0, ecorePackage.getEBooleanObject(), "keepAlive", 1, false, true);
		initEClass(proxyEClass, Proxy.class, "Proxy", false, false, true);
		a(proxyEClass, 0, ecorePackage.getEString(), "adresse", 1, false, true);
		// port uses EIntegerObject, matching Proxy's Integer accessors.
		a(proxyEClass, 1, ecorePackage.getEIntegerObject(), "port", 1, false, true);
		// Proxy reuses the same BasicAuthentification and NTLMAuthentification types as
		// HttpCallConfiguration, with its own use flags at indices 3 and 5.
		r(proxyEClass, 2, theProtocolPackage.getBasicAuthentification(), null, "basicAuthentification", 0, 1, true, false);
		a(proxyEClass, 3, ecorePackage.getEBoolean(), "useBasicAuth", 1, false, true);
		r(proxyEClass, 4, getNTLMAuthentification(), null, "NTLMAuthentification", 0, 1, true, false);
		a(proxyEClass, 5, ecorePackage.getEBoolean(), "useNTLMAuth", 1, false, true);
		initEClass(sSLConnectionEClass, SSLConnection.class, "SSLConnection", false, false, true);
		a(sSLConnectionEClass, 0, ecorePackage.getEString(), "storeAlias", 1, false, true);
		initEClass(kerberosAuthentificationEClass, KerberosAuthentification.class, "KerberosAuthentification", false, false, true);
		a(kerberosAuthentificationEClass, 0, ecorePackage.getEString(), "userName", 1, false, true);
		a(kerberosAuthentificationEClass, 1, ecorePackage.getEString(), "password", 1, false, true);
		a(kerberosAuthentificationEClass, 2, ecorePackage.getEString(), "realm", 1, false, true);
		initEClass(nTLMAuthentificationEClass, NTLMAuthentification.class, "NTLMAuthentification", false, false, true);
		// Six string attributes at indices 0 to 5, in the same order as the feature IDs in
		// NTLMAuthentificationImpl.
		a(nTLMAuthentificationEClass, 0, ecorePackage.getEString(), "autUserName", 1, false, true);
		a(nTLMAuthentificationEClass, 1, ecorePackage.getEString(), "authPassWord", 1, false, true);
		a(nTLMAuthentificationEClass, 2, ecorePackage.getEString(), "autDomainName", 1, false, true);
		a(nTLMAuthentificationEClass, 3, ecorePackage.getEString(), "autHostName", 1, false, true);
		a(nTLMAuthentificationEClass, 4, ecorePackage.getEString(), "negDomainName", 1, false, true);
		a(nTLMAuthentificationEClass, 5, ecorePackage.getEString(), "negHostName", 1, false, true);
		// createResource attaches the now complete package to a resource under its namespace URI.
		createResource(eNS_URI);
	}
}
