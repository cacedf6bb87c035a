/*
 * Model object that groups the web service settings: an SSL configuration manager, a protocol
 * configuration store manager, and a keystore manager exposed as algoStore.
 * ConfigurationPackageImpl registers these as references 0, 1 and 2.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.configuration;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationStoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfigurationManager;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface RPTWebServiceConfiguration extends EObject {
	SSLConfigurationManager getSslStore();
	void setSslStore(SSLConfigurationManager value);
	ProtocolConfigurationStoreManager getProtocolConfigurations();
	void setProtocolConfigurations(ProtocolConfigurationStoreManager value);
	KeystoreManager getAlgoStore();
	void setAlgoStore(KeystoreManager value);
}
