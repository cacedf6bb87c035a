/*
 * Binds an alias name, feature 0, to the head of a chain of security algorithms, feature 1, both
 * kept through reflective eGet and eSet.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SecurityPortConfigurationImpl extends EObjectImpl implements SecurityPortConfiguration {
	protected EClass eStaticClass() { return XmlsecPackage.Literals.SECURITY_PORT_CONFIGURATION; }
	protected int eStaticFeatureCount() { return 0; }
	public String getAliasName() { return (String)eGet(0, true, true); }
	public void setAliasName(String value) { eSet(0, value); }
	public IChainedAlgorithm getIChainedAlgorithm() { return (IChainedAlgorithm)eGet(1, true, true); }
	public void setIChainedAlgorithm(IChainedAlgorithm value) { eSet(1, value); }
	/**
	 * Object-typed bridge to the typed accessors; the setter casts, so a value that is not an
	 * IChainedAlgorithm throws ClassCastException.
	 */
	public Object getIChainedAlgorithmOLD() { return getIChainedAlgorithm(); }
	public void setIChainedAlgorithm(Object newValue) { setIChainedAlgorithm((IChainedAlgorithm)newValue); }
	/**
	 * Calling equals on the constant means a null alias name gives false instead of throwing.
	 */
	public boolean isDefaultConfiguration() { return DEFAULTCONFIGURATION.equals(getAliasName()); }
}
