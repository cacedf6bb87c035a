package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecFactory;

/** Creates the objects of the message security model. */
public final class XmlsecCreationUtil {
	private XmlsecCreationUtil() {
	}

	/** A store holding the default configuration (no algorithm) that ports use until one is set for them. */
	public static SecurityPortStore createSecurityPortStore() {
		SecurityPortStore store = XmlsecFactory.eINSTANCE.createSecurityPortStore();
		store.getSecurityPortConfiguration().add(createSecurityOperationConfiguration(null, SecurityPortConfiguration.DEFAULTCONFIGURATION));
		return store;
	}

	public static SecurityPortConfiguration createSecurityOperationConfiguration(IChainedAlgorithm algorithm, String aliasName) {
		SecurityPortConfiguration conf = XmlsecFactory.eINSTANCE.createSecurityPortConfiguration();
		conf.setAliasName(aliasName);
		conf.setIChainedAlgorithm(algorithm);
		return conf;
	}
}
