package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl.WsdlPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the wsdl model: class ids, feature ids and meta objects. @generated */
public interface WsdlPackage extends EPackage {
	String eNAME = "wsdl";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/wsdl.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.wsdl";
	WsdlPackage eINSTANCE = WsdlPackageImpl.init();
	int WSDL = 0, WSDL__NAME = 0, WSDL__KEY = 1, WSDL__SIMPLE_PROPERTY = 2, WSDL__WSDL_BINDING = 3, WSDL__WSDL_DOCUMENTATION = 4, WSDL__WSDL_INFORMATION_CONTAINER = 5, WSDL__RESOURCE_PROXY = 6, WSDL_FEATURE_COUNT = 7;
	int WSDL_BINDING = 1, WSDL_BINDING__NAME = 0, WSDL_BINDING__SIMPLE_PROPERTY = 1, WSDL_BINDING__WSDL_OPERATION = 2, WSDL_BINDING__WSDL = 3, WSDL_BINDING__WSDL_DOCUMENTATION = 4, WSDL_BINDING_FEATURE_COUNT = 5;
	int WSDL_OPERATION = 2, WSDL_OPERATION__NAME = 0, WSDL_OPERATION__KEY = 1, WSDL_OPERATION__SIMPLE_PROPERTY = 2, WSDL_OPERATION__WSDL_BINDING = 3, WSDL_OPERATION__WSDL_PORT = 4, WSDL_OPERATION__IN = 5, WSDL_OPERATION__OUT = 6, WSDL_OPERATION__WSDL_DOCUMENTATION = 7, WSDL_OPERATION_FEATURE_COUNT = 8;
	int WSDL_PORT = 3, WSDL_PORT__ID = 0, WSDL_PORT__NAME = 1, WSDL_PORT__UNIQUE_ID = 2, WSDL_PORT__WSDL_CALL_URL = 3, WSDL_PORT__SIMPLE_PROPERTY = 4, WSDL_PORT__WSDL_OPERATION = 5, WSDL_PORT__IN = 6, WSDL_PORT__OUT = 7, WSDL_PORT_FEATURE_COUNT = 8;
	int WSDL_PORT_INFORMATION = 4, WSDL_PORT_INFORMATION__SECURITY_OPERATION_ALIAS_NAME = 0, WSDL_PORT_INFORMATION__INPORT = 1, WSDL_PORT_INFORMATION__OUTPORT = 2, WSDL_PORT_INFORMATION_FEATURE_COUNT = 3;
	int WSDL_OPERATION_INFORMATION = 5, WSDL_OPERATION_INFORMATION__WSDL_PART = 0, WSDL_OPERATION_INFORMATION__HEADER_PART = 1, WSDL_OPERATION_INFORMATION__SIMPLE_PROPERTY = 2, WSDL_OPERATION_INFORMATION_FEATURE_COUNT = 3;
	int WSDL_PART = 6, WSDL_PART__NAME = 0, WSDL_PART__NAME_SPACE_URI = 1, WSDL_PART__LOCAL_PART = 2, WSDL_PART__ELEMENT = 3, WSDL_PART_FEATURE_COUNT = 4;
	int WSDL_DOCUMENTATION = 7, WSDL_DOCUMENTATION__VALUE = 0, WSDL_DOCUMENTATION_FEATURE_COUNT = 1;
	int WSDL_INFORMATION_CONTAINER = 8, WSDL_INFORMATION_CONTAINER__XSD_SCHEMAS = 0, WSDL_INFORMATION_CONTAINER_FEATURE_COUNT = 1;
	EClass getWsdl();
	EClass getWsdlBinding();
	EClass getWsdlOperation();
	EClass getWsdlPort();
	EClass getWsdlPortInformation();
	EClass getWsdlOperationInformation();
	EClass getWsdlPart();
	EClass getWsdlDocumentation();
	EClass getWsdlInformationContainer();
	WsdlFactory getWsdlFactory();
	interface Literals {
		EClass WSDL = eINSTANCE.getWsdl();
		EClass WSDL_BINDING = eINSTANCE.getWsdlBinding();
		EClass WSDL_OPERATION = eINSTANCE.getWsdlOperation();
		EClass WSDL_PORT = eINSTANCE.getWsdlPort();
		EClass WSDL_PORT_INFORMATION = eINSTANCE.getWsdlPortInformation();
		EClass WSDL_OPERATION_INFORMATION = eINSTANCE.getWsdlOperationInformation();
		EClass WSDL_PART = eINSTANCE.getWsdlPart();
		EClass WSDL_DOCUMENTATION = eINSTANCE.getWsdlDocumentation();
		EClass WSDL_INFORMATION_CONTAINER = eINSTANCE.getWsdlInformationContainer();
	}
}
