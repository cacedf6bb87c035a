/*
 * Static helpers that hand out a new key store manager or SSL configuration manager, each made by
 * the shared SecurityFactory instance.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfigurationManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityFactory;

/** Creates the stores of the security model. */
public final class SecurityCreationUtil {
	/**
	 * Private so no instance is ever made; every member is static.
	 */
	private SecurityCreationUtil() {
	}

	public static KeystoreManager createKeyStoreManager() {
		return SecurityFactory.eINSTANCE.createKeystoreManager();
	}

	public static SSLConfigurationManager createSSLConfigurationManager() {
		return SecurityFactory.eINSTANCE.createSSLConfigurationManager();
	}
}
