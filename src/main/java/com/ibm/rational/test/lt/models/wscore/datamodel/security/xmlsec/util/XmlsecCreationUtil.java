package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.PolicyCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.X509Key;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecFactory;

/** Creates the objects of the message security model. */
public final class XmlsecCreationUtil {
	private XmlsecCreationUtil() {
	}

	/** A store holding the default configuration (no algorithm) that ports use until one is set for them. */
	public static SecurityPortStore createSecurityPortStore() {
		SecurityPortStore store = XmlsecFactory.eINSTANCE.createSecurityPortStore();
		// The new store gets one entry, with a null algorithm and the alias
		// SecurityPortConfiguration.DEFAULTCONFIGURATION, added right after it is created.
		store.getSecurityPortConfiguration().add(createSecurityOperationConfiguration(null, SecurityPortConfiguration.DEFAULTCONFIGURATION));
		return store;
	}

	/**
	 * Builds a port configuration for an alias. The algorithm may be null, as it is for the
	 * default configuration.
	 */
	public static SecurityPortConfiguration createSecurityOperationConfiguration(IChainedAlgorithm algorithm, String aliasName) {
		SecurityPortConfiguration conf = XmlsecFactory.eINSTANCE.createSecurityPortConfiguration();
		conf.setAliasName(aliasName);
		conf.setIChainedAlgorithm(algorithm);
		return conf;
	}

	/** A key of a key store: its name (the certificate alias), the key store and the key's password. */
	public static X509Key createX509Key(String name, String keyStoreAliasName, String passWord) {
		// Each argument is set as given, null included; nothing is checked here.
		X509Key key = XmlsecFactory.eINSTANCE.createX509Key();
		key.setName(name);
		key.setKeyStoreAliasName(keyStoreAliasName);
		key.setPassWord(passWord);
		return key;
	}

	/** A policy algorithm with a default policy model (a policy of the WSDL, no key store used). */
	public static PolicyAlgorithm createPolicyAlgorithm() {
		PolicyAlgorithm algo = XmlsecFactory.eINSTANCE.createPolicyAlgorithm();
		algo.setPolicy(PolicyCreationUtil.createPolicyMdl());
		return algo;
	}
}
