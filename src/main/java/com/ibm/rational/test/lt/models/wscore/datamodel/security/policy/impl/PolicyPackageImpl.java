/*
 * Builds the policy model's Ecore metadata: four EClasses with attributes and references, whose
 * classifier and feature IDs are the PolicyPackage constants that the Impl classes pass to eGet
 * and eSet. createContents makes the bare classes and features by ID. initializeContents then
 * names and types them and links in types from the adaptation, utils and xmlsec packages.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.IRemoteService;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyRemoteService;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class PolicyPackageImpl extends ModelPackageImpl implements PolicyPackage {
	/**
	 * Set by createContents; the four getters return null until it has run.
	 */
	private EClass policyConfigurationEClass;
	private EClass iRemoteServiceEClass;
	private EClass policyRemoteServiceEClass;
	private EClass policyMdlEClass;
	/**
	 * Private, so instances come only through init; reading PolicyFactory.eINSTANCE here runs
	 * PolicyFactoryImpl.init on first use.
	 */
	private PolicyPackageImpl() { super(eNS_URI, PolicyFactory.eINSTANCE); }
	/**
	 * Passes the namespace URI, the interface type and the private constructor to the inherited
	 * init, whose result PolicyPackage.eINSTANCE holds.
	 */
	public static PolicyPackage init() { return init(eNS_URI, PolicyPackage.class, PolicyPackageImpl::new); }
	public EClass getPolicyConfiguration() { return policyConfigurationEClass; }
	public EClass getIRemoteService() { return iRemoteServiceEClass; }
	public EClass getPolicyRemoteService() { return policyRemoteServiceEClass; }
	public EClass getPolicyMdl() { return policyMdlEClass; }
	public PolicyFactory getPolicyFactory() { return (PolicyFactory)getEFactoryInstance(); }
	/**
	 * Creates the bare EClasses with classifier IDs 0 to 3, plus their features by feature ID:
	 * attributes for booleans and references for object types. For example, PolicyMdl's three
	 * flags are attributes 2 to 4, and its references are 0, 1, 5 and 6.
	 */
	protected void createContents() {
		policyConfigurationEClass = createEClass(0); createEAttribute(policyConfigurationEClass, 0); createEAttribute(policyConfigurationEClass, 1); createEAttribute(policyConfigurationEClass, 2); createEReference(policyConfigurationEClass, 3); createEReference(policyConfigurationEClass, 4); createEReference(policyConfigurationEClass, 5); createEReference(policyConfigurationEClass, 6);
		iRemoteServiceEClass = createEClass(1); createEReference(iRemoteServiceEClass, 0);
		// No feature 0 is made here, because url at ID 0 comes from IRemoteService once it is
		// added as a supertype.
		policyRemoteServiceEClass = createEClass(2); createEReference(policyRemoteServiceEClass, 1); createEAttribute(policyRemoteServiceEClass, 2); createEReference(policyRemoteServiceEClass, 3); createEReference(policyRemoteServiceEClass, 4);
		policyMdlEClass = createEClass(3); createEReference(policyMdlEClass, 0); createEReference(policyMdlEClass, 1); createEAttribute(policyMdlEClass, 2); createEAttribute(policyMdlEClass, 3); createEAttribute(policyMdlEClass, 4); createEReference(policyMdlEClass, 5); createEReference(policyMdlEClass, 6);
	}
	/**
	 * Must run after createContents, since it reads the EClass fields that method sets. It names
	 * the package and gives each class its Java interface, name and features.
	 */
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// These packages must already be in the global registry; a missing one comes back null,
		// and the type lookups below throw.
		AdaptationPackage theAdaptationPackage = (AdaptationPackage)EPackage.Registry.INSTANCE.getEPackage(AdaptationPackage.eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		XmlsecPackage theXmlsecPackage = (XmlsecPackage)EPackage.Registry.INSTANCE.getEPackage(XmlsecPackage.eNS_URI);
		// PolicyRemoteService thus inherits url, and its own features follow at IDs 1 to 4,
		// matching PolicyPackage and PolicyRemoteServiceImpl.
		policyRemoteServiceEClass.getESuperTypes().add(getIRemoteService());
		initEClass(policyConfigurationEClass, PolicyConfiguration.class, "PolicyConfiguration", false, false, true);
		a(policyConfigurationEClass, 0, ecorePackage.getEBoolean(), "useSignature", 1, false, true);
		a(policyConfigurationEClass, 1, ecorePackage.getEBoolean(), "useEncryption", 1, false, true);
		a(policyConfigurationEClass, 2, ecorePackage.getEBoolean(), "useUncryption", 1, false, true);
		r(policyConfigurationEClass, 3, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		r(policyConfigurationEClass, 4, theXmlsecPackage.getKeyInformation(), null, "signaturestore", 0, 1, true, false);
		r(policyConfigurationEClass, 5, theXmlsecPackage.getKeyInformation(), null, "encryptionstore", 0, 1, true, false);
		r(policyConfigurationEClass, 6, theXmlsecPackage.getKeyInformation(), null, "uncryptionstore", 0, 1, true, false);
		// Declared an interface, which is why PolicyFactoryImpl.create has no case for classifier
		// ID 1.
		initEClass(iRemoteServiceEClass, IRemoteService.class, "IRemoteService", false, true, true);
		r(iRemoteServiceEClass, 0, theUtilsPackage.getReferencedString(), null, "url", 0, 1, true, false);
		initEClass(policyRemoteServiceEClass, PolicyRemoteService.class, "PolicyRemoteService", false, false, true);
		// Types from this package, such as PolicyMdl here and IRemoteService for the STS and MEX
		// services, resolve only because createContents made all four classes first.
		r(policyRemoteServiceEClass, 0, getPolicyMdl(), null, "policyMdl", 0, 1, true, false);
		a(policyRemoteServiceEClass, 1, ecorePackage.getEBoolean(), "useProof", 1, false, true);
		r(policyRemoteServiceEClass, 2, theXmlsecPackage.getKeyInformation(), null, "keyInformation", 0, 1, true, false);
		r(policyRemoteServiceEClass, 3, theUtilsPackage.getReferencedString(), null, "transportConfiguration", 0, 1, true, false);
		initEClass(policyMdlEClass, PolicyMdl.class, "PolicyMdl", false, false, true);
		r(policyMdlEClass, 0, theAdaptationPackage.getResourceProxy(), null, "resourceProxy", 0, 1, true, false);
		r(policyMdlEClass, 1, getPolicyConfiguration(), null, "policyConfiguration", 0, 1, true, false);
		a(policyMdlEClass, 2, ecorePackage.getEBoolean(), "isAWsdlPolicyReference", 1, false, true);
		a(policyMdlEClass, 3, ecorePackage.getEBoolean(), "useSTSService", 1, false, true);
		a(policyMdlEClass, 4, ecorePackage.getEBoolean(), "useMEXService", 1, false, true);
		r(policyMdlEClass, 5, getIRemoteService(), null, "stsservice", 0, 1, true, false);
		r(policyMdlEClass, 6, getIRemoteService(), null, "mexservice", 0, 1, true, false);
		// Places the finished package in a resource under its namespace URI.
		createResource(eNS_URI);
	}
}
