/*
 * Builds the configuration metamodel at runtime: three EClasses whose references point into the
 * protocol, security, wsdl and xmlsec packages. createContents makes the classes and empty
 * reference slots by index. initializeContents reads those fields, so it depends on createContents
 * having run. It names the package, fetches the other packages from the global registry, and gives
 * each slot its name and target type. The getters return the stored EClass fields, and the factory
 * is the instance stored by the superclass.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class ConfigurationPackageImpl extends ModelPackageImpl implements ConfigurationPackage {
	private EClass rPTWebServiceConfigurationEClass;
	private EClass wSDLStoreEClass;
	private EClass wSDLInformationContainerEClass;
	private ConfigurationPackageImpl() { super(eNS_URI, ConfigurationFactory.eINSTANCE); }
	/**
	 * The constructor reference lets the inherited init build the instance, while the private
	 * constructor keeps other code from creating one.
	 */
	public static ConfigurationPackage init() { return init(eNS_URI, ConfigurationPackage.class, ConfigurationPackageImpl::new); }
	public EClass getRPTWebServiceConfiguration() { return rPTWebServiceConfigurationEClass; }
	public EClass getWSDLStore() { return wSDLStoreEClass; }
	public EClass getWSDLInformationContainer() { return wSDLInformationContainerEClass; }
	public ConfigurationFactory getConfigurationFactory() { return (ConfigurationFactory)getEFactoryInstance(); }
	/**
	 * Class ids 0, 1 and 2, and the reference ids within each class, must match
	 * ConfigurationFactoryImpl.create, the feature ids read by the Impl getters, and the r calls
	 * below.
	 */
	protected void createContents() {
		rPTWebServiceConfigurationEClass = createEClass(0); createEReference(rPTWebServiceConfigurationEClass, 0); createEReference(rPTWebServiceConfigurationEClass, 1); createEReference(rPTWebServiceConfigurationEClass, 2);
		wSDLStoreEClass = createEClass(1); createEReference(wSDLStoreEClass, 0);
		wSDLInformationContainerEClass = createEClass(2); createEReference(wSDLInformationContainerEClass, 0); createEReference(wSDLInformationContainerEClass, 1); createEReference(wSDLInformationContainerEClass, 2);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// These lookups expect all four packages to be registered already. An unregistered package
		// yields null, and the first r call that uses it fails with a NullPointerException.
		ProtocolPackage theProtocolPackage = (ProtocolPackage)EPackage.Registry.INSTANCE.getEPackage(ProtocolPackage.eNS_URI);
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI);
		WsdlPackage theWsdlPackage = (WsdlPackage)EPackage.Registry.INSTANCE.getEPackage(WsdlPackage.eNS_URI);
		XmlsecPackage theXmlsecPackage = (XmlsecPackage)EPackage.Registry.INSTANCE.getEPackage(XmlsecPackage.eNS_URI);
		initEClass(rPTWebServiceConfigurationEClass, RPTWebServiceConfiguration.class, "RPTWebServiceConfiguration", false, false, true);
		r(rPTWebServiceConfigurationEClass, 0, theSecurityPackage.getSSLConfigurationManager(), null, "sslStore", 0, 1, true, false);
		r(rPTWebServiceConfigurationEClass, 1, theProtocolPackage.getProtocolConfigurationStoreManager(), null, "protocolConfigurations", 0, 1, true, false);
		// The same KeystoreManager class is the target of algoStore here and of keyStore below.
		r(rPTWebServiceConfigurationEClass, 2, theSecurityPackage.getKeystoreManager(), null, "algoStore", 0, 1, true, false);
		initEClass(wSDLStoreEClass, WSDLStore.class, "WSDLStore", false, false, true);
		// Only this reference passes -1 where the others pass 1, and only its getter,
		// WSDLStore.getWsdlInformationContainer, returns an EList.
		r(wSDLStoreEClass, 0, getWSDLInformationContainer(), null, "wsdlInformationContainer", 0, -1, true, false);
		initEClass(wSDLInformationContainerEClass, WSDLInformationContainer.class, "WSDLInformationContainer", false, false, true);
		r(wSDLInformationContainerEClass, 0, theWsdlPackage.getWsdl(), null, "wsdl", 0, 1, true, false);
		r(wSDLInformationContainerEClass, 1, theSecurityPackage.getKeystoreManager(), null, "keyStore", 0, 1, true, false);
		r(wSDLInformationContainerEClass, 2, theXmlsecPackage.getSecurityPortStore(), null, "securityOperationConfiguration", 0, 1, true, false);
		createResource(eNS_URI);
	}
}
