/*
 * Builds the Ecore metadata for the xmlsec model: createContents makes the 19 classes and numbers
 * their features, then initializeContents links supertypes, binds each class to its Java
 * interface, and names and types each feature, taking ReferencedString and PolicyMdl from the
 * utils and policy packages. The feature numbers set here are the IDs the implementation classes
 * pass to eGet and eSet, and the classifier IDs are the ones XmlsecFactoryImpl.create switches on,
 * so renumbering here breaks both. The getters expose each EClass to the rest of the model.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.AdressingAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.CustomSecurityAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.ISecurityAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.KeyInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLAssertion;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.UserNameToken;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.X509Key;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XMLEncryption;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlAddAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlHeadersAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlSecurityAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlSecurityAlgorithmWithNodeSelector;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlSignature;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class XmlsecPackageImpl extends ModelPackageImpl implements XmlsecPackage {
	/**
	 * One EClass per model class, each assigned only in createContents; until then the matching
	 * getter returns null.
	 */
	private EClass iSecurityAlgorithmEClass;
	private EClass iChainedAlgorithmEClass;
	private EClass keyInformationEClass;
	private EClass x509KeyEClass;
	private EClass policyAlgorithmEClass;
	private EClass xmlHeadersAlgorithmEClass;
	private EClass securityAlgorithmEClass;
	private EClass xmlSecurityAlgorithmEClass;
	private EClass xmlSecurityAlgorithmWithNodeSelectorEClass;
	private EClass xmlSignatureEClass;
	private EClass sAMLSignatureEClass;
	private EClass xMLEncryptionEClass;
	private EClass xmlAddAlgorithmEClass;
	private EClass userNameTokenEClass;
	private EClass sAMLAssertionEClass;
	private EClass adressingAlgorithmEClass;
	private EClass customSecurityAlgorithmEClass;
	private EClass securityPortConfigurationEClass;
	private EClass securityPortStoreEClass;
	/**
	 * Private, so construction goes through init; binds the package to the namespace URI and the
	 * shared XmlsecFactory instance.
	 */
	private XmlsecPackageImpl() { super(eNS_URI, XmlsecFactory.eINSTANCE); }
	/**
	 * Hands the inherited init helper the namespace URI, the interface and a constructor
	 * reference.
	 */
	public static XmlsecPackage init() { return init(eNS_URI, XmlsecPackage.class, XmlsecPackageImpl::new); }
	public EClass getISecurityAlgorithm() { return iSecurityAlgorithmEClass; }
	public EClass getIChainedAlgorithm() { return iChainedAlgorithmEClass; }
	public EClass getKeyInformation() { return keyInformationEClass; }
	public EClass getX509Key() { return x509KeyEClass; }
	public EClass getPolicyAlgorithm() { return policyAlgorithmEClass; }
	public EClass getXmlHeadersAlgorithm() { return xmlHeadersAlgorithmEClass; }
	public EClass getSecurityAlgorithm() { return securityAlgorithmEClass; }
	public EClass getXmlSecurityAlgorithm() { return xmlSecurityAlgorithmEClass; }
	public EClass getXmlSecurityAlgorithmWithNodeSelector() { return xmlSecurityAlgorithmWithNodeSelectorEClass; }
	public EClass getXmlSignature() { return xmlSignatureEClass; }
	public EClass getSAMLSignature() { return sAMLSignatureEClass; }
	public EClass getXMLEncryption() { return xMLEncryptionEClass; }
	public EClass getXmlAddAlgorithm() { return xmlAddAlgorithmEClass; }
	public EClass getUserNameToken() { return userNameTokenEClass; }
	public EClass getSAMLAssertion() { return sAMLAssertionEClass; }
	public EClass getAdressingAlgorithm() { return adressingAlgorithmEClass; }
	public EClass getCustomSecurityAlgorithm() { return customSecurityAlgorithmEClass; }
	public EClass getSecurityPortConfiguration() { return securityPortConfigurationEClass; }
	public EClass getSecurityPortStore() { return securityPortStoreEClass; }
	/**
	 * Casts the package's factory instance.
	 */
	public XmlsecFactory getXmlsecFactory() { return (XmlsecFactory)getEFactoryInstance(); }
	/**
	 * Creates the 19 classes with classifier IDs 0 to 18 and numbers each class's own features; a
	 * feature number counts the features inherited from supertypes first, which is why numbering
	 * starts above 0 in subclasses.
	 */
	protected void createContents() {
		// ISecurityAlgorithm has no features of its own.
		iSecurityAlgorithmEClass = createEClass(0);
		// nextprocess takes ID 0 on IChainedAlgorithm, and so in every class that inherits it.
		iChainedAlgorithmEClass = createEClass(1); createEReference(iChainedAlgorithmEClass, 0);
		// KeyInformation has no supertype, so name is 0, the ID KeyInformationImpl reads.
		keyInformationEClass = createEClass(2); createEReference(keyInformationEClass, 0);
		// With name at 0, keyStoreAliasName is 1 and passWord 2, matching X509KeyImpl's eGet
		// calls.
		x509KeyEClass = createEClass(3); createEAttribute(x509KeyEClass, 1); createEReference(x509KeyEClass, 2);
		// policy is 1, after the inherited nextprocess.
		policyAlgorithmEClass = createEClass(4); createEReference(policyAlgorithmEClass, 1);
		xmlHeadersAlgorithmEClass = createEClass(5);
		// actorName, useActor and mustUnderstand take 1 to 3 after nextprocess, so no class under
		// SecurityAlgorithm uses an ID below 4 for a feature of its own.
		securityAlgorithmEClass = createEClass(6); createEReference(securityAlgorithmEClass, 1); createEAttribute(securityAlgorithmEClass, 2); createEAttribute(securityAlgorithmEClass, 3);
		xmlSecurityAlgorithmEClass = createEClass(7); createEReference(xmlSecurityAlgorithmEClass, 4);
		// Adds 5 to 7 after keyIdentifierType, which sits at 4 on XmlSecurityAlgorithm.
		xmlSecurityAlgorithmWithNodeSelectorEClass = createEClass(8); createEReference(xmlSecurityAlgorithmWithNodeSelectorEClass, 5); createEAttribute(xmlSecurityAlgorithmWithNodeSelectorEClass, 6); createEReference(xmlSecurityAlgorithmWithNodeSelectorEClass, 7);
		xmlSignatureEClass = createEClass(9);
		// SAMLSignature inherits 0 to 7 through XmlSignature, so its six features are 8 to 13.
		sAMLSignatureEClass = createEClass(10); createEAttribute(sAMLSignatureEClass, 8); createEAttribute(sAMLSignatureEClass, 9); createEReference(sAMLSignatureEClass, 10); createEReference(sAMLSignatureEClass, 11); createEReference(sAMLSignatureEClass, 12); createEReference(sAMLSignatureEClass, 13);
		// XMLEncryption also starts at 8; IDs repeat across sibling classes because each counts
		// only its own supertypes.
		xMLEncryptionEClass = createEClass(11); createEReference(xMLEncryptionEClass, 8); createEAttribute(xMLEncryptionEClass, 9); createEReference(xMLEncryptionEClass, 10);
		xmlAddAlgorithmEClass = createEClass(12);
		// UserNameToken inherits 0 to 3 through XmlAddAlgorithm and name at 4 through
		// KeyInformation, so its own features are 5 to 8.
		userNameTokenEClass = createEClass(13); createEReference(userNameTokenEClass, 5); createEReference(userNameTokenEClass, 6); createEAttribute(userNameTokenEClass, 7); createEReference(userNameTokenEClass, 8);
		// SAMLAssertion's assertion is 4, right after the four features XmlAddAlgorithm carries.
		sAMLAssertionEClass = createEClass(14); createEReference(sAMLAssertionEClass, 4);
		adressingAlgorithmEClass = createEClass(15);
		customSecurityAlgorithmEClass = createEClass(16);
		// No supertypes, so aliasName is 0 and the algorithm reference 1, the IDs
		// SecurityPortConfigurationImpl uses.
		securityPortConfigurationEClass = createEClass(17); createEAttribute(securityPortConfigurationEClass, 0); createEReference(securityPortConfigurationEClass, 1);
		securityPortStoreEClass = createEClass(18); createEReference(securityPortStoreEClass, 0);
	}
	/**
	 * Fills in what createContents left bare, so it must run after it: names, supertypes, the Java
	 * interface of each class, and each feature's name and type.
	 */
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Both packages are read from the global registry, which must already hold them, as later
		// features take PolicyMdl and ReferencedString from them.
		PolicyPackage thePolicyPackage = (PolicyPackage)EPackage.Registry.INSTANCE.getEPackage(PolicyPackage.eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		// The hierarchy wired here must agree with the numbering in createContents: a class's
		// first own feature ID equals the count of features its supertypes carry.
		iChainedAlgorithmEClass.getESuperTypes().add(getISecurityAlgorithm());
		x509KeyEClass.getESuperTypes().add(getKeyInformation());
		policyAlgorithmEClass.getESuperTypes().add(getIChainedAlgorithm());
		xmlHeadersAlgorithmEClass.getESuperTypes().add(getIChainedAlgorithm());
		securityAlgorithmEClass.getESuperTypes().add(getIChainedAlgorithm());
		xmlSecurityAlgorithmEClass.getESuperTypes().add(getSecurityAlgorithm());
		xmlSecurityAlgorithmWithNodeSelectorEClass.getESuperTypes().add(getXmlSecurityAlgorithm());
		xmlSignatureEClass.getESuperTypes().add(getXmlSecurityAlgorithmWithNodeSelector());
		sAMLSignatureEClass.getESuperTypes().add(getXmlSignature());
		xMLEncryptionEClass.getESuperTypes().add(getXmlSecurityAlgorithmWithNodeSelector());
		xmlAddAlgorithmEClass.getESuperTypes().add(getSecurityAlgorithm());
		// Order matters: XmlAddAlgorithm first gives IDs 0 to 3, and KeyInformation second gives
		// name 4, as createContents expects.
		userNameTokenEClass.getESuperTypes().add(getXmlAddAlgorithm());
		userNameTokenEClass.getESuperTypes().add(getKeyInformation());
		sAMLAssertionEClass.getESuperTypes().add(getXmlAddAlgorithm());
		adressingAlgorithmEClass.getESuperTypes().add(getIChainedAlgorithm());
		customSecurityAlgorithmEClass.getESuperTypes().add(getIChainedAlgorithm());
		// In EMF's initEClass the two flags after the name mark abstract and interface; both base
		// types here are interfaces.
		initEClass(iSecurityAlgorithmEClass, ISecurityAlgorithm.class, "ISecurityAlgorithm", false, true, true);
		initEClass(iChainedAlgorithmEClass, IChainedAlgorithm.class, "IChainedAlgorithm", false, true, true);
		// nextprocess is typed by IChainedAlgorithm itself, so algorithms link into the chain
		// SecurityProcessor walks through getNextprocess.
		r(iChainedAlgorithmEClass, 0, getIChainedAlgorithm(), null, "nextprocess", 0, 1, true, false);
		initEClass(keyInformationEClass, KeyInformation.class, "KeyInformation", false, false, true);
		// Indices in these calls count only the class's own features, unlike createContents; name
		// is 0 in both because KeyInformation inherits nothing.
		r(keyInformationEClass, 0, theUtilsPackage.getReferencedString(), null, "name", 0, 1, true, false);
		initEClass(x509KeyEClass, X509Key.class, "X509Key", false, false, true);
		// keyStoreAliasName is local index 0 here but feature ID 1 in createContents and in
		// X509KeyImpl.
		a(x509KeyEClass, 0, ecorePackage.getEString(), "keyStoreAliasName", 1, false, true);
		r(x509KeyEClass, 1, theUtilsPackage.getReferencedString(), null, "passWord", 0, 1, true, false);
		initEClass(policyAlgorithmEClass, PolicyAlgorithm.class, "PolicyAlgorithm", false, false, true);
		// Typed by the policy package's PolicyMdl, the type getPolicy returns.
		r(policyAlgorithmEClass, 0, thePolicyPackage.getPolicyMdl(), null, "policy", 0, 1, true, false);
		initEClass(xmlHeadersAlgorithmEClass, XmlHeadersAlgorithm.class, "XmlHeadersAlgorithm", false, false, true);
		// Flagged abstract, as are XmlSecurityAlgorithm, XmlSecurityAlgorithmWithNodeSelector and
		// XmlAddAlgorithm; none of these has a case in XmlsecFactoryImpl.create.
		initEClass(securityAlgorithmEClass, SecurityAlgorithm.class, "SecurityAlgorithm", true, false, true);
		r(securityAlgorithmEClass, 0, theUtilsPackage.getReferencedString(), null, "actorName", 0, 1, true, false);
		// useActor and mustUnderstand are boolean attributes, while every ReferencedString-valued
		// setting is a reference to an object of the utils package.
		a(securityAlgorithmEClass, 1, ecorePackage.getEBoolean(), "useActor", 1, false, true);
		a(securityAlgorithmEClass, 2, ecorePackage.getEBoolean(), "mustUnderstand", 1, false, true);
		initEClass(xmlSecurityAlgorithmEClass, XmlSecurityAlgorithm.class, "XmlSecurityAlgorithm", true, false, true);
		r(xmlSecurityAlgorithmEClass, 0, theUtilsPackage.getReferencedString(), null, "keyIdentifierType", 0, 1, true, false);
		initEClass(xmlSecurityAlgorithmWithNodeSelectorEClass, XmlSecurityAlgorithmWithNodeSelector.class, "XmlSecurityAlgorithmWithNodeSelector", true, false, true);
		r(xmlSecurityAlgorithmWithNodeSelectorEClass, 0, theUtilsPackage.getReferencedString(), null, "xpathPartSelection", 0, 1, true, false);
		a(xmlSecurityAlgorithmWithNodeSelectorEClass, 1, ecorePackage.getEBoolean(), "useXpathPartSelection", 1, false, true);
		// Typed by KeyInformation, so an X509Key or a UserNameToken, both subtypes, can be held.
		r(xmlSecurityAlgorithmWithNodeSelectorEClass, 2, getKeyInformation(), null, "keyInformation", 0, 1, true, false);
		initEClass(xmlSignatureEClass, XmlSignature.class, "XmlSignature", false, false, true);
		initEClass(sAMLSignatureEClass, SAMLSignature.class, "SAMLSignature", false, false, true);
		// Indices 0 to 5 here are feature IDs 8 to 13 in createContents.
		a(sAMLSignatureEClass, 0, ecorePackage.getEBoolean(), "useSenderVouches", 1, false, true);
		a(sAMLSignatureEClass, 1, ecorePackage.getEBoolean(), "useKeyHolder", 1, false, true);
		r(sAMLSignatureEClass, 2, theUtilsPackage.getReferencedString(), null, "issuer", 0, 1, true, false);
		r(sAMLSignatureEClass, 3, theUtilsPackage.getReferencedString(), null, "subjectNameId", 0, 1, true, false);
		r(sAMLSignatureEClass, 4, theUtilsPackage.getReferencedString(), null, "subjectNameIdQualifier", 0, 1, true, false);
		r(sAMLSignatureEClass, 5, getKeyInformation(), null, "issuerkey", 0, 1, true, false);
		initEClass(xMLEncryptionEClass, XMLEncryption.class, "XMLEncryption", false, false, true);
		r(xMLEncryptionEClass, 0, theUtilsPackage.getReferencedString(), null, "symetricEncodingAlgorithmName", 0, 1, true, false);
		a(xMLEncryptionEClass, 1, ecorePackage.getEBoolean(), "encryptMode", 1, false, true);
		r(xMLEncryptionEClass, 2, theUtilsPackage.getReferencedString(), null, "transportKeyIdentifier", 0, 1, true, false);
		initEClass(xmlAddAlgorithmEClass, XmlAddAlgorithm.class, "XmlAddAlgorithm", true, false, true);
		initEClass(userNameTokenEClass, UserNameToken.class, "UserNameToken", false, false, true);
		r(userNameTokenEClass, 0, theUtilsPackage.getReferencedString(), null, "passwordType", 0, 1, true, false);
		// UserNameToken's own passWord is separate from X509Key's, though both are
		// ReferencedStrings; the two classes share only KeyInformation.
		r(userNameTokenEClass, 1, theUtilsPackage.getReferencedString(), null, "passWord", 0, 1, true, false);
		a(userNameTokenEClass, 2, ecorePackage.getEBoolean(), "useID", 1, false, true);
		r(userNameTokenEClass, 3, theUtilsPackage.getReferencedString(), null, "id", 0, 1, true, false);
		initEClass(sAMLAssertionEClass, SAMLAssertion.class, "SAMLAssertion", false, false, true);
		r(sAMLAssertionEClass, 0, theUtilsPackage.getReferencedString(), null, "assertion", 0, 1, true, false);
		initEClass(adressingAlgorithmEClass, AdressingAlgorithm.class, "AdressingAlgorithm", false, false, true);
		initEClass(customSecurityAlgorithmEClass, CustomSecurityAlgorithm.class, "CustomSecurityAlgorithm", false, false, true);
		initEClass(securityPortConfigurationEClass, SecurityPortConfiguration.class, "SecurityPortConfiguration", false, false, true);
		a(securityPortConfigurationEClass, 0, ecorePackage.getEString(), "aliasName", 1, false, true);
		// The reference is named IChainedAlgorithm, the name behind getIChainedAlgorithm in
		// SecurityPortConfigurationImpl.
		r(securityPortConfigurationEClass, 1, getIChainedAlgorithm(), null, "IChainedAlgorithm", 0, 1, true, false);
		initEClass(securityPortStoreEClass, SecurityPortStore.class, "SecurityPortStore", false, false, true);
		// 0, -1 where every other reference here has 0, 1: this is the one many-valued reference,
		// read as an EList by SecurityPortStoreImpl.
		r(securityPortStoreEClass, 0, getSecurityPortConfiguration(), null, "securityPortConfiguration", 0, -1, true, false);
		// Called last, after every class and feature is initialised, to place the package in a
		// resource under its namespace URI.
		createResource(eNS_URI);
	}
}
