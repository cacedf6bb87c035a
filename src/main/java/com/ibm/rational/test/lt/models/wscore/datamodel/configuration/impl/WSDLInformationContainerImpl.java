/*
 * Stores a WSDL, a keystore manager and a security port store reflectively through EMF. Indexes 0,
 * 1 and 2 match wsdl, keyStore and securityOperationConfiguration as created in
 * ConfigurationPackageImpl.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class WSDLInformationContainerImpl extends EObjectImpl implements WSDLInformationContainer {
	protected EClass eStaticClass() { return ConfigurationPackage.Literals.WSDL_INFORMATION_CONTAINER; }
	/**
	 * Zero static features makes every index dynamic, so the values live in EMF's settings and no
	 * Java fields are needed.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public Wsdl getWsdl() { return (Wsdl)eGet(0, true, true); }
	/**
	 * Changing an index here without changing the package's r calls would read or write the wrong
	 * reference.
	 */
	public void setWsdl(Wsdl value) { eSet(0, value); }
	public KeystoreManager getKeyStore() { return (KeystoreManager)eGet(1, true, true); }
	public void setKeyStore(KeystoreManager value) { eSet(1, value); }
	public SecurityPortStore getSecurityOperationConfiguration() { return (SecurityPortStore)eGet(2, true, true); }
	public void setSecurityOperationConfiguration(SecurityPortStore value) { eSet(2, value); }
}
