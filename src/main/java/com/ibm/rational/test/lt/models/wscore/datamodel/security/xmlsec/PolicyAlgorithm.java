/*
 * Chained algorithm driven by a PolicyMdl and fed, through setters, the message data content, the
 * WSDL port information, the web service configuration and a key store manager; process applies it
 * to a DOM document with a key store. SecurityProcessor calls process when sending and, on
 * receipt, sets the manager before unProcess.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.DataContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPortInformation;
import org.w3c.dom.Document;

/** @model */
public interface PolicyAlgorithm extends IChainedAlgorithm {
	PolicyMdl getPolicy();
	void setPolicy(PolicyMdl value);
	void setDataContent(DataContent dc);
	void setWsdlPortInformation(WsdlPortInformation wpi);
	void setRPTWebServiceConfiguration(RPTWebServiceConfiguration conf);
	void setKeyStoreManager(KeystoreManager manager);
	void process(Document doc, KeystoreManager keystore);
}
