/*
 * Creates new web-service configuration model objects through the model factories and fills them
 * with default sub-stores. createRPTWebServiceConfiguration makes an empty configuration and
 * passes it to configureDefaultRPTWebServiceConfiguration. That method installs an SSL store, a
 * protocol configuration store manager seeded with HTTP, JMS, MQ and .NET entries, and an
 * algorithm key store. createWSDLInformationContainer wraps a WSDL with its own key store and
 * security port store, then updates its security model with algorithms.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationStoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.util.ProtocolCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.AlgorithmReferenceUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.util.SecurityCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.util.XmlsecCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;

public class ConfigurationUtil {

	/**
	 * 
	 * @return an empty WSDLStore
	 */
	public static WSDLStore createWSDLStore() {
		return ConfigurationFactory.eINSTANCE.createWSDLStore();
	}

	/**
	 * 
	 * @return a RPTWebServiceConfiguration filled with the default stores
	 */
	public static RPTWebServiceConfiguration createRPTWebServiceConfiguration() {
		final RPTWebServiceConfiguration conf = ConfigurationFactory.eINSTANCE
				.createRPTWebServiceConfiguration();
		// The defaults are installed before returning, so callers of this method get a
		// configuration whose stores are already set.
		configureDefaultRPTWebServiceConfiguration(conf);

		return conf;
	}

	/**
	 * @param conf
	 *            a non initialized RPTWebServiceConfiguration
	 */
	public static void configureDefaultRPTWebServiceConfiguration(
			RPTWebServiceConfiguration conf) {
		conf.setSslStore(SecurityCreationUtil.createSSLConfigurationManager());
		conf.setProtocolConfigurations(ProtocolCreationUtil
				.createProtocolConfigurationStoreManager());
		// These calls read the manager back from conf, so they must come after
		// setProtocolConfigurations or they would seed whatever manager conf held before.
		configureDefaultStoreForHttp(conf.getProtocolConfigurations());
		configureDefaultStoreForJMS(conf.getProtocolConfigurations());
		configureDefaultStoreForMQ(conf.getProtocolConfigurations());
		configureDefaultStoreForDotNet(conf.getProtocolConfigurations());
		conf.setAlgoStore(SecurityCreationUtil.createKeyStoreManager());
	}

	private static void configureDefaultStoreForHttp(
			ProtocolConfigurationStoreManager pcsm) {

		// Each default protocol entry is registered under its own fixed key string; changing a key
		// changes the name under which that default is stored.
		pcsm.addProtocolConfiguration("XdefaulthttpX", //$NON-NLS-1$
				ProtocolCreationUtil.createHttpCallConfiguration());
	}

	private static void configureDefaultStoreForDotNet(
			ProtocolConfigurationStoreManager pcsm) {

		pcsm.addProtocolConfiguration("XdefaultDotNetX", //$NON-NLS-1$
				ProtocolCreationUtil.createDOTNETProtocolConfiguration());
	}

	private static void configureDefaultStoreForJMS(
			ProtocolConfigurationStoreManager pcsm) {

		pcsm.addProtocolConfiguration("XdefaultjmsX", //$NON-NLS-1$
				ProtocolCreationUtil.createJMSProtocolConfiguration());
	}

	private static void configureDefaultStoreForMQ(
			ProtocolConfigurationStoreManager pcsm) {

		pcsm.addProtocolConfiguration("XdefaultmqX", //$NON-NLS-1$
				ProtocolCreationUtil.createMQProtocolConfiguration());
	}

	public static WSDLInformationContainer createWSDLInformationContainer(
			final Wsdl wsdl) {

		final WSDLInformationContainer res = ConfigurationFactory.eINSTANCE
				.createWSDLInformationContainer();

		res.setWsdl(wsdl);

		res.setKeyStore(SecurityCreationUtil.createKeyStoreManager());

		res.setSecurityOperationConfiguration(XmlsecCreationUtil
				.createSecurityPortStore());

		// Runs last because it works on the whole container, after the WSDL, key store and
		// security port store have been set.
		AlgorithmReferenceUtil.updateWsdlSecurityModelWithAlgorithm(res);

		return res;
	}

}
