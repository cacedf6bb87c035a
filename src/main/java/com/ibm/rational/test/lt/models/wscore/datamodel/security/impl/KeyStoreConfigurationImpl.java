/*
 * Implements the named key store entry. Its name attribute is feature 0 and its key configuration
 * reference is feature 1, as SecurityPackageImpl.createContents numbers them, and both go through
 * EMF's reflective eGet and eSet.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyStoreConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class KeyStoreConfigurationImpl extends EObjectImpl implements KeyStoreConfiguration {
	protected EClass eStaticClass() { return SecurityPackage.Literals.KEY_STORE_CONFIGURATION; }
	/**
	 * With zero static features, both values live in EMF's dynamic settings rather than in fields.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public String getName() { return (String)eGet(0, true, true); }
	public void setName(String value) { eSet(0, value); }
	public KeyConfiguration getKeyConfiguration() { return (KeyConfiguration)eGet(1, true, true); }
	public void setKeyConfiguration(KeyConfiguration value) { eSet(1, value); }
}
