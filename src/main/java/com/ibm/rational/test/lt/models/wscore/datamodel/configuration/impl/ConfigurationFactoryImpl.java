/*
 * Creates the configuration model objects. init reuses a factory already registered in the global
 * EMF package registry under the package namespace URI, and builds a new one only when none is
 * found or the lookup fails. create maps a classifier id to the matching constructor.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ConfigurationFactoryImpl extends EFactoryImpl implements ConfigurationFactory {
	public static ConfigurationFactory init() {
		try {
			ConfigurationFactory f = (ConfigurationFactory)EPackage.Registry.INSTANCE.getEFactory(ConfigurationPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new ConfigurationFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Ids 0 to 2 follow the order of the createEClass calls in ConfigurationPackageImpl. Any
		// other id, such as one from a class of another package, throws.
		switch (eClass.getClassifierID()) {
			case 0: return createRPTWebServiceConfiguration();
			case 1: return createWSDLStore();
			case 2: return createWSDLInformationContainer();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public RPTWebServiceConfiguration createRPTWebServiceConfiguration() { return new RPTWebServiceConfigurationImpl(); }
	public WSDLStore createWSDLStore() { return new WSDLStoreImpl(); }
	public WSDLInformationContainer createWSDLInformationContainer() { return new WSDLInformationContainerImpl(); }
	public ConfigurationPackage getConfigurationPackage() { return (ConfigurationPackage)getEPackage(); }
}
