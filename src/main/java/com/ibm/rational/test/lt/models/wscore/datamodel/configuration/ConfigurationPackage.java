package com.ibm.rational.test.lt.models.wscore.datamodel.configuration;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl.ConfigurationPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the configuration model: class ids, feature ids and meta objects. @generated */
public interface ConfigurationPackage extends EPackage {
	String eNAME = "configuration";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/configuration.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.configuration";
	ConfigurationPackage eINSTANCE = ConfigurationPackageImpl.init();
	int RPT_WEB_SERVICE_CONFIGURATION = 0, RPT_WEB_SERVICE_CONFIGURATION__SSL_STORE = 0, RPT_WEB_SERVICE_CONFIGURATION__PROTOCOL_CONFIGURATIONS = 1, RPT_WEB_SERVICE_CONFIGURATION__ALGO_STORE = 2, RPT_WEB_SERVICE_CONFIGURATION_FEATURE_COUNT = 3;
	int WSDL_STORE = 1, WSDL_STORE__WSDL_INFORMATION_CONTAINER = 0, WSDL_STORE_FEATURE_COUNT = 1;
	int WSDL_INFORMATION_CONTAINER = 2, WSDL_INFORMATION_CONTAINER__WSDL = 0, WSDL_INFORMATION_CONTAINER__KEY_STORE = 1, WSDL_INFORMATION_CONTAINER__SECURITY_OPERATION_CONFIGURATION = 2, WSDL_INFORMATION_CONTAINER_FEATURE_COUNT = 3;
	EClass getRPTWebServiceConfiguration();
	EClass getWSDLStore();
	EClass getWSDLInformationContainer();
	ConfigurationFactory getConfigurationFactory();
	interface Literals {
		EClass RPT_WEB_SERVICE_CONFIGURATION = eINSTANCE.getRPTWebServiceConfiguration();
		EClass WSDL_STORE = eINSTANCE.getWSDLStore();
		EClass WSDL_INFORMATION_CONTAINER = eINSTANCE.getWSDLInformationContainer();
	}
}
