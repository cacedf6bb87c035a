/*
 * Static helpers that build protocol model objects through the EMF factory singletons and return
 * them with default values already set. Each protocol builder names its protocol and attaches a
 * configuration alias from the matching alias builder, named by one of the default alias constants
 * of ProtocolConfigurationAlias. The configuration builders fill nested objects such as
 * authentication, proxy and SSL with empty strings and turn their use flags off, so a caller can
 * later enable a feature by flipping a flag rather than building the object. The class holds no
 * mutable state.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAliasStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationStoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.ConnectionType;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.KerberosAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.NTLMAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.Proxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.SSLConnection;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MqFactory;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.impl.ReferencedStringImpl;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

/**
 * Cannot be instantiated, and every member is static.
 */
public final class ProtocolCreationUtil {
	
	/**
	 * Used wherever a new object needs a non-null but blank string, for example user names,
	 * passwords and the SSL store alias.
	 */
	private static final String EMPTY = ""; //$NON-NLS-1$
	
	/**
	 * Private constructor for utility class.
	 */
	private ProtocolCreationUtil() {
		//Nothing
	}

	public static ProtocolConfigurationStoreManager createProtocolConfigurationStoreManager(){
		return ProtocolFactory.eINSTANCE.createProtocolConfigurationStoreManager();
	}
	
	/**
	 * Creates an HTTP protocol using version 1.1.
	 */
	public static Protocol createHTTPProtocol(final String callURL, final String soapAction){
		// The HTTP method is not chosen here; the chain passes null down to
		// createHTTPProtocolConfigurationAlias, which turns it into POST.
		return createHTTPProtocol("1.1", callURL, soapAction); //$NON-NLS-1$
	}
	
	public static Protocol createJMSProtocol(){
		JMSProtocol p = JmsFactory.eINSTANCE.createJMSProtocol();
		p.setName("JMS"); //$NON-NLS-1$
		// A JMS protocol starts unselected, and its alias carries only the default JMS name with
		// no URL or other settings.
		p.setSelected(false);
		p.setProtocolConfigurationAlias(createJMSProtocolConfigurationAlias(ProtocolConfigurationAlias.DEFAULT_JMS_ALIAS ));
		return p;
	}
	
	public static Protocol createMQProtocol(){
		MQProtocol p = MqFactory.eINSTANCE.createMQProtocol();
		p.setName("MQ"); //$NON-NLS-1$
		p.setSelected(false);
		p.setProtocolConfigurationAlias(createMQProtocolConfigurationAlias(ProtocolConfigurationAlias.DEFAULT_MQ_ALIAS));
		return p;
	}

	
	/**
	 * Passing null as the method makes the alias fall back to POST.
	 */
	public static Protocol createHTTPProtocol(final String version, final String callURL, final String soapAction) {
		return createHTTPProtocol(version, callURL, soapAction, null);
	}
	
	/**
	 * Unlike the JMS, MQ and .NET builders, this one sets a version and never calls setSelected,
	 * so the selection flag keeps whatever default the HTTP factory gives it.
	 */
	public static Protocol createHTTPProtocol(final String version, final String callURL, final String soapAction, final String httpMethod) {
		HttpProtocol p = HttpFactory.eINSTANCE.createHttpProtocol();
		p.setName("HTTP"); //$NON-NLS-1$
		p.setVersion(version);
		// The cast holds because the four-argument alias builder always creates an
		// HttpCallConfigurationAlias, even though it declares the base alias type.
		HttpCallConfigurationAlias hcca = (HttpCallConfigurationAlias)createHTTPProtocolConfigurationAlias(ProtocolConfigurationAlias.DEFAULT_HTTP_ALIAS, callURL , soapAction, httpMethod);
		p.setProtocolConfigurationAlias(hcca);
		
		return p;
	}
	

	public static Protocol createDotNetProtocol(){
		Protocol n = DotnetFactory.eINSTANCE.createDotNetProtocol();
		n.setName("DOT-NET"); //$NON-NLS-1$
		n.setSelected(false);
		n.setProtocolConfigurationAlias(createDotNetProtocolConfigurationAlias(ProtocolConfigurationAlias.DEFAULT_DOTNET_ALIAS));
		return n;
	}
	
	public static ProtocolConfigurationAliasStore createProtocolConfigurationAliasStore() {
		return ProtocolFactory.eINSTANCE.createProtocolConfigurationAliasStore();
	}
	
	
	/**
	 * The JMS, MQ and .NET alias builders set only the name; every other alias field keeps its
	 * factory default.
	 */
	public static ProtocolConfigurationAlias createDotNetProtocolConfigurationAlias(final String nameAlias){
		DotNetProtocolConfigurationAlias del = DotnetFactory.eINSTANCE.createDotNetProtocolConfigurationAlias();
		del.setName(nameAlias);
		return del;
	}
	
	public static ProtocolConfigurationAlias createJMSProtocolConfigurationAlias(final String nameAlias){
		JMSProtocolAlias del = JmsFactory.eINSTANCE.createJMSProtocolAlias();
		del.setName(nameAlias);
		return del;
	}
	
	public static ProtocolConfigurationAlias createMQProtocolConfigurationAlias(final String nameAlias){
		MQProtocolConfigurationAlias del = MqFactory.eINSTANCE.createMQProtocolConfigurationAlias();
		del.setName(nameAlias);
		return del;
	}
	
	public static ProtocolConfigurationAlias createHTTPProtocolConfigurationAlias(final String nameAlias, final String urlCall, final String soapAction) {
		return createHTTPProtocolConfigurationAlias(nameAlias,urlCall, soapAction,null);
	}
	
	/**
	 * Creates an HTTP call alias; the method defaults to POST when none is given.
	 */
	public static ProtocolConfigurationAlias createHTTPProtocolConfigurationAlias(final String nameAlias, final String urlCall, final String soapAction, final String httpMethod) {
		HttpCallConfigurationAlias hcca = HttpFactory.eINSTANCE.createHttpCallConfigurationAlias();
		hcca.setName(nameAlias);
		hcca.setUrl(urlCall);
		// A null soapAction adds no header at all, whereas an empty string still adds a SOAPAction
		// header with an empty value.
		if (soapAction !=null){
			hcca.getHeaderoptions().add(UtilsCreationUtil.createSimpleProperty("SOAPAction", soapAction)); //$NON-NLS-1$
		}
		// Example: createHTTPProtocol("1.1", url, action) reaches this line with null and stores
		// "POST", while an explicit "GET" is stored unchanged.
		hcca.setHttpMethod(httpMethod == null ? "POST" : httpMethod); //$NON-NLS-1$
		// The cookie version starts as an empty referenced string rather than null, so code
		// reading it does not need a null check.
		hcca.setCookieVersion(new ReferencedStringImpl(EMPTY));
		hcca.setUseSetCookie2(false);
		hcca.setSingleAttachment(false);
		// Parameters of a REST call are joined with "&" unless a caller changes this separator.
		hcca.setRestParameterSeparatorStr("&"); //$NON-NLS-1$
		return hcca;
	}
	
	public static SSLConnection createSSLConnection(final String alias) {
		SSLConnection con = HttpFactory.eINSTANCE.createSSLConnection();
		con.setStoreAlias(alias);
		return con;
	}

	/**
	 * The port is a boxed Integer; createHttpCallConfiguration passes 0 together with an empty
	 * address for a proxy that starts disabled.
	 */
	public static Proxy createProxy(final String adresse, final Integer port) {
		Proxy prox = HttpFactory.eINSTANCE.createProxy();
		prox.setAdresse(adresse);
		prox.setPort(port);
		return prox;
	}

	/**
	 * Keep-alive is off unless a caller enables it.
	 */
	public static ConnectionType createConectionType() {
		ConnectionType type = HttpFactory.eINSTANCE.createConnectionType();
		type.setKeepAlive(Boolean.FALSE);
		return type;
	}

	/**
	 * Stores the given values unchanged; the configuration builders here pass empty strings for
	 * both.
	 */
	public static BasicAuthentification createBasicAuthentification(final String userName, final String password) {
		BasicAuthentification auth = ProtocolFactory.eINSTANCE.createBasicAuthentification();
		auth.setUserName(userName);
		auth.setPassword(password);
		return auth;
	}

	/**
	 * A cookie is just a name/value SimpleProperty, built the same way as the SOAPAction header.
	 */
	public static SimpleProperty createCookie(final String name, final String value) {
		return UtilsCreationUtil.createSimpleProperty(name, value );
	}

	
	/**
	 * Creates an HTTP call configuration with every authentication, proxy and SSL option present but disabled.
	 */
	public static HttpCallConfiguration createHttpCallConfiguration() {
		// setProxy must run before the lines below, because they call getProxy() and set fields on
		// the returned proxy.
		HttpCallConfiguration conf = HttpFactory.eINSTANCE.createHttpCallConfiguration();
		conf.setBasicAuthentification(createBasicAuthentification(EMPTY,EMPTY));
		conf.setConnectionType(createConectionType());
		conf.setProxy(createProxy(EMPTY, new Integer(0)));
		conf.getProxy().setBasicAuthentification(createBasicAuthentification(EMPTY,EMPTY));
		conf.getProxy().setUseBasicAuth(false);
		conf.getProxy().setNTLMAuthentification(createNTLMAuthentification());
		conf.getProxy().setUseNTLMAuth(false);
		// The SSL connection exists with an empty store alias, but setUseSSLConnection(false)
		// below keeps it inactive.
		conf.setSSLConnection(createSSLConnection(EMPTY));
		conf.setUseBasicAuth(false);
		conf.setUseProxy(false);
		conf.setUseSSLConnection(false);
		conf.setUseNTLMAuth(false);
		conf.setNTLMAuthentification(createNTLMAuthentification());
		conf.setKerberosAuthentification(createKerberosAuthentification());
		conf.setUseKerberosAuth(false);
		// The custom class adapter comes from UtilsCreationUtil and, unlike the other parts, has
		// no use flag set here.
		conf.setCustomClassAdapter(UtilsCreationUtil.createCustomClassAdapter() );
		return conf;
	}
	
	
	public static KerberosAuthentification createKerberosAuthentification() {
		KerberosAuthentification auth = HttpFactory.eINSTANCE.createKerberosAuthentification();
		auth.setPassword(EMPTY);
		auth.setRealm(EMPTY);
		auth.setUserName(EMPTY);
		return auth;
	}
	
	
	/**
	 * All six NTLM string fields, for both the authentication and negotiation sides, start empty
	 * instead of null.
	 */
	public static NTLMAuthentification createNTLMAuthentification() {
		NTLMAuthentification auth = HttpFactory.eINSTANCE.createNTLMAuthentification();
		
		auth.setAutDomainName(EMPTY);
		auth.setAutHostName(EMPTY);
		auth.setAuthPassWord(EMPTY);
		auth.setAutUserName(EMPTY);
		auth.setNegDomainName(EMPTY);
		auth.setNegHostName(EMPTY);
		
		return auth;
	}

	
	/**
	 * A JMS configuration carries only basic authentication, present but switched off.
	 */
	public static JMSProtocolConfiguration createJMSProtocolConfiguration() {
		JMSProtocolConfiguration conf = JmsFactory.eINSTANCE.createJMSProtocolConfiguration();
		conf.setBasicAuthentification(createBasicAuthentification(EMPTY,EMPTY));
		conf.setUseBasicAuth(false);
		
		return conf;
	}

	/**
	 * No defaults are applied, so every field of the .NET configuration keeps its factory value.
	 */
	public static DotNetProtocolConfiguration createDOTNETProtocolConfiguration() {
		DotNetProtocolConfiguration conf = DotnetFactory.eINSTANCE.createDotNetProtocolConfiguration();
		
		return conf;
	}
	
	public static MQProtocolConfiguration createMQProtocolConfiguration() {
		MQProtocolConfiguration conf = MqFactory.eINSTANCE.createMQProtocolConfiguration();
		// Each MQ configuration gets its own new message descriptor.
		conf.setMQMessageDescriptor(MqFactory.eINSTANCE.createMQMessageDescriptor());
		// By default SOAP over MQ and temporary objects are on, and both SSL and the local queue
		// manager are off.
		conf.setUseSOAPoverMQ(true);
		conf.setUseSSLConfiguration(false);
		conf.setUseTemporaryObjects(true);
		conf.setUseLocalQueueManager(false);
		return conf;
	}	
}
