package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.AdressingAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.CustomSecurityAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.ISecurityAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.KeyInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.X509Key;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlHeadersAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class XmlsecPackageImpl extends EPackageImpl implements XmlsecPackage {
	private EClass iSecurityAlgorithmEClass;
	private EClass iChainedAlgorithmEClass;
	private EClass keyInformationEClass;
	private EClass x509KeyEClass;
	private EClass policyAlgorithmEClass;
	private EClass xmlHeadersAlgorithmEClass;
	private EClass adressingAlgorithmEClass;
	private EClass customSecurityAlgorithmEClass;
	private EClass securityPortConfigurationEClass;
	private EClass securityPortStoreEClass;
	private XmlsecPackageImpl() { super(eNS_URI, XmlsecFactory.eINSTANCE); }
	private static boolean isInited = false;
	/** Registers this package; the whole model (every package ProtocolPackageImpl lists) is then created and
	 * initialized together by ProtocolPackageImpl.init(), which finds this instance in the registry. */
	public static XmlsecPackage init() {
		if (isInited) return (XmlsecPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		XmlsecPackageImpl the = registered instanceof XmlsecPackageImpl ? (XmlsecPackageImpl)registered : new XmlsecPackageImpl();
		isInited = true;
		ProtocolPackageImpl.init();
		return the;
	}
	public EClass getISecurityAlgorithm() { return iSecurityAlgorithmEClass; }
	public EClass getIChainedAlgorithm() { return iChainedAlgorithmEClass; }
	public EClass getKeyInformation() { return keyInformationEClass; }
	public EClass getX509Key() { return x509KeyEClass; }
	public EClass getPolicyAlgorithm() { return policyAlgorithmEClass; }
	public EClass getXmlHeadersAlgorithm() { return xmlHeadersAlgorithmEClass; }
	public EClass getAdressingAlgorithm() { return adressingAlgorithmEClass; }
	public EClass getCustomSecurityAlgorithm() { return customSecurityAlgorithmEClass; }
	public EClass getSecurityPortConfiguration() { return securityPortConfigurationEClass; }
	public EClass getSecurityPortStore() { return securityPortStoreEClass; }
	public XmlsecFactory getXmlsecFactory() { return (XmlsecFactory)getEFactoryInstance(); }
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		iSecurityAlgorithmEClass = createEClass(0);
		iChainedAlgorithmEClass = createEClass(1); createEReference(iChainedAlgorithmEClass, 0);
		keyInformationEClass = createEClass(2); createEReference(keyInformationEClass, 0);
		x509KeyEClass = createEClass(3); createEAttribute(x509KeyEClass, 1); createEReference(x509KeyEClass, 2);
		policyAlgorithmEClass = createEClass(4); createEReference(policyAlgorithmEClass, 1);
		xmlHeadersAlgorithmEClass = createEClass(5);
		adressingAlgorithmEClass = createEClass(6);
		customSecurityAlgorithmEClass = createEClass(7);
		securityPortConfigurationEClass = createEClass(8); createEAttribute(securityPortConfigurationEClass, 0); createEReference(securityPortConfigurationEClass, 1);
		securityPortStoreEClass = createEClass(9); createEReference(securityPortStoreEClass, 0);
	}
	private void a(EClass c, int i, EClassifier t, String n, int u, boolean tr, boolean ch) {
		initEAttribute((EAttribute)c.getEStructuralFeatures().get(i), t, n, null, 0, u, c.getInstanceClass(), tr, false, ch, false, false, true, false, true);
	}
	private void r(EClass c, int i, EClass t, EReference o, String n, int l, int u, boolean cont, boolean tr) {
		initEReference((EReference)c.getEStructuralFeatures().get(i), t, o, n, null, l, u, c.getInstanceClass(), tr, false, true, cont, !cont && o == null, false, true, false, true);
	}
	private static EReference f(EClass c, int i) { return (EReference)c.getEStructuralFeatures().get(i); }
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		PolicyPackage thePolicyPackage = (PolicyPackage)EPackage.Registry.INSTANCE.getEPackage(PolicyPackage.eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		iChainedAlgorithmEClass.getESuperTypes().add(getISecurityAlgorithm());
		x509KeyEClass.getESuperTypes().add(getKeyInformation());
		policyAlgorithmEClass.getESuperTypes().add(getIChainedAlgorithm());
		xmlHeadersAlgorithmEClass.getESuperTypes().add(getIChainedAlgorithm());
		adressingAlgorithmEClass.getESuperTypes().add(getIChainedAlgorithm());
		customSecurityAlgorithmEClass.getESuperTypes().add(getIChainedAlgorithm());
		initEClass(iSecurityAlgorithmEClass, ISecurityAlgorithm.class, "ISecurityAlgorithm", false, true, true);
		initEClass(iChainedAlgorithmEClass, IChainedAlgorithm.class, "IChainedAlgorithm", false, true, true);
		r(iChainedAlgorithmEClass, 0, getIChainedAlgorithm(), null, "nextprocess", 0, 1, true, false);
		initEClass(keyInformationEClass, KeyInformation.class, "KeyInformation", false, false, true);
		r(keyInformationEClass, 0, theUtilsPackage.getReferencedString(), null, "name", 0, 1, true, false);
		initEClass(x509KeyEClass, X509Key.class, "X509Key", false, false, true);
		a(x509KeyEClass, 0, ecorePackage.getEString(), "keyStoreAliasName", 1, false, true);
		r(x509KeyEClass, 1, theUtilsPackage.getReferencedString(), null, "passWord", 0, 1, true, false);
		initEClass(policyAlgorithmEClass, PolicyAlgorithm.class, "PolicyAlgorithm", false, false, true);
		r(policyAlgorithmEClass, 0, thePolicyPackage.getPolicyMdl(), null, "policy", 0, 1, true, false);
		initEClass(xmlHeadersAlgorithmEClass, XmlHeadersAlgorithm.class, "XmlHeadersAlgorithm", false, false, true);
		initEClass(adressingAlgorithmEClass, AdressingAlgorithm.class, "AdressingAlgorithm", false, false, true);
		initEClass(customSecurityAlgorithmEClass, CustomSecurityAlgorithm.class, "CustomSecurityAlgorithm", false, false, true);
		initEClass(securityPortConfigurationEClass, SecurityPortConfiguration.class, "SecurityPortConfiguration", false, false, true);
		a(securityPortConfigurationEClass, 0, ecorePackage.getEString(), "aliasName", 1, false, true);
		r(securityPortConfigurationEClass, 1, getIChainedAlgorithm(), null, "IChainedAlgorithm", 0, 1, true, false);
		initEClass(securityPortStoreEClass, SecurityPortStore.class, "SecurityPortStore", false, false, true);
		r(securityPortStoreEClass, 0, getSecurityPortConfiguration(), null, "securityPortConfiguration", 0, -1, true, false);
		createResource(eNS_URI);
	}
}
