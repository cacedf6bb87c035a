/*
 * Creates instances of the five xmlsec classes it has cases for, by typed method or by EClass, and
 * supplies the factory registered for the xmlsec namespace.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.KeyInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.X509Key;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class XmlsecFactoryImpl extends EFactoryImpl implements XmlsecFactory {
	/**
	 * Prefers a factory already in the global registry under the namespace URI; if none is there,
	 * or the lookup throws, in which case the exception is logged through EcorePlugin, a new
	 * instance is returned.
	 */
	public static XmlsecFactory init() {
		try {
			XmlsecFactory f = (XmlsecFactory)EPackage.Registry.INSTANCE.getEFactory(XmlsecPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new XmlsecFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// The cases are the classifier IDs given by createEClass in XmlsecPackageImpl: 2
		// KeyInformation, 3 X509Key, 4 PolicyAlgorithm, 17 SecurityPortConfiguration, 18
		// SecurityPortStore; any other class throws IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case 2: return createKeyInformation();
			case 3: return createX509Key();
			case 4: return createPolicyAlgorithm();
			case 17: return createSecurityPortConfiguration();
			case 18: return createSecurityPortStore();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public KeyInformation createKeyInformation() { return new KeyInformationImpl(); }
	public X509Key createX509Key() { return new X509KeyImpl(); }
	public PolicyAlgorithm createPolicyAlgorithm() { return new PolicyAlgorithmImpl(); }
	public SecurityPortConfiguration createSecurityPortConfiguration() { return new SecurityPortConfigurationImpl(); }
	public SecurityPortStore createSecurityPortStore() { return new SecurityPortStoreImpl(); }
	/**
	 * Casts the package this factory is bound to.
	 */
	public XmlsecPackage getXmlsecPackage() { return (XmlsecPackage)getEPackage(); }
}
