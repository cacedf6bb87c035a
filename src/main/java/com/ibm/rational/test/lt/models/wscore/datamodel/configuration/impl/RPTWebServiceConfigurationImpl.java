/*
 * Stores the three configuration references reflectively through EMF. Each getter and setter
 * passes the index ConfigurationPackageImpl gave the reference (0 sslStore, 1
 * protocolConfigurations, 2 algoStore), and the getters cast the result.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationStoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfigurationManager;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RPTWebServiceConfigurationImpl extends EObjectImpl implements RPTWebServiceConfiguration {
	protected EClass eStaticClass() { return ConfigurationPackage.Literals.RPT_WEB_SERVICE_CONFIGURATION; }
	/**
	 * With no static features, every index is dynamic, so the values live in EMF's per-object
	 * settings rather than Java fields.
	 */
	protected int eStaticFeatureCount() { return 0; }
	/**
	 * The second argument asks eGet to resolve proxies before the cast, so a value loaded from
	 * another resource comes back as the real object when it can be resolved.
	 */
	public SSLConfigurationManager getSslStore() { return (SSLConfigurationManager)eGet(0, true, true); }
	public void setSslStore(SSLConfigurationManager value) { eSet(0, value); }
	public ProtocolConfigurationStoreManager getProtocolConfigurations() { return (ProtocolConfigurationStoreManager)eGet(1, true, true); }
	public void setProtocolConfigurations(ProtocolConfigurationStoreManager value) { eSet(1, value); }
	public KeystoreManager getAlgoStore() { return (KeystoreManager)eGet(2, true, true); }
	public void setAlgoStore(KeystoreManager value) { eSet(2, value); }
}
