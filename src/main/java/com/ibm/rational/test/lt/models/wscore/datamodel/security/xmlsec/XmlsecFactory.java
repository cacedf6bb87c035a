package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.XmlsecFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the xmlsec model. @generated */
public interface XmlsecFactory extends EFactory {
	XmlsecFactory eINSTANCE = XmlsecFactoryImpl.init();
	KeyInformation createKeyInformation();
	X509Key createX509Key();
	PolicyAlgorithm createPolicyAlgorithm();
	SecurityPortConfiguration createSecurityPortConfiguration();
	SecurityPortStore createSecurityPortStore();
	XmlsecPackage getXmlsecPackage();
}
