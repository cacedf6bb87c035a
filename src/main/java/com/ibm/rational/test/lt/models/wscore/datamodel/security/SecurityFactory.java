package com.ibm.rational.test.lt.models.wscore.datamodel.security;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.impl.SecurityFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the security model. @generated */
public interface SecurityFactory extends EFactory {
	SecurityFactory eINSTANCE = SecurityFactoryImpl.init();
	KeystoreManager createKeystoreManager();
	KeyStoreConfiguration createKeyStoreConfiguration();
	KeyConfiguration createKeyConfiguration();
	SSLConfigurationManager createSSLConfigurationManager();
	SSLConfiguration createSSLConfiguration();
	SecurityPackage getSecurityPackage();
}
