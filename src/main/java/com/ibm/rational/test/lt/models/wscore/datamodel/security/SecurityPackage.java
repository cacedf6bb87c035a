package com.ibm.rational.test.lt.models.wscore.datamodel.security;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.impl.SecurityPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the security model: class ids, feature ids and meta objects. @generated */
public interface SecurityPackage extends EPackage {
	String eNAME = "security";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/security.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.security";
	SecurityPackage eINSTANCE = SecurityPackageImpl.init();
	int KEYSTORE_MANAGER = 0, KEYSTORE_MANAGER__KEY_STORE_CONFIGURATION = 0, KEYSTORE_MANAGER_FEATURE_COUNT = 1;
	int KEY_STORE_CONFIGURATION = 1, KEY_STORE_CONFIGURATION__NAME = 0, KEY_STORE_CONFIGURATION__KEY_CONFIGURATION = 1, KEY_STORE_CONFIGURATION_FEATURE_COUNT = 2;
	int KEY_CONFIGURATION = 2, KEY_CONFIGURATION__RESOURCE_PROXY = 0, KEY_CONFIGURATION__PASS_WORD = 1, KEY_CONFIGURATION_FEATURE_COUNT = 2;
	int SSL_CONFIGURATION_MANAGER = 3, SSL_CONFIGURATION_MANAGER__SSL_CONFIGURATION = 0, SSL_CONFIGURATION_MANAGER_FEATURE_COUNT = 1;
	int SSL_CONFIGURATION = 4, SSL_CONFIGURATION__ALIAS_NAME = 0, SSL_CONFIGURATION__USE_KEY_STORE = 1, SSL_CONFIGURATION__KEY = 2, SSL_CONFIGURATION__TRUST = 3, SSL_CONFIGURATION__ALWAYS_TRUE_TRUST_STORE = 4, SSL_CONFIGURATION__USE_TRUST_ALIAS = 5, SSL_CONFIGURATION__SELECTED_TRUST_ALIAS = 6, SSL_CONFIGURATION_FEATURE_COUNT = 7;
	EClass getKeystoreManager();
	EClass getKeyStoreConfiguration();
	EClass getKeyConfiguration();
	EClass getSSLConfigurationManager();
	EClass getSSLConfiguration();
	SecurityFactory getSecurityFactory();
	interface Literals {
		EClass KEYSTORE_MANAGER = eINSTANCE.getKeystoreManager();
		EClass KEY_STORE_CONFIGURATION = eINSTANCE.getKeyStoreConfiguration();
		EClass KEY_CONFIGURATION = eINSTANCE.getKeyConfiguration();
		EClass SSL_CONFIGURATION_MANAGER = eINSTANCE.getSSLConfigurationManager();
		EClass SSL_CONFIGURATION = eINSTANCE.getSSLConfiguration();
	}
}
