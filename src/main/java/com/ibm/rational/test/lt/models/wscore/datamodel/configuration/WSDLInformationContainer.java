/*
 * Model object that pairs one WSDL with a keystore manager and a security port store. Each getter
 * and setter pair maps to one of the three references defined in ConfigurationPackageImpl.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.configuration;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface WSDLInformationContainer extends EObject {
	Wsdl getWsdl();
	void setWsdl(Wsdl value);
	KeystoreManager getKeyStore();
	void setKeyStore(KeystoreManager value);
	SecurityPortStore getSecurityOperationConfiguration();
	void setSecurityOperationConfiguration(SecurityPortStore value);
}
