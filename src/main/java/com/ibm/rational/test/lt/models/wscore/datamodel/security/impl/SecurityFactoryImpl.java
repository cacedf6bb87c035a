/*
 * Creates the five security model objects, either through the typed create methods or from an
 * EClass through create. init first asks the global EPackage registry for a factory already
 * registered under the security namespace URI. It builds a fresh one only when none is found or
 * the lookup throws, and that exception is logged through EcorePlugin rather than propagated.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyStoreConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfigurationManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SecurityFactoryImpl extends EFactoryImpl implements SecurityFactory {
	public static SecurityFactory init() {
		try {
			SecurityFactory f = (SecurityFactory)EPackage.Registry.INSTANCE.getEFactory(SecurityPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new SecurityFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Classifier ids 0 to 4 are the ones SecurityPackageImpl.createContents assigns and the
		// SecurityPackage constants name; for example, KEY_CONFIGURATION is 2 and maps to
		// createKeyConfiguration. Other ids throw IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case 0: return createKeystoreManager();
			case 1: return createKeyStoreConfiguration();
			case 2: return createKeyConfiguration();
			case 3: return createSSLConfigurationManager();
			case 4: return createSSLConfiguration();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public KeystoreManager createKeystoreManager() { return new KeystoreManagerImpl(); }
	public KeyStoreConfiguration createKeyStoreConfiguration() { return new KeyStoreConfigurationImpl(); }
	public KeyConfiguration createKeyConfiguration() { return new KeyConfigurationImpl(); }
	public SSLConfigurationManager createSSLConfigurationManager() { return new SSLConfigurationManagerImpl(); }
	public SSLConfiguration createSSLConfiguration() { return new SSLConfigurationImpl(); }
	/**
	 * getEPackage returns the package this factory belongs to, cast to the security package type.
	 */
	public SecurityPackage getSecurityPackage() { return (SecurityPackage)getEPackage(); }
}
