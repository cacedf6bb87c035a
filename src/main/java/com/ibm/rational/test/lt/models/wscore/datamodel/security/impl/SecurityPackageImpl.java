/*
 * Builds the security metamodel of key store manager, key store configuration, key configuration,
 * SSL configuration manager and SSL configuration. createContents allocates each EClass and its
 * features with numeric ids that match the SecurityPackage constants. initializeContents then
 * names them, sets their types, links the adaptation and utils packages, and creates the package
 * resource. The EClass fields are assigned only in createContents, so the getters and
 * initializeContents depend on it having run first.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyStoreConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfigurationManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityPackage;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class SecurityPackageImpl extends ModelPackageImpl implements SecurityPackage {
	private EClass keystoreManagerEClass;
	private EClass keyStoreConfigurationEClass;
	private EClass keyConfigurationEClass;
	private EClass sSLConfigurationManagerEClass;
	private EClass sSLConfigurationEClass;
	/**
	 * The constructor is private and reads SecurityFactory.eINSTANCE, so building the package also
	 * initializes the factory; instances come only through init.
	 */
	private SecurityPackageImpl() { super(eNS_URI, SecurityFactory.eINSTANCE); }
	public static SecurityPackage init() { return init(eNS_URI, SecurityPackage.class, SecurityPackageImpl::new); }
	public EClass getKeystoreManager() { return keystoreManagerEClass; }
	public EClass getKeyStoreConfiguration() { return keyStoreConfigurationEClass; }
	public EClass getKeyConfiguration() { return keyConfigurationEClass; }
	public EClass getSSLConfigurationManager() { return sSLConfigurationManagerEClass; }
	public EClass getSSLConfiguration() { return sSLConfigurationEClass; }
	public SecurityFactory getSecurityFactory() { return (SecurityFactory)getEFactoryInstance(); }
	protected void createContents() {
		// Ids follow SecurityPackage: KEYSTORE_MANAGER is class 0 with its configuration list as
		// feature 0, and KEY_STORE_CONFIGURATION is class 1 with name at 0 and key configuration
		// at 1.
		keystoreManagerEClass = createEClass(0); createEReference(keystoreManagerEClass, 0);
		keyStoreConfigurationEClass = createEClass(1); createEAttribute(keyStoreConfigurationEClass, 0); createEReference(keyStoreConfigurationEClass, 1);
		keyConfigurationEClass = createEClass(2); createEReference(keyConfigurationEClass, 0); createEAttribute(keyConfigurationEClass, 1);
		sSLConfigurationManagerEClass = createEClass(3); createEReference(sSLConfigurationManagerEClass, 0);
		// SSL configuration features 0 to 6 match the SSL_CONFIGURATION__ constants,
		// SSL_CONFIGURATION_FEATURE_COUNT of 7, and the indices SSLConfigurationImpl passes to
		// eGet.
		sSLConfigurationEClass = createEClass(4); createEAttribute(sSLConfigurationEClass, 0); createEAttribute(sSLConfigurationEClass, 1); createEReference(sSLConfigurationEClass, 2); createEReference(sSLConfigurationEClass, 3); createEAttribute(sSLConfigurationEClass, 4); createEAttribute(sSLConfigurationEClass, 5); createEReference(sSLConfigurationEClass, 6);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// The adaptation package must already be registered, since its resource proxy class types
		// the key configuration's resourceProxy reference.
		AdaptationPackage theAdaptationPackage = (AdaptationPackage)EPackage.Registry.INSTANCE.getEPackage(AdaptationPackage.eNS_URI);
		initEClass(keystoreManagerEClass, KeystoreManager.class, "KeystoreManager", false, false, true);
		// This list and the SSL manager's list are the only features given -1 as the upper value,
		// and they are the two whose accessors return an EList.
		r(keystoreManagerEClass, 0, getKeyStoreConfiguration(), null, "keyStoreConfiguration", 0, -1, true, false);
		initEClass(keyStoreConfigurationEClass, KeyStoreConfiguration.class, "KeyStoreConfiguration", false, false, true);
		a(keyStoreConfigurationEClass, 0, ecorePackage.getEString(), "name", 1, false, true);
		r(keyStoreConfigurationEClass, 1, getKeyConfiguration(), null, "keyConfiguration", 0, 1, true, false);
		initEClass(keyConfigurationEClass, KeyConfiguration.class, "KeyConfiguration", false, false, true);
		r(keyConfigurationEClass, 0, theAdaptationPackage.getResourceProxy(), null, "resourceProxy", 0, 1, true, false);
		a(keyConfigurationEClass, 1, ecorePackage.getEString(), "passWord", 1, false, true);
		initEClass(sSLConfigurationManagerEClass, SSLConfigurationManager.class, "SSLConfigurationManager", false, false, true);
		r(sSLConfigurationManagerEClass, 0, getSSLConfiguration(), null, "SSLConfiguration", 0, -1, true, false);
		initEClass(sSLConfigurationEClass, SSLConfiguration.class, "SSLConfiguration", false, false, true);
		a(sSLConfigurationEClass, 0, ecorePackage.getEString(), "aliasName", 1, false, true);
		// useKeyStore and alwaysTrueTrustStore use EBooleanObject, matching their nullable Boolean
		// accessors, while useTrustAlias below uses EBoolean.
		a(sSLConfigurationEClass, 1, ecorePackage.getEBooleanObject(), "useKeyStore", 1, false, true);
		// Key and trust share the KeyConfiguration type, so one class describes both the key store
		// and the trust store.
		r(sSLConfigurationEClass, 2, getKeyConfiguration(), null, "key", 0, 1, true, false);
		r(sSLConfigurationEClass, 3, getKeyConfiguration(), null, "trust", 0, 1, true, false);
		a(sSLConfigurationEClass, 4, ecorePackage.getEBooleanObject(), "alwaysTrueTrustStore", 1, false, true);
		a(sSLConfigurationEClass, 5, ecorePackage.getEBoolean(), "useTrustAlias", 1, false, true);
		// The utils package is looked up inline rather than held in a local variable, and it must
		// be registered for getReferencedString to be reachable.
		r(sSLConfigurationEClass, 6, ((UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI)).getReferencedString(), null, "selectedTrustAlias", 0, 1, true, false);
		createResource(eNS_URI);
	}
}
