/*
 * Implements the key store manager: it exposes its list of key store configurations and searches
 * that list by name.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyStoreConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class KeystoreManagerImpl extends EObjectImpl implements KeystoreManager {
	protected EClass eStaticClass() { return SecurityPackage.Literals.KEYSTORE_MANAGER; }
	protected int eStaticFeatureCount() { return 0; }
	public EList getKeyStoreConfiguration() { return (EList)eGet(0, true, true); }
	public KeyStoreConfiguration getKeyStoreConfiguration(String name) {
		// A linear scan returns the first entry whose name equals the argument, so with duplicate
		// names the earlier entry wins. A null name, or a name with no match, returns null.
		for (Object o : getKeyStoreConfiguration()) if (name != null && name.equals(((KeyStoreConfiguration)o).getName())) return (KeyStoreConfiguration)o;
		return null;
	}
}
