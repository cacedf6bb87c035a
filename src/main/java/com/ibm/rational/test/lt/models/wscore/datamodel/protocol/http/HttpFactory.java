package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl.HttpFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the http model. @generated */
public interface HttpFactory extends EFactory {
	HttpFactory eINSTANCE = HttpFactoryImpl.init();
	HttpProtocol createHttpProtocol();
	HttpCallConfigurationAlias createHttpCallConfigurationAlias();
	HttpCallConfiguration createHttpCallConfiguration();
	ConnectionType createConnectionType();
	Proxy createProxy();
	SSLConnection createSSLConnection();
	KerberosAuthentification createKerberosAuthentification();
	NTLMAuthentification createNTLMAuthentification();
	HttpPackage getHttpPackage();
}
