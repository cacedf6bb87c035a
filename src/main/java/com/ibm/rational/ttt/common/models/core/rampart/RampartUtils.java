/*
 * Builds Axis2 message contexts from DOM SOAP documents and secures them with Rampart: outbound
 * through a message builder, inbound through RampartEngine. Both rampartEncode and rampartDecode
 * first create one shared static ConfigurationContext through initRep if it does not exist yet.
 * They then use initMsgCtx to wrap the document with the service policy, the SOAP version and the
 * addressing To and Action values. initRampartConfig turns a policy model and a keystore manager
 * into a RampartConfig: createCryptoConfig supplies its crypto settings, and key passwords are
 * registered with RampartCallbackHandler. setModulesParentFolder changes the module repository,
 * rebuilds the shared context and re-registers the WS-SecurityPolicy assertion builders with the
 * Neethi policy engine.
 */
package com.ibm.rational.ttt.common.models.core.rampart;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.util.ResourceProxyResolverAccess;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.DataContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyStoreConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyRemoteService;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.X509Key;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.KeyStoreTypeUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.WSAddressingHelper;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.OMAndPolicyParserUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.XMLUtil;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.StringUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;
import com.ibm.rational.ttt.common.models.core.Activator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import org.apache.axiom.om.OMXMLBuilderFactory;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axiom.soap.SOAPHeader;
import org.apache.axiom.soap.SOAPHeaderBlock;
import org.apache.axiom.soap.SOAPModelBuilder;
import org.apache.axiom.soap.impl.llom.soap11.SOAP11Factory;
import org.apache.axiom.soap.impl.llom.soap12.SOAP12Factory;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.description.AxisService;
import org.apache.axis2.util.XMLUtils;
import org.apache.neethi.Policy;
import org.apache.neethi.PolicyEngine;
import org.apache.neethi.builders.AssertionBuilder;
import org.apache.rampart.MessageBuilder;
import org.apache.rampart.RampartEngine;
import org.apache.rampart.policy.model.CryptoConfig;
import org.apache.rampart.policy.model.RampartConfig;
import org.apache.rampart.util.Axis2Util;
import org.apache.ws.secpolicy.SP11Constants;
import org.apache.ws.secpolicy.SP12Constants;
import org.apache.ws.secpolicy11.builders.AlgorithmSuiteBuilder;
import org.apache.ws.secpolicy11.builders.AsymmetricBindingBuilder;
import org.apache.ws.secpolicy11.builders.EncryptedElementsBuilder;
import org.apache.ws.secpolicy11.builders.EncryptedPartsBuilder;
import org.apache.ws.secpolicy11.builders.InitiatorTokenBuilder;
import org.apache.ws.secpolicy11.builders.IssuedTokenBuilder;
import org.apache.ws.secpolicy11.builders.LayoutBuilder;
import org.apache.ws.secpolicy11.builders.ProtectionTokenBuilder;
import org.apache.ws.secpolicy11.builders.RecipientTokenBuilder;
import org.apache.ws.secpolicy11.builders.RequiredElementsBuilder;
import org.apache.ws.secpolicy11.builders.SecureConversationTokenBuilder;
import org.apache.ws.secpolicy11.builders.SecurityContextTokenBuilder;
import org.apache.ws.secpolicy11.builders.SignedElementsBuilder;
import org.apache.ws.secpolicy11.builders.SignedPartsBuilder;
import org.apache.ws.secpolicy11.builders.SupportingTokensBuilder;
import org.apache.ws.secpolicy11.builders.SymmetricBindingBuilder;
import org.apache.ws.secpolicy11.builders.TransportBindingBuilder;
import org.apache.ws.secpolicy11.builders.TransportTokenBuilder;
import org.apache.ws.secpolicy11.builders.Trust10Builder;
import org.apache.ws.secpolicy11.builders.UsernameTokenBuilder;
import org.apache.ws.secpolicy11.builders.WSS10Builder;
import org.apache.ws.secpolicy11.builders.WSS11Builder;
import org.apache.ws.secpolicy11.builders.X509TokenBuilder;
import org.apache.ws.secpolicy12.builders.ContentEncryptedElementsBuilder;
import org.apache.ws.secpolicy12.builders.Trust13Builder;
import org.apache.xml.security.Init;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.osgi.util.NLS;
import org.w3c.dom.Document;

/**
 * Holds default methods to init ramparts configuration during encoding and decoding
 * 
 */
public class RampartUtils {
	
	/**
	 * Appended to a base path to locate the module repository, both by setModulesParentFolder and
	 * by the bundle and working-directory lookups in getModulesParentFolder and initRep.
	 */
	public static final String MODULES_REPOSITORY_SUFFIX = "/resources";
	public static final String MODULES_REPOSITORY_CONFIG_FILE = "rampartCfg.xml";
	/**
	 * Keys under which rampartEncode stores the STS transport string, the web service
	 * configuration and the data content on the configuration context.
	 */
	public static final String RPT_WS_TRANSPORT = "RPT_WS_TRANSPORT";
	public static final String RPT_WS_CONFIG = "RPT_WS_CONFIG";
	public static final String RPT_WS_DATA_CONTENT = "RPT_WS_DATA_CONTENT";
	
	/**
	 * Shared Axis2 configuration context, created on the first encode or decode and rebuilt by
	 * setModulesParentFolder. It stays null if initRep fails, so the next call tries again.
	 * initMsgCtx attaches it to every message context it builds.
	 */
	private static ConfigurationContext cfgCtx = null;
	
	
	/**
	 * Default encoding method. Set current message context flow to
	 * <CODE>MessageContext.OUT_FLOW</CODE> and initialize Rampart from
	 * specified policy
	 * 
	 * @param subject
	 *            the message context content
	 * @param rampartPolicy
	 *            the policy to apply
	 * @param rConf
	 *            Rampart configuration
	 * @param msgCtx
	 *            current message context
	 * @return the encoded message context
	 * @throws Exception
	 *             if encoding fails
	 */
	public static MessageContext rampartEncode(Document subject,
			java.io.InputStream rampartPolicy, RampartConfig rConf, java.io.InputStream stsPolicy, 
			RampartConfig rConfSTS, MessageContext msgCtx, DataContent dataContent, RPTWebServiceConfiguration wsConf, String stsTransport, PolicyConfiguration pConf) throws Exception{
		
		// Must run before initMsgCtx, which copies cfgCtx into any new message context it creates.
		if (cfgCtx == null){
			cfgCtx = initRep();	
		}
		msgCtx = initMsgCtx(subject, rampartPolicy, rConf, msgCtx);
		// Set after initMsgCtx because a context passed in is reused with only its envelope
		// replaced, so any earlier flow value must be overwritten here.
		msgCtx.setFLOW(MessageContext.OUT_FLOW);
		
		if ( wsConf != null ){
			// Stored on the configuration context, not on the message. For a context built by
			// initMsgCtx that is the shared cfgCtx, so the value stays visible to later messages
			// until a later call replaces it. A null argument does not clear it.
			msgCtx.getConfigurationContext().setProperty( RPT_WS_CONFIG, wsConf );
		}
		
		if ( dataContent != null ){
			msgCtx.getConfigurationContext().setProperty( RPT_WS_DATA_CONTENT , dataContent );
		}
		// The STS policy gets its own Rampart configuration appended as an assertion. It travels
		// on the message under rampartStsPolicy, apart from the service policy held in the
		// options.
		if ( stsPolicy != null ){
			Policy policy = PolicyEngine.getPolicy( stsPolicy );
			policy.addAssertion( rConfSTS );
			msgCtx.setProperty("rampartStsPolicy", policy );
			// The STS transport is recorded only when a web service configuration was also
			// supplied.
			if ( wsConf != null ){
				msgCtx.getConfigurationContext().setProperty( RPT_WS_TRANSPORT , stsTransport );
			}
		}
		
		// force nonce and timestamp token
		boolean useNonce = false;
		// Only the exact lowercase string true turns the option on; TRUE, yes or a missing
		// property leave it off. pConf is dereferenced here, so it must not be null.
		String propValue = UtilsSimpleProperty.getSimpleProperty(pConf.getSimpleProperty(), "USE_UT_NONCE");
		if (propValue != null && Boolean.TRUE.toString().equals(propValue))
			useNonce = true;
		
		boolean useTStamp = false;
		propValue = UtilsSimpleProperty.getSimpleProperty(pConf.getSimpleProperty(), "USE_UT_TIMESTAMP");
		if (propValue != null && Boolean.TRUE.toString().equals(propValue))
			useTStamp = true;
		
		// Both flags go to the builder, which then applies the security of the policy held by
		// msgCtx to the outgoing envelope. The same context object is returned.
		MessageBuilder builder = new SOAMessageBuilder(useNonce, useTStamp);
		builder.build(msgCtx);
		
		return msgCtx;
	}
	
	/**
	 * Default decoding method. Set current message context flow to
	 * <CODE>MessageContext.IN_FLOW</CODE> and initialize Rampart from
	 * specified policy
	 * 
	 * @param subject
	 *            the message context content
	 * @param rampartPolicy
	 *            the policy to apply
	 * @param rConf
	 *            Rampart configuration
	 * @param msgCtx
	 *            current message context
	 * @return the decoded message context
	 * @throws Exception
	 *             if decoding fails
	 */
	public static MessageContext rampartDecode(Document subject,
			java.io.InputStream rampartPolicy, RampartConfig rConf, java.io.InputStream stsPolicy, 
			RampartConfig rConfSTS, MessageContext msgCtx) throws Exception{
		 
		if (cfgCtx == null){
			cfgCtx = initRep();	
		}
		msgCtx = initMsgCtx(subject, rampartPolicy, rConf, msgCtx);
		// Marks the message as incoming before the engine processes its security header.
		msgCtx.setFLOW(MessageContext.IN_FLOW);
		
		// Unlike rampartEncode, no web service configuration, data content or STS transport is
		// stored here.
		if ( stsPolicy != null ){
			Policy policy = PolicyEngine.getPolicy( stsPolicy );
			policy.addAssertion( rConfSTS );
			msgCtx.setProperty("rampartStsPolicy", policy );
		}
		// The engine processes the security header of the envelope against the policy held by
		// msgCtx. Any failure propagates to the caller as an exception.
		RampartEngine engine = new RampartEngine();
		engine.process(msgCtx);
		return msgCtx;
	}

	/**
	 * Either refreshes an existing message context or builds a new one. Given a non-null msgCtx,
	 * it only replaces the envelope with one converted from subject and keeps the existing options
	 * and configuration context, so rampartPolicy and rConf are not read. Otherwise it parses the
	 * policy, detects the SOAP version, copies the addressing To and Action into the options, and
	 * wires a new context to the shared cfgCtx.
	 */
	private static MessageContext initMsgCtx(Document subject,
			InputStream rampartPolicy, RampartConfig rConf, MessageContext msgCtx
			) throws Exception {
		
		if (msgCtx != null){
			msgCtx.setEnvelope(
					Axis2Util.getSOAPEnvelopeFromDOMDocument(subject, false));
		    return msgCtx;
		}
		// The document counts as SOAP 1.2 when some prefix in it is bound to the SOAP 1.2 envelope
		// namespace; any other document is treated as SOAP 1.1.
		boolean isSOAP_1_2 = WSAddressingHelper.getPrefixInSOAPNode(subject,
				"http://www.w3.org/2003/05/soap-envelope") != null;
		
		org.apache.neethi.Policy p = OMAndPolicyParserUtil.parsePolicy(
				OMAndPolicyParserUtil.getItFromInputStream(rampartPolicy));
		// The Rampart configuration rides inside the policy as an extra assertion, which is where
		// Rampart looks for it under the rampartPolicy option.
		if (rConf != null){
				p.addAssertion(rConf);
		}
		Options options = new Options();
		options.setProperty(
			"rampartPolicy",
			p);
		options.setSoapVersionURI(isSOAP_1_2 ? "http://www.w3.org/2003/05/soap-envelope"
				: "http://schemas.xmlsoap.org/soap/envelope/");
		// The DOM is serialized and reparsed from UTF-8 bytes, so the Axiom envelope is built
		// separately from the source document.
		String xml = XMLUtil.serialize(subject.getDocumentElement());
		ByteArrayInputStream bais = new ByteArrayInputStream(xml
				.getBytes("UTF-8")); //$NON-NLS-1$

		SOAPModelBuilder stAXSOAPModelBuilder = OMXMLBuilderFactory
				.createSOAPModelBuilder(bais, null);
		
		SOAPEnvelope ret = stAXSOAPModelBuilder.getSOAPEnvelope();
		SOAPHeader header = ret.getHeader();
		ArrayList<SOAPHeaderBlock> lst;
		// A document without a header gets an empty one from the factory that matches its SOAP
		// version, so the envelope always has a header element.
		if (header == null) {
			SOAPFactory factory = isSOAP_1_2 ? new SOAP12Factory()
					: new SOAP11Factory();
			header = factory.createSOAPHeader(ret);
		} else {
			// WS-Addressing 1.0 headers are looked up first. The 2004/08 namespace is tried only
			// when none are found, so a message mixing both uses only the 1.0 headers.
			lst = header
					.getHeaderBlocksWithNSURI("http://www.w3.org/2005/08/addressing"); //$NON-NLS-1$
			if (lst == null || lst.isEmpty()) {
				lst = header
						.getHeaderBlocksWithNSURI("http://schemas.xmlsoap.org/ws/2004/08/addressing"); //$NON-NLS-1$
			}
			if (lst != null) {
				Iterator<SOAPHeaderBlock> it = lst.iterator();
				while (it.hasNext()) {
					SOAPHeaderBlock obj = it.next();
					// Only To and Action are copied. A To value becomes the target endpoint, and
					// Action later becomes the SOAP action read below; other addressing headers
					// are skipped.
					if ("To".equals(obj.getQName().getLocalPart())) { //$NON-NLS-1$
						options.setTo(new EndpointReference(obj.getText()));
					} else if ("Action".equals(obj.getQName().getLocalPart())) { //$NON-NLS-1$
						options.setAction(obj.getText());
					}
					// ignore MessageID
				}
			}
		}
		msgCtx = new MessageContext();
		msgCtx.setEnvelope(ret);
		msgCtx.setOptions(options);

		// Each newly built context gets a fresh service object whose class loader is set to null.
		AxisService axisService = new AxisService("IBM_Rational_GSC");
		axisService.setClassLoader(null);
		msgCtx.setAxisService(axisService);
		
		msgCtx.setConfigurationContext(cfgCtx);
		
		// Read from the options filled above, so it holds the addressing Action when one was
		// present.
		String soapAction = msgCtx.getSoapAction();
		
		// For example, an Action ending in /RST/SCT/Cancel marks the message as a security context
		// token cancel request; any other action leaves cancelrequest unset.
		if ( soapAction != null && soapAction.endsWith("/RST/SCT/Cancel") ){
			//cancelling request. Set property for later cancelling the SCT		
			msgCtx.setProperty("cancelrequest", "true");
		}	
		return msgCtx;
	}

	
	/**
	 * Creates the Axis2 configuration context from a Rampart module repository. It initializes XML
	 * security and the SAX parser factory, then takes the repository from getModulesParentFolder
	 * or, failing that, the working directory plus /resources. If that attempt throws, it logs the
	 * error and retries once with a fixed path. If both attempts throw, it returns null.
	 */
	private static ConfigurationContext initRep(){
		String clientRepository;
		try{
			// Both initializations sit inside the first try, so a failure there also sends control
			// to the fixed-path fallback, which does not repeat them.
			Init.init();
			XMLUtils.initSAXFactory(
					"org.apache.xerces.jaxp.SAXParserFactoryImpl", true, false);
			
	        clientRepository = getModulesParentFolder();
	        
	        // For example, with a working directory of /work and no explicit folder or bundle, the
	        // repository becomes /work/resources.
	        if ( clientRepository == null ){
	        	clientRepository = System.getProperty("user.dir") + MODULES_REPOSITORY_SUFFIX;
	        }

			RampartConfigurator configurator = new RampartConfigurator(clientRepository);
	        
	        return ConfigurationContextFactory.createConfigurationContext(configurator);
		}
		catch(Exception e){
			LoggingUtil.INSTANCE.error(PolicyAlgorithm.class, e);
		}
		
		// fall back to a fixed repository location
		try{
			RampartConfigurator configurator = new RampartConfigurator("C:/RAMPART");
	        
	        return ConfigurationContextFactory.createConfigurationContext(configurator);
		}
		catch(Exception e){
			LoggingUtil.INSTANCE.error(PolicyAlgorithm.class, e);
		}
		return null;
	}
	
	/**
	 * Explicit repository path, already ending in /resources. When set, it overrides the bundle
	 * lookup in getModulesParentFolder.
	 */
	private static String modulesParentFolder = null;
	
	/**
	 * For example, a path of /opt/ws sets the repository to /opt/ws/resources. The configuration
	 * context is rebuilt at once, replacing any earlier one, and only then are the assertion
	 * builders re-registered. A failure while registering is logged, not thrown.
	 */
	public static void setModulesParentFolder(String path){
		modulesParentFolder = path + MODULES_REPOSITORY_SUFFIX;
		cfgCtx = initRep();
		try{
			fixAssertionBuilderIssue();
		}
		catch(Exception e){
			LoggingUtil.INSTANCE.error(PolicyAlgorithm.class, e);
		}
	}
	
	/**
	 * Returns the explicit folder when set. Otherwise it returns the /resources entry of the
	 * activator's bundle resolved to a file path. It returns null when there is no activator or
	 * when resolution throws anything.
	 */
	public static String getModulesParentFolder(){
		if(modulesParentFolder != null){
			return modulesParentFolder;
		}
		
		Activator activator = Activator.getDefault();
		
		if(activator == null){
			return null;
		}
		try{
			URL url = FileLocator.resolve(
					FileLocator.find(activator.getBundle(), new Path(MODULES_REPOSITORY_SUFFIX), null));
			// getFile keeps only the path part of the resolved URL, without its protocol.
			return url.getFile();
		}
		catch(Throwable t){}
		return null;
	}
	
	
	/**
	 * Initialize Rampart for crypto model
	 *
	 * @param policy the policy model
	 * @param keystoreManager the keystore manager, may be null
	 * @return RampartConfig
	 */
	public static RampartConfig initRampartConfig(PolicyMdl policy, KeystoreManager keystoreManager) {
		
		PolicyConfiguration pConf = policy.getPolicyConfiguration();
		
		RampartConfig svcRampartCfg = new RampartConfig();
		 
			// These default callback and validator classes are set first, so the PW_CB_CLASS_LN
			// and POLICY_VALIDATOR_CB_CLASS_LN properties read in the loop below can override
			// them.
			svcRampartCfg.setPwCbClass(RampartCallbackHandler.class.getName());
			svcRampartCfg.setPolicyValidatorCbClass(RampartPolicyBasedResultsValidator.class.getName());
			
		    // All keystore-backed settings, including decryption and STS proof keys, are skipped
		    // when no keystore manager is given. Only the defaults and the simple properties then
		    // apply.
		    if( keystoreManager != null ){

		        if (pConf.isUseSignature()) {
	
		    		// The signing key needs both a keystore alias and a password. Its key name
		    		// becomes the Rampart user, and its password is registered with the callback
		    		// handler under that name.
		    		X509Key kInf = (X509Key) pConf.getSignaturestore();
		    		CryptoConfig cryptoCfg = createCryptoConfig(kInf, keystoreManager);
		    		
		    		// Default
		   			if (cryptoCfg != null && isValid(kInf)) {
		    			svcRampartCfg.setSigCryptoConfig(cryptoCfg);		    			
						svcRampartCfg.setUser(kInf.getName().getValue());
		    			RampartCallbackHandler.addEntry(kInf.getName().getValue(), kInf.getPassWord().getValue());	    			
		    		}	    			
	    		}
		        if (pConf.isUseEncryption()) {
	
		    		// The encryption key needs only an alias. Its name becomes the encryption
		    		// user, and its password is registered only when one is present and non-empty.
		    		X509Key kInf = (X509Key) pConf.getEncryptionstore();
		    		CryptoConfig cryptoCfg = createCryptoConfig(kInf, keystoreManager);
		    		
		    		// Default
		    		if (cryptoCfg != null && isValidInTermsOfPublicCert(kInf)) {
		    			svcRampartCfg.setEncrCryptoConfig(cryptoCfg);		    			
		    			svcRampartCfg.setEncryptionUser(kInf.getName().getValue());	    		
			        	if (kInf.getPassWord() != null &&
			        			!StringUtil.emptyString(kInf.getPassWord().getValue())) {
			        		RampartCallbackHandler.addEntry(kInf.getName().getValue(), kInf.getPassWord().getValue());	    			    			
			        	}
		    		}	    			    				    			
		    	}
	        if (pConf.isUseUncryption()) {
	        	
	    		// The decryption key passes the same checks as the signing key but sets no user;
	    		// its password still goes to the callback handler.
	    		X509Key kInf = (X509Key) pConf.getUncryptionstore();
	    		CryptoConfig cryptoCfg = createCryptoConfig(kInf, keystoreManager);
	    		
	    		// Default
	    		if (cryptoCfg != null && isValid(kInf)) {
	    			svcRampartCfg.setDecCryptoConfig(cryptoCfg);
	    			RampartCallbackHandler.addEntry(kInf.getName().getValue(), kInf.getPassWord().getValue());	    			
	    		}	    			

		    	}
		        
	        if (policy.isUseSTSService()) {	        	
	        	// When the STS service uses a proof key, that key supplies the STS crypto
	        	// configuration and the STS alias, under the same validity rule as the signing
	        	// key.
	        	PolicyRemoteService prs = (PolicyRemoteService) policy.getStsservice();
	        	
	        	if (prs.isUseProof()) {
		    		X509Key kInf = (X509Key) prs.getKeyInformation();
		    		CryptoConfig cryptoCfg = createCryptoConfig(kInf, keystoreManager);
		    		
		    		// Default
		    		if (cryptoCfg != null && isValid(kInf)) {
		    			svcRampartCfg.setStsCryptoConfig(cryptoCfg);		    			
		    			svcRampartCfg.setStsAlias(kInf.getName().getValue());	    		
		    			RampartCallbackHandler.addEntry(kInf.getName().getValue(), kInf.getPassWord().getValue());
		    		}	    			    			
	        	}			        		        		        	
	        }   	
		    }
			
		    // Simple properties are applied after the keys, so USER_LN and ENCRYPTION_USER_LN
		    // replace the users taken from the keys. Names and values are trimmed, entries with
		    // empty values are skipped, and unknown names are ignored.
		    Iterator < SimpleProperty > iter = pConf.getSimpleProperty().iterator();
		    while (iter.hasNext()) {
		    	SimpleProperty prop = iter.next();
		    	String key = prop.getName().trim();
		    	String value = prop.getValue().trim();
		    	if (new String().equals(value)) continue;
	    		
		    	if ("TS_MAX_SKEW_LN".equals(key)) {
	    			svcRampartCfg.setTimestampMaxSkew(value);
	    		} else if ("TS_PRECISION_IN_MS_LN".equals(key)) {
	    			svcRampartCfg.setTimestampPrecisionInMilliseconds(value);
	    		} else if ("TS_TTL_LN".equals(key)) {
	    			svcRampartCfg.setTimestampTTL(value);
	    		} else if ("ENCRYPTION_USER_LN".equals(key)) {
	    			svcRampartCfg.setEncryptionUser(value);	    						        								
	    		} else if ("POLICY_VALIDATOR_CB_CLASS_LN".equals(key)) {
	    			svcRampartCfg.setPolicyValidatorCbClass(value);
	    		} else if ("PW_CB_CLASS_LN".equals(key)) {
	    			svcRampartCfg.setPwCbClass(value);
	    		} else if ("TOKEN_STORE_CLASS_LN".equals(key)) {
	    			svcRampartCfg.setTokenStoreClass(value);
	    		} else if ("USER_LN".equals(key)) {
	    			svcRampartCfg.setUser(value);
	    		} else if ("USER_CERT_ALIAS_LN".equals(key)) {
	    			svcRampartCfg.setUserCertAlias(value);	    							        					    		
		        } else if ("NAME_PASSWORD_CALLBACK".equals(key)){		        	
		        	RampartCallbackHandler.addEntry(getName(value), getPassword(value));	    			    			
	    		}
		    }
		    return svcRampartCfg;
	}
	
	/**
	 * True when the key exists and has a non-empty keystore alias; unlike isValid, it does not
	 * require a password.
	 */
	private static boolean isValidInTermsOfPublicCert(X509Key kInf) {
		if (kInf == null) {return false;}
		if (kInf.getKeyStoreAliasName() == null || new String().equals(kInf.getKeyStoreAliasName())) {return false;		    		
		} else {return true;}
	}
	
	/**
	 * Checks that the key has a keystore alias and a non-empty password.
	 */
	private static boolean isValid(X509Key kInf) {
		if (kInf == null) {return false;}
		if (kInf.getKeyStoreAliasName() == null || new String().equals(kInf.getKeyStoreAliasName())) {return false;		    		
		} else if (
				kInf.getPassWord() == null 
				|| kInf.getPassWord().getValue() == null 
				|| new String().equals(kInf.getPassWord().getValue())			
		) {
			return false;
		} else {return true;}
	}
	
    	
	/**
	 * Builds a Merlin crypto configuration from the keystore referenced by the key.
	 * 
	 * @param keyInf the key information
	 * @param keystoreManager the keystore manager
	 * @return the crypto configuration, or null if it cannot be built
	 */	
	private static CryptoConfig createCryptoConfig(X509Key keyInf, KeystoreManager keystoreManager) {

		if (keyInf == null){
			return null;
		}

		// The key's keystore alias selects a configuration from the manager, which must be
		// non-null. A missing keystore configuration, key configuration or resource yields null.
		String name = keyInf.getKeyStoreAliasName();
		KeyStoreConfiguration ksCfg = keystoreManager.getKeyStoreConfiguration(name);
		if ( ksCfg == null )
			return null;
		
		KeyConfiguration kc = ksCfg.getKeyConfiguration();		
		ResourceProxy resourceProxy = kc != null ? kc.getResourceProxy() : null;
		if (kc != null && resourceProxy != null) {
	        try{
				// The keystore type comes from the resource when it can be determined and defaults
				// to JKS otherwise.
				String kstype = KeyStoreTypeUtil.getTypeKeyStoreOrNull(resourceProxy);
				if (kstype == null) {
					kstype = "JKS";
				}
	        	
				File file = ResourceProxyResolverAccess.getResourceResolver().getFile(resourceProxy);
	        	
	        	// The WSS4J Merlin provider is configured through properties that name the
	        	// keystore type, the absolute file path and the password from the key
	        	// configuration.
	        	CryptoConfig cryptoCfg = new CryptoConfig();
	        	cryptoCfg.setProvider("org.apache.ws.security.components.crypto.Merlin");	        	
				Properties props = new Properties();
				props.put("org.apache.ws.security.crypto.merlin.keystore.type",kstype);
				props.put("org.apache.ws.security.crypto.merlin.file",file.getAbsolutePath());
				props.put("org.apache.ws.security.crypto.merlin.keystore.password",kc.getPassWord());			
				cryptoCfg.setProp(props);
				return cryptoCfg;
	        } catch(Exception e){
	        	return null;
	        }	
		}
		return null;
	}
	
	/**
	 * Separates a name from its password in NAME_PASSWORD_CALLBACK values; getName and getPassword
	 * both split on its first occurrence.
	 */
	public static final String PASSWORD_SEPARATOR = "$$";

	/**
	 * Returns the text before the first $$; for example, user$$pw gives user. A credential with no
	 * separator, or one that starts with it as in $$pw, throws IllegalArgumentException.
	 */
	public static String getName(String credential) {
		int index = credential.indexOf(PASSWORD_SEPARATOR);
		if (index > 0) {
			return credential.substring(0, index);
		} else {
			throw new IllegalArgumentException(NLS.bind("Argument '{0}' should contains password separator {1}", credential, PASSWORD_SEPARATOR));
		}
		
	}
	/**
	 * Returns everything after the first $$; for example, a$$b$$c gives b$$c. It rejects the same
	 * inputs as getName, so the two always agree on which credentials are accepted.
	 */
	public static String getPassword(String credential) {
		int index = credential.indexOf(PASSWORD_SEPARATOR);
		if (index > 0) {
			return credential.substring(credential.indexOf(PASSWORD_SEPARATOR) + PASSWORD_SEPARATOR.length());
		} else {
			throw new IllegalArgumentException(NLS.bind("Argument '{0}' should contains password separator {1}", credential, PASSWORD_SEPARATOR));
		}
	}
	
	// Re-registers the WS-SecurityPolicy 1.1 and 1.2 assertion builders with the policy engine.
	public static void fixAssertionBuilderIssue() {
        // Each call maps a WS-SecurityPolicy 1.1 assertion name to a builder, so policies parsed
        // later by PolicyEngine turn those elements into typed assertions.
        PolicyEngine.registerBuilder(SP11Constants.ALGORITHM_SUITE, (AssertionBuilder) new AlgorithmSuiteBuilder());
        PolicyEngine.registerBuilder(SP11Constants.ASYMMETRIC_BINDING, (AssertionBuilder) new AsymmetricBindingBuilder());
        PolicyEngine.registerBuilder(SP11Constants.ENCRYPTED_ELEMENTS, (AssertionBuilder) new EncryptedElementsBuilder());
        PolicyEngine.registerBuilder(SP11Constants.ENCRYPTED_PARTS, (AssertionBuilder) new EncryptedPartsBuilder());
        PolicyEngine.registerBuilder(SP11Constants.INITIATOR_TOKEN, (AssertionBuilder) new InitiatorTokenBuilder());
        PolicyEngine.registerBuilder(SP11Constants.LAYOUT, (AssertionBuilder) new LayoutBuilder());
        PolicyEngine.registerBuilder(SP11Constants.PROTECTION_TOKEN, (AssertionBuilder) new ProtectionTokenBuilder());
        PolicyEngine.registerBuilder(SP11Constants.RECIPIENT_TOKEN, (AssertionBuilder) new RecipientTokenBuilder());
        PolicyEngine.registerBuilder(SP11Constants.SIGNED_ELEMENTS, (AssertionBuilder) new SignedElementsBuilder());
        PolicyEngine.registerBuilder(SP11Constants.SIGNED_PARTS, (AssertionBuilder) new SignedPartsBuilder());
        
        // One shared builder instance is registered for all four 1.1 supporting-token assertion
        // names.
        SupportingTokensBuilder stb = new SupportingTokensBuilder();
        
        PolicyEngine.registerBuilder(SP11Constants.SUPPORTING_TOKENS, (AssertionBuilder) stb);
        PolicyEngine.registerBuilder(SP11Constants.SIGNED_SUPPORTING_TOKENS, (AssertionBuilder) stb);
        PolicyEngine.registerBuilder(SP11Constants.ENDORSING_SUPPORTING_TOKENS, (AssertionBuilder) stb);
        PolicyEngine.registerBuilder(SP11Constants.SIGNED_ENDORSING_SUPPORTING_TOKENS, (AssertionBuilder) stb);
        PolicyEngine.registerBuilder(SP11Constants.TRANSPORT_BINDING, (AssertionBuilder) new TransportBindingBuilder());
        PolicyEngine.registerBuilder(SP11Constants.TRANSPORT_TOKEN, (AssertionBuilder) new TransportTokenBuilder());
        PolicyEngine.registerBuilder(SP11Constants.USERNAME_TOKEN, (AssertionBuilder) new UsernameTokenBuilder());
        PolicyEngine.registerBuilder(SP11Constants.WSS10, (AssertionBuilder) new WSS10Builder());
        PolicyEngine.registerBuilder(SP11Constants.WSS11, (AssertionBuilder) new WSS11Builder());
        PolicyEngine.registerBuilder(SP11Constants.X509_TOKEN, (AssertionBuilder) new X509TokenBuilder());
        PolicyEngine.registerBuilder(SP11Constants.TRUST_10, (AssertionBuilder) new Trust10Builder());
        PolicyEngine.registerBuilder(SP11Constants.SECURITY_CONTEXT_TOKEN, (AssertionBuilder) new SecurityContextTokenBuilder());
        PolicyEngine.registerBuilder(SP11Constants.SECURE_CONVERSATION_TOKEN, (AssertionBuilder) new SecureConversationTokenBuilder());
        PolicyEngine.registerBuilder(SP11Constants.SYMMETRIC_BINDING, (AssertionBuilder) new SymmetricBindingBuilder());
        PolicyEngine.registerBuilder(SP11Constants.ISSUED_TOKEN, (AssertionBuilder) new IssuedTokenBuilder());
        PolicyEngine.registerBuilder(SP11Constants.REQUIRED_ELEMENTS, (AssertionBuilder) new RequiredElementsBuilder());
        // The 1.2 registrations mirror the 1.1 set under the SP12 names, using the secpolicy12
        // builder classes.
        PolicyEngine.registerBuilder(SP12Constants.ALGORITHM_SUITE, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.AlgorithmSuiteBuilder());
        PolicyEngine.registerBuilder(SP12Constants.ASYMMETRIC_BINDING, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.AsymmetricBindingBuilder());
        PolicyEngine.registerBuilder(SP12Constants.ENCRYPTED_ELEMENTS, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.EncryptedElementsBuilder());
        PolicyEngine.registerBuilder(SP12Constants.ENCRYPTED_PARTS, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.EncryptedPartsBuilder());
        PolicyEngine.registerBuilder(SP12Constants.INITIATOR_TOKEN, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.InitiatorTokenBuilder());
        PolicyEngine.registerBuilder(SP12Constants.LAYOUT, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.LayoutBuilder());
        PolicyEngine.registerBuilder(SP12Constants.PROTECTION_TOKEN, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.ProtectionTokenBuilder());
        PolicyEngine.registerBuilder(SP12Constants.RECIPIENT_TOKEN, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.RecipientTokenBuilder());
        PolicyEngine.registerBuilder(SP12Constants.SIGNED_ELEMENTS, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.SignedElementsBuilder());
        PolicyEngine.registerBuilder(SP12Constants.SIGNED_PARTS, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.SignedPartsBuilder());
        
        // The 1.2 supporting-token builder also covers the four encrypted supporting-token
        // variants, eight names in all.
        org.apache.ws.secpolicy12.builders.SupportingTokensBuilder stb2 = new org.apache.ws.secpolicy12.builders.SupportingTokensBuilder();
        
        PolicyEngine.registerBuilder(SP12Constants.SUPPORTING_TOKENS, (AssertionBuilder) stb2);
        PolicyEngine.registerBuilder(SP12Constants.SIGNED_SUPPORTING_TOKENS, (AssertionBuilder) stb2);
        PolicyEngine.registerBuilder(SP12Constants.ENDORSING_SUPPORTING_TOKENS, (AssertionBuilder) stb2);
        PolicyEngine.registerBuilder(SP12Constants.SIGNED_ENDORSING_SUPPORTING_TOKENS, (AssertionBuilder) stb2);
        PolicyEngine.registerBuilder(SP12Constants.ENCRYPTED_SUPPORTING_TOKENS, (AssertionBuilder) stb2);
        PolicyEngine.registerBuilder(SP12Constants.SIGNED_ENCRYPTED_SUPPORTING_TOKENS, (AssertionBuilder) stb2);
        PolicyEngine.registerBuilder(SP12Constants.ENDORSING_ENCRYPTED_SUPPORTING_TOKENS, (AssertionBuilder) stb2);
        PolicyEngine.registerBuilder(SP12Constants.SIGNED_ENDORSING_ENCRYPTED_SUPPORTING_TOKENS, (AssertionBuilder) stb2);
        PolicyEngine.registerBuilder(SP12Constants.TRANSPORT_BINDING, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.TransportBindingBuilder());
        PolicyEngine.registerBuilder(SP12Constants.TRANSPORT_TOKEN, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.TransportTokenBuilder());
        PolicyEngine.registerBuilder(SP12Constants.USERNAME_TOKEN, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.UsernameTokenBuilder());
        PolicyEngine.registerBuilder(SP12Constants.WSS10, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.WSS10Builder());
        PolicyEngine.registerBuilder(SP12Constants.WSS11, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.WSS11Builder());
        PolicyEngine.registerBuilder(SP12Constants.X509_TOKEN, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.X509TokenBuilder());
        // Trust 1.3 takes the place of Trust 1.0 for the 1.2 namespace.
        PolicyEngine.registerBuilder(SP12Constants.TRUST_13, (AssertionBuilder) new Trust13Builder());
        PolicyEngine.registerBuilder(SP12Constants.SECURITY_CONTEXT_TOKEN, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.SecurityContextTokenBuilder());
        PolicyEngine.registerBuilder(SP12Constants.SECURE_CONVERSATION_TOKEN, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.SecureConversationTokenBuilder());
        PolicyEngine.registerBuilder(SP12Constants.SYMMETRIC_BINDING, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.SymmetricBindingBuilder());
        PolicyEngine.registerBuilder(SP12Constants.ISSUED_TOKEN, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.IssuedTokenBuilder());
        PolicyEngine.registerBuilder(SP12Constants.REQUIRED_ELEMENTS, (AssertionBuilder) new org.apache.ws.secpolicy12.builders.RequiredElementsBuilder());
        // ContentEncryptedElements is registered only for 1.2; the 1.1 set here has no
        // counterpart.
        PolicyEngine.registerBuilder(SP12Constants.CONTENT_ENCRYPTED_ELEMENTS, (AssertionBuilder) new ContentEncryptedElementsBuilder());
	}
}
