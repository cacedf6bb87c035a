package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl.WsdlFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the wsdl model. @generated */
public interface WsdlFactory extends EFactory {
	WsdlFactory eINSTANCE = WsdlFactoryImpl.init();
	Wsdl createWsdl();
	WsdlBinding createWsdlBinding();
	WsdlOperation createWsdlOperation();
	WsdlPort createWsdlPort();
	WsdlPortInformation createWsdlPortInformation();
	WsdlOperationInformation createWsdlOperationInformation();
	WsdlPart createWsdlPart();
	WsdlDocumentation createWsdlDocumentation();
	WsdlInformationContainer createWsdlInformationContainer();
	WsdlPackage getWsdlPackage();
}
