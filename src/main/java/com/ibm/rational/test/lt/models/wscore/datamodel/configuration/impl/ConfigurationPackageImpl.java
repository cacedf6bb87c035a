package com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ConfigurationPackageImpl extends EPackageImpl implements ConfigurationPackage {
	private EClass rPTWebServiceConfigurationEClass;
	private EClass wSDLStoreEClass;
	private EClass wSDLInformationContainerEClass;
	private ConfigurationPackageImpl() { super(eNS_URI, ConfigurationFactory.eINSTANCE); }
	private static boolean isInited = false;
	/** Registers this package; ProtocolPackageImpl.init() then builds the whole model, this package included. */
	public static ConfigurationPackage init() {
		if (isInited) return (ConfigurationPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		ConfigurationPackageImpl the = registered instanceof ConfigurationPackageImpl ? (ConfigurationPackageImpl)registered : new ConfigurationPackageImpl();
		isInited = true;
		ProtocolPackageImpl.init();
		return the;
	}
	public EClass getRPTWebServiceConfiguration() { return rPTWebServiceConfigurationEClass; }
	public EClass getWSDLStore() { return wSDLStoreEClass; }
	public EClass getWSDLInformationContainer() { return wSDLInformationContainerEClass; }
	public ConfigurationFactory getConfigurationFactory() { return (ConfigurationFactory)getEFactoryInstance(); }
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		rPTWebServiceConfigurationEClass = createEClass(0); createEReference(rPTWebServiceConfigurationEClass, 0); createEReference(rPTWebServiceConfigurationEClass, 1); createEReference(rPTWebServiceConfigurationEClass, 2);
		wSDLStoreEClass = createEClass(1); createEReference(wSDLStoreEClass, 0);
		wSDLInformationContainerEClass = createEClass(2); createEReference(wSDLInformationContainerEClass, 0); createEReference(wSDLInformationContainerEClass, 1); createEReference(wSDLInformationContainerEClass, 2);
	}
	private void a(EClass c, int i, EClassifier t, String n, int u, boolean tr, boolean ch) {
		initEAttribute((EAttribute)c.getEStructuralFeatures().get(i), t, n, null, 0, u, c.getInstanceClass(), tr, false, ch, false, false, true, false, true);
	}
	private void r(EClass c, int i, EClass t, EReference o, String n, int l, int u, boolean cont, boolean tr) {
		initEReference((EReference)c.getEStructuralFeatures().get(i), t, o, n, null, l, u, c.getInstanceClass(), tr, false, true, cont, !cont && o == null, false, true, false, true);
	}
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		ProtocolPackage theProtocolPackage = (ProtocolPackage)EPackage.Registry.INSTANCE.getEPackage(ProtocolPackage.eNS_URI);
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI);
		WsdlPackage theWsdlPackage = (WsdlPackage)EPackage.Registry.INSTANCE.getEPackage(WsdlPackage.eNS_URI);
		XmlsecPackage theXmlsecPackage = (XmlsecPackage)EPackage.Registry.INSTANCE.getEPackage(XmlsecPackage.eNS_URI);
		initEClass(rPTWebServiceConfigurationEClass, RPTWebServiceConfiguration.class, "RPTWebServiceConfiguration", false, false, true);
		r(rPTWebServiceConfigurationEClass, 0, theSecurityPackage.getSSLConfigurationManager(), null, "sslStore", 0, 1, true, false);
		r(rPTWebServiceConfigurationEClass, 1, theProtocolPackage.getProtocolConfigurationStoreManager(), null, "protocolConfigurations", 0, 1, true, false);
		r(rPTWebServiceConfigurationEClass, 2, theSecurityPackage.getKeystoreManager(), null, "algoStore", 0, 1, true, false);
		initEClass(wSDLStoreEClass, WSDLStore.class, "WSDLStore", false, false, true);
		r(wSDLStoreEClass, 0, getWSDLInformationContainer(), null, "wsdlInformationContainer", 0, -1, true, false);
		initEClass(wSDLInformationContainerEClass, WSDLInformationContainer.class, "WSDLInformationContainer", false, false, true);
		r(wSDLInformationContainerEClass, 0, theWsdlPackage.getWsdl(), null, "wsdl", 0, 1, true, false);
		r(wSDLInformationContainerEClass, 1, theSecurityPackage.getKeystoreManager(), null, "keyStore", 0, 1, true, false);
		r(wSDLInformationContainerEClass, 2, theXmlsecPackage.getSecurityPortStore(), null, "securityOperationConfiguration", 0, 1, true, false);
		createResource(eNS_URI);
	}
}
