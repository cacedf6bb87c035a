/*
 * Implements the SSL configuration manager: it holds the list of SSL configurations and looks one
 * up by alias.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfigurationManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SSLConfigurationManagerImpl extends EObjectImpl implements SSLConfigurationManager {
	protected EClass eStaticClass() { return SecurityPackage.Literals.SSL_CONFIGURATION_MANAGER; }
	protected int eStaticFeatureCount() { return 0; }
	public EList getSSLConfiguration() { return (EList)eGet(0, true, true); }
	public SSLConfiguration getSSLConfiguration(String alias) {
		// Scans the list in order and returns the first configuration whose alias name equals the
		// argument, so duplicates resolve to the earliest entry. A null alias, or one with no
		// match, yields null.
		for (Object o : getSSLConfiguration()) if (alias != null && alias.equals(((SSLConfiguration)o).getAliasName())) return (SSLConfiguration)o;
		return null;
	}
}
