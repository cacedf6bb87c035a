/*
 * Implements one SSL configuration model object. It holds an alias name, key and trust key
 * configurations, trust alias options and a selected trust alias. All of them are read and written
 * reflectively at feature indices 0 to 6, following SecurityPackageImpl.createContents and the
 * SSL_CONFIGURATION__ constants.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityPackage;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SSLConfigurationImpl extends EObjectImpl implements SSLConfiguration {
	protected EClass eStaticClass() { return SecurityPackage.Literals.SSL_CONFIGURATION; }
	protected int eStaticFeatureCount() { return 0; }
	public String getAliasName() { return (String)eGet(0, true, true); }
	public void setAliasName(String value) { eSet(0, value); }
	/**
	 * useKeyStore is an EBooleanObject attribute, so this getter, like getAlwaysTrueTrustStore,
	 * can return null rather than false.
	 */
	public Boolean getUseKeyStore() { return (Boolean)eGet(1, true, true); }
	public void setUseKeyStore(Boolean value) { eSet(1, value); }
	public KeyConfiguration getKey() { return (KeyConfiguration)eGet(2, true, true); }
	public void setKey(KeyConfiguration value) { eSet(2, value); }
	public KeyConfiguration getTrust() { return (KeyConfiguration)eGet(3, true, true); }
	public void setTrust(KeyConfiguration value) { eSet(3, value); }
	public Boolean getAlwaysTrueTrustStore() { return (Boolean)eGet(4, true, true); }
	public void setAlwaysTrueTrustStore(Boolean value) { eSet(4, value); }
	/**
	 * useTrustAlias is the one primitive EBoolean flag here, so its value is unboxed to boolean.
	 */
	public boolean isUseTrustAlias() { return (Boolean)eGet(5, true, true); }
	public void setUseTrustAlias(boolean value) { eSet(5, value); }
	/**
	 * The selected trust alias is a reference to a utils package ReferencedString object, not a
	 * plain string attribute.
	 */
	public ReferencedString getSelectedTrustAlias() { return (ReferencedString)eGet(6, true, true); }
	public void setSelectedTrustAlias(ReferencedString value) { eSet(6, value); }
}
