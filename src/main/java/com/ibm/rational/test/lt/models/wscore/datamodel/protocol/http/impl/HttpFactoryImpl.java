/*
 * Creates the concrete objects of the HTTP model. init returns the factory already registered for
 * the package namespace URI, or a new one when none is registered or the lookup throws. The
 * generic create dispatches on an EClass's classifier ID to the typed create methods, each of
 * which constructs the matching Impl class, and getHttpPackage hands back the package this factory
 * belongs to.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.ConnectionType;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.KerberosAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.NTLMAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.Proxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.SSLConnection;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class HttpFactoryImpl extends EFactoryImpl implements HttpFactory {
	public static HttpFactory init() {
		try {
			// A factory registered under the package namespace URI is returned as is, so
			// HttpFactory.eINSTANCE and the registry give the same object.
			HttpFactory f = (HttpFactory)EPackage.Registry.INSTANCE.getEFactory(HttpPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			// A failing lookup is logged and not rethrown, so init still falls through to a new
			// factory.
			EcorePlugin.INSTANCE.log(e);
		}
		return new HttpFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Classifier IDs 0 to 7 are the ones HttpPackageImpl.createContents passes to
		// createEClass; for example the Proxy class is created with 4, so create on it returns a
		// new ProxyImpl.
		switch (eClass.getClassifierID()) {
			case 0: return createHttpProtocol();
			case 1: return createHttpCallConfigurationAlias();
			case 2: return createHttpCallConfiguration();
			case 3: return createConnectionType();
			case 4: return createProxy();
			case 5: return createSSLConnection();
			case 6: return createKerberosAuthentification();
			case 7: return createNTLMAuthentification();
			// Any other classifier ID, such as one from a class of another package, ends here with
			// IllegalArgumentException naming the class.
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public HttpProtocol createHttpProtocol() { return new HttpProtocolImpl(); }
	public HttpCallConfigurationAlias createHttpCallConfigurationAlias() { return new HttpCallConfigurationAliasImpl(); }
	public HttpCallConfiguration createHttpCallConfiguration() { return new HttpCallConfigurationImpl(); }
	public ConnectionType createConnectionType() { return new ConnectionTypeImpl(); }
	public Proxy createProxy() { return new ProxyImpl(); }
	public SSLConnection createSSLConnection() { return new SSLConnectionImpl(); }
	public KerberosAuthentification createKerberosAuthentification() { return new KerberosAuthentificationImpl(); }
	public NTLMAuthentification createNTLMAuthentification() { return new NTLMAuthentificationImpl(); }
	/**
	 * Casts the factory's package; the cast fails if that package is not an HttpPackage.
	 */
	public HttpPackage getHttpPackage() { return (HttpPackage)getEPackage(); }
}
