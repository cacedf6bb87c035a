package com.ibm.rational.test.lt.models.wscore.datamodel.configuration;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl.ConfigurationFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the configuration model. @generated */
public interface ConfigurationFactory extends EFactory {
	ConfigurationFactory eINSTANCE = ConfigurationFactoryImpl.init();
	RPTWebServiceConfiguration createRPTWebServiceConfiguration();
	WSDLStore createWSDLStore();
	WSDLInformationContainer createWSDLInformationContainer();
	ConfigurationPackage getConfigurationPackage();
}
