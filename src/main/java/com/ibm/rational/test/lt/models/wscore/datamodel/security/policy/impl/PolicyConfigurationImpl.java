/*
 * Implements PolicyConfiguration by routing every getter and setter through EMF's reflective eGet
 * and eSet. Each call passes the feature ID 0 to 6 that PolicyPackage assigns: three boolean
 * switches, a list of simple properties and three KeyInformation stores.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.KeyInformation;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PolicyConfigurationImpl extends EObjectImpl implements PolicyConfiguration {
	protected EClass eStaticClass() { return PolicyPackage.Literals.POLICY_CONFIGURATION; }
	/**
	 * Returning 0 marks every feature as dynamic, so values are kept in the object's EMF settings
	 * rather than in Java fields.
	 */
	protected int eStaticFeatureCount() { return 0; }
	/**
	 * The cast unboxes the Boolean that eGet returns; the ID must match PolicyPackage, or another
	 * feature's value comes back.
	 */
	public boolean isUseSignature() { return (Boolean)eGet(0, true, true); }
	public void setUseSignature(boolean value) { eSet(0, value); }
	public boolean isUseEncryption() { return (Boolean)eGet(1, true, true); }
	public void setUseEncryption(boolean value) { eSet(1, value); }
	public boolean isUseUncryption() { return (Boolean)eGet(2, true, true); }
	public void setUseUncryption(boolean value) { eSet(2, value); }
	/**
	 * Many-valued, so there is no setter: callers edit the live list that eGet returns.
	 */
	public EList getSimpleProperty() { return (EList)eGet(3, true, true); }
	public KeyInformation getSignaturestore() { return (KeyInformation)eGet(4, true, true); }
	public void setSignaturestore(KeyInformation value) { eSet(4, value); }
	public KeyInformation getEncryptionstore() { return (KeyInformation)eGet(5, true, true); }
	public void setEncryptionstore(KeyInformation value) { eSet(5, value); }
	public KeyInformation getUncryptionstore() { return (KeyInformation)eGet(6, true, true); }
	public void setUncryptionstore(KeyInformation value) { eSet(6, value); }
}
