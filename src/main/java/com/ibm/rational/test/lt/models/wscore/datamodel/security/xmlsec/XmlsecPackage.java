package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.XmlsecPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the xmlsec model: class ids, feature ids and meta objects. @generated */
public interface XmlsecPackage extends EPackage {
	String eNAME = "xmlsec";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/security/xmlsec.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.security.xmlsec";
	XmlsecPackage eINSTANCE = XmlsecPackageImpl.init();
	int I_SECURITY_ALGORITHM = 0, I_SECURITY_ALGORITHM_FEATURE_COUNT = 0;
	int I_CHAINED_ALGORITHM = 1, I_CHAINED_ALGORITHM__NEXTPROCESS = 0, I_CHAINED_ALGORITHM_FEATURE_COUNT = 1;
	int KEY_INFORMATION = 2, KEY_INFORMATION__NAME = 0, KEY_INFORMATION_FEATURE_COUNT = 1;
	int X509_KEY = 3, X509_KEY__NAME = 0, X509_KEY__KEY_STORE_ALIAS_NAME = 1, X509_KEY__PASS_WORD = 2, X509_KEY_FEATURE_COUNT = 3;
	int POLICY_ALGORITHM = 4, POLICY_ALGORITHM__NEXTPROCESS = 0, POLICY_ALGORITHM__POLICY = 1, POLICY_ALGORITHM_FEATURE_COUNT = 2;
	int XML_HEADERS_ALGORITHM = 5, XML_HEADERS_ALGORITHM__NEXTPROCESS = 0, XML_HEADERS_ALGORITHM_FEATURE_COUNT = 1;
	int ADRESSING_ALGORITHM = 6, ADRESSING_ALGORITHM__NEXTPROCESS = 0, ADRESSING_ALGORITHM_FEATURE_COUNT = 1;
	int CUSTOM_SECURITY_ALGORITHM = 7, CUSTOM_SECURITY_ALGORITHM__NEXTPROCESS = 0, CUSTOM_SECURITY_ALGORITHM_FEATURE_COUNT = 1;
	int SECURITY_PORT_CONFIGURATION = 8, SECURITY_PORT_CONFIGURATION__ALIAS_NAME = 0, SECURITY_PORT_CONFIGURATION__I_CHAINED_ALGORITHM = 1, SECURITY_PORT_CONFIGURATION_FEATURE_COUNT = 2;
	int SECURITY_PORT_STORE = 9, SECURITY_PORT_STORE__SECURITY_PORT_CONFIGURATION = 0, SECURITY_PORT_STORE_FEATURE_COUNT = 1;
	EClass getISecurityAlgorithm();
	EClass getIChainedAlgorithm();
	EClass getKeyInformation();
	EClass getX509Key();
	EClass getPolicyAlgorithm();
	EClass getXmlHeadersAlgorithm();
	EClass getAdressingAlgorithm();
	EClass getCustomSecurityAlgorithm();
	EClass getSecurityPortConfiguration();
	EClass getSecurityPortStore();
	XmlsecFactory getXmlsecFactory();
	interface Literals {
		EClass I_SECURITY_ALGORITHM = eINSTANCE.getISecurityAlgorithm();
		EClass I_CHAINED_ALGORITHM = eINSTANCE.getIChainedAlgorithm();
		EClass KEY_INFORMATION = eINSTANCE.getKeyInformation();
		EClass X509_KEY = eINSTANCE.getX509Key();
		EClass POLICY_ALGORITHM = eINSTANCE.getPolicyAlgorithm();
		EClass XML_HEADERS_ALGORITHM = eINSTANCE.getXmlHeadersAlgorithm();
		EClass ADRESSING_ALGORITHM = eINSTANCE.getAdressingAlgorithm();
		EClass CUSTOM_SECURITY_ALGORITHM = eINSTANCE.getCustomSecurityAlgorithm();
		EClass SECURITY_PORT_CONFIGURATION = eINSTANCE.getSecurityPortConfiguration();
		EClass SECURITY_PORT_STORE = eINSTANCE.getSecurityPortStore();
	}
}
