/*
 * Defines the EMF metadata for the protocol model: six classes (protocol configuration, protocol,
 * basic authentication, configuration alias, store manager and alias store), with their attributes
 * and references. init() returns the existing package if it has already run. Otherwise it obtains
 * a package instance, then fetches the instance of each sibling package. It runs the create phase
 * on every package and then the initialise phase on every package, and finally freezes this one.
 * createPackageContents fills the EClass fields and their numbered features.
 * initializePackageContents and every getter read those fields, so the create phase must come
 * first.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.impl.AdaptationPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl.ConfigurationPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JsoPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.impl.JsoPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.MessagePackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl.ContentPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessagePackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimePackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.impl.MimePackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.impl.TransformationPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAliasStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationStoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl.DotnetPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl.HttpPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.impl.JmsPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MqPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.impl.MqPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.impl.SecurityPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.impl.PolicyPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.XmlsecPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl.WsdlPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl.XmlPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.SerializationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.impl.XsdPackageImpl;
import com.ibm.rational.test.lt.models.wscore.transport.TransportPackage;
import com.ibm.rational.test.lt.models.wscore.transport.impl.TransportPackageImpl;
import com.ibm.rational.test.lt.models.wscore.types.TypesPackage;
import com.ibm.rational.test.lt.models.wscore.types.impl.TypesPackageImpl;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import com.ibm.rational.test.lt.models.wscore.utils.impl.UtilsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Inherits createEClass, createEAttribute, initEClass and the IS_* flag constants from
 * EPackageImpl. The getters below satisfy the ProtocolPackage interface by returning the EClasses
 * built here or, for features, the entry at a fixed index of a class's feature list.
 */
public class ProtocolPackageImpl extends EPackageImpl implements ProtocolPackage {
	/**
	 * Classifier 0; stays null until createPackageContents runs. It is given no attributes or
	 * references.
	 */
	private EClass protocolConfigurationEClass = null;

	/**
	 * Classifier 1; its features are, in order, name (0), selected (1) and the alias containment
	 * reference (2).
	 */
	private EClass protocolEClass = null;

	/**
	 * Classifier 2; features userName (0) and password (1).
	 */
	private EClass basicAuthentificationEClass = null;

	/**
	 * Classifier 3; features name (0) and the aliasName reference (1).
	 */
	private EClass protocolConfigurationAliasEClass = null;

	/**
	 * Classifier 4; its only feature (0) is the many-valued list of alias stores.
	 */
	private EClass protocolConfigurationStoreManagerEClass = null;

	/**
	 * Classifier 5; features aliasName (0) and the configuration reference (1).
	 */
	private EClass protocolConfigurationAliasStoreEClass = null;

	/**
	 * Private, so instances come only from init(). It hands the namespace URI and the factory
	 * singleton to EPackageImpl; getProtocolFactory later casts that factory back.
	 */
	private ProtocolPackageImpl() {
		 super("http:///com/ibm/rational/test/lt/models/wscore/protocol.ecore", ProtocolFactory.eINSTANCE);
	}

	/**
	 * Static guard for init(). It is shared by all callers and set before the sibling packages are
	 * touched, so a nested call to init() made while they are loading takes the early return
	 * instead of building a second package.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the one protocol package, building it on first call. Later calls go straight to the
	 * registry lookup and skip all building work.
	 */
	public static ProtocolPackage init() {
		if (isInited) return (ProtocolPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol.ecore");

		// Reuses an instance already in the global registry under this URI if it is a
		// ProtocolPackageImpl. Otherwise it constructs a new one; that is the only path to the
		// private constructor.
		ProtocolPackageImpl theProtocolPackage = (ProtocolPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol.ecore") instanceof ProtocolPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol.ecore") : new ProtocolPackageImpl());

		// Must be set before the sibling lookups below, because touching a sibling's eINSTANCE can
		// start that package's own init, which may call back here.
		isInited = true;

		// Each sibling is taken from the registry if a matching Impl is there; otherwise the
		// interface's eINSTANCE is used. The cast to the Impl type throws ClassCastException if
		// that instance is not the Impl class, since the create and initialise calls are only on
		// the Impl.
		DotnetPackageImpl theDotnetPackage = (DotnetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/dotnet.ecore") instanceof DotnetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/dotnet.ecore") : DotnetPackage.eINSTANCE);
		UtilsPackageImpl theUtilsPackage = (UtilsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/utils.ecore") instanceof UtilsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/utils.ecore") : UtilsPackage.eINSTANCE);
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/types.ecore") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/types.ecore") : TypesPackage.eINSTANCE);
		TransportPackageImpl theTransportPackage = (TransportPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/transport.ecore") instanceof TransportPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/transport.ecore") : TransportPackage.eINSTANCE);
		WsdlPackageImpl theWsdlPackage = (WsdlPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/wsdl.ecore") instanceof WsdlPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/wsdl.ecore") : WsdlPackage.eINSTANCE);
		XmlPackageImpl theXmlPackage = (XmlPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/xml.ecore") instanceof XmlPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/xml.ecore") : XmlPackage.eINSTANCE);
		SerializationPackageImpl theSerializationPackage = (SerializationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/xml/serialization.ecore") instanceof SerializationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/xml/serialization.ecore") : SerializationPackage.eINSTANCE);
		XsdPackageImpl theXsdPackage = (XsdPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/xsd.ecore") instanceof XsdPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/xsd.ecore") : XsdPackage.eINSTANCE);
		SecurityPackageImpl theSecurityPackage = (SecurityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/security.ecore") instanceof SecurityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/security.ecore") : SecurityPackage.eINSTANCE);
		XmlsecPackageImpl theXmlsecPackage = (XmlsecPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/security/xmlsec.ecore") instanceof XmlsecPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/security/xmlsec.ecore") : XmlsecPackage.eINSTANCE);
		PolicyPackageImpl thePolicyPackage = (PolicyPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/security/policy.ecore") instanceof PolicyPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/security/policy.ecore") : PolicyPackage.eINSTANCE);
		MessagePackageImpl theMessagePackage = (MessagePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/message.ecore") instanceof MessagePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/message.ecore") : MessagePackage.eINSTANCE);
		MimePackageImpl theMimePackage = (MimePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/message/mime.ecore") instanceof MimePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/message/mime.ecore") : MimePackage.eINSTANCE);
		ContentPackageImpl theContentPackage = (ContentPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/message/content.ecore") instanceof ContentPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/message/content.ecore") : ContentPackage.eINSTANCE);
		TransformationPackageImpl theTransformationPackage = (TransformationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/message/transformation.ecore") instanceof TransformationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/message/transformation.ecore") : TransformationPackage.eINSTANCE);
		AdaptationPackageImpl theAdaptationPackage = (AdaptationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/adaptation.ecore") instanceof AdaptationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/adaptation.ecore") : AdaptationPackage.eINSTANCE);
		ConfigurationPackageImpl theConfigurationPackage = (ConfigurationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/configuration.ecore") instanceof ConfigurationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/configuration.ecore") : ConfigurationPackage.eINSTANCE);
		HttpPackageImpl theHttpPackage = (HttpPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/http.ecore") instanceof HttpPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/http.ecore") : HttpPackage.eINSTANCE);
		JmsPackageImpl theJmsPackage = (JmsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/jms.ecore") instanceof JmsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/jms.ecore") : JmsPackage.eINSTANCE);
		// The MQ package is keyed by its own URI path, and initializePackageContents looks it up
		// by the same string, so the two must change together.
		MqPackageImpl theMqPackage = (MqPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/datamodel/protocol/mq.ecore") instanceof MqPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/datamodel/protocol/mq.ecore") : MqPackage.eINSTANCE);
		JsoPackageImpl theJsoPackage = (JsoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/jso.ecore") instanceof JsoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/jso.ecore") : JsoPackage.eINSTANCE);

		// All packages finish the create phase before any starts the initialise phase.
		// Initialisation refers to classes owned by other packages, such as the Utils
		// ReferencedString used for aliasName, and those classes exist only after their owner's
		// create phase. For this class, the isCreated flag makes a second call a no-op.
		theProtocolPackage.createPackageContents();
		theUtilsPackage.createPackageContents();
		theTypesPackage.createPackageContents();
		theTransportPackage.createPackageContents();
		theWsdlPackage.createPackageContents();
		theXmlPackage.createPackageContents();
		theSerializationPackage.createPackageContents();
		theXsdPackage.createPackageContents();
		theSecurityPackage.createPackageContents();
		theXmlsecPackage.createPackageContents();
		thePolicyPackage.createPackageContents();
		theMessagePackage.createPackageContents();
		theMimePackage.createPackageContents();
		theContentPackage.createPackageContents();
		theTransformationPackage.createPackageContents();
		theAdaptationPackage.createPackageContents();
		theConfigurationPackage.createPackageContents();
		theHttpPackage.createPackageContents();
		theJmsPackage.createPackageContents();
		theMqPackage.createPackageContents();
		theDotnetPackage.createPackageContents();
		theJsoPackage.createPackageContents();

		// The initialise phase gives names, types, bounds and flags to the classes created above.
		// It runs in the same package order, and for this class isInitialized guards against a
		// repeat.
		theProtocolPackage.initializePackageContents();
		theUtilsPackage.initializePackageContents();
		theTypesPackage.initializePackageContents();
		theTransportPackage.initializePackageContents();
		theWsdlPackage.initializePackageContents();
		theXmlPackage.initializePackageContents();
		theSerializationPackage.initializePackageContents();
		theXsdPackage.initializePackageContents();
		theSecurityPackage.initializePackageContents();
		theXmlsecPackage.initializePackageContents();
		thePolicyPackage.initializePackageContents();
		theMessagePackage.initializePackageContents();
		theMimePackage.initializePackageContents();
		theContentPackage.initializePackageContents();
		theTransformationPackage.initializePackageContents();
		theAdaptationPackage.initializePackageContents();
		theConfigurationPackage.initializePackageContents();
		theHttpPackage.initializePackageContents();
		theJmsPackage.initializePackageContents();
		theMqPackage.initializePackageContents();
		theDotnetPackage.initializePackageContents();
		theJsoPackage.initializePackageContents();

		// Only this package is frozen here; the siblings were built but are not frozen by this
		// method.
		theProtocolPackage.freeze();

		return theProtocolPackage;
	}

	/**
	 * Like every getter here, this returns null if called before createPackageContents has run.
	 */
	@Override
	public EClass getProtocolConfiguration() {
		return protocolConfigurationEClass;
	}

	@Override
	public EClass getProtocol() {
		return protocolEClass;
	}

	/**
	 * Index 0 in protocolEClass's features is the attribute created first with feature id 0. If
	 * the create order changed, this cast could hit an EReference and throw ClassCastException, or
	 * silently return the wrong attribute.
	 */
	@Override
	public EAttribute getProtocol_Name() {
		return (EAttribute)protocolEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getProtocol_Selected() {
		// Index 1 is the selected attribute. For example, inserting a new attribute ahead of it in
		// createPackageContents would shift selected to index 2, and this call would then return
		// the new one.
		return (EAttribute)protocolEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getProtocol_ProtocolConfigurationAlias() {
		// Index 2 is the only reference on Protocol, so the cast is to EReference rather than
		// EAttribute.
		return (EReference)protocolEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getBasicAuthentification() {
		return basicAuthentificationEClass;
	}

	@Override
	public EAttribute getBasicAuthentification_UserName() {
		// Indexes 0 and 1 of BasicAuthentification are both EString attributes, so a swap in
		// create order would not fail the cast. It would only mix up userName and password.
		return (EAttribute)basicAuthentificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBasicAuthentification_Password() {
		return (EAttribute)basicAuthentificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getProtocolConfigurationAlias() {
		return protocolConfigurationAliasEClass;
	}

	@Override
	public EAttribute getProtocolConfigurationAlias_Name() {
		return (EAttribute)protocolConfigurationAliasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getProtocolConfigurationAlias_AliasName() {
		// Although named like a string, aliasName here is a reference to a class from the Utils
		// package, hence the EReference cast.
		return (EReference)protocolConfigurationAliasEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getProtocolConfigurationStoreManager() {
		return protocolConfigurationStoreManagerEClass;
	}

	@Override
	public EReference getProtocolConfigurationStoreManager_ProtocolConfigurationAliasStore() {
		// The store manager's single feature sits at index 0; the list it describes is
		// many-valued.
		return (EReference)protocolConfigurationStoreManagerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getProtocolConfigurationAliasStore() {
		return protocolConfigurationAliasStoreEClass;
	}

	@Override
	public EAttribute getProtocolConfigurationAliasStore_AliasName() {
		// Unlike the alias's aliasName, the alias store's aliasName is a plain string attribute.
		return (EAttribute)protocolConfigurationAliasStoreEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getProtocolConfigurationAliasStore_Configuration() {
		return (EReference)protocolConfigurationAliasStoreEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public ProtocolFactory getProtocolFactory() {
		// The cast holds because the constructor passed ProtocolFactory.eINSTANCE as this
		// package's factory.
		return (ProtocolFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard so the classifiers and features are only created once, even though init()
	 * and other packages may call this method.
	 */
	private boolean isCreated = false;

	/**
	 * Creates empty classes and features by number. The classifier ids run 0 to 5, and each
	 * class's feature ids start at 0 in ascending order. The getters read the feature lists by
	 * position, so an id must match the order of its create call.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// No features follow, so ProtocolConfiguration is a bare class that the alias store can
		// refer to.
		protocolConfigurationEClass = createEClass(0);

		protocolEClass = createEClass(1);
		createEAttribute(protocolEClass, 0);
		createEAttribute(protocolEClass, 1);
		createEReference(protocolEClass, 2);

		basicAuthentificationEClass = createEClass(2);
		createEAttribute(basicAuthentificationEClass, 0);
		createEAttribute(basicAuthentificationEClass, 1);

		protocolConfigurationAliasEClass = createEClass(3);
		createEAttribute(protocolConfigurationAliasEClass, 0);
		createEReference(protocolConfigurationAliasEClass, 1);

		protocolConfigurationStoreManagerEClass = createEClass(4);
		createEReference(protocolConfigurationStoreManagerEClass, 0);

		protocolConfigurationAliasStoreEClass = createEClass(5);
		createEAttribute(protocolConfigurationAliasStoreEClass, 0);
		createEReference(protocolConfigurationAliasStoreEClass, 1);
	}

	/**
	 * Per-instance guard so that the package's names, subpackages and feature settings are applied
	 * only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Requires createPackageContents to have run on this package and on Utils, because it reads
	 * the EClass fields and the Utils ReferencedString class.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// The name, namespace prefix and URI are set here, not in the constructor's URI alone; the
		// URI matches the one init() uses for the registry lookup.
		setName("protocol");
		setNsPrefix("com.ibm.rational.test.lt.models.wscore.protocol");
		setNsURI("http:///com/ibm/rational/test/lt/models/wscore/protocol.ecore");

		// Unlike init(), these lookups have no eINSTANCE fallback and rely on the registry already
		// holding each package under these exact URIs.
		HttpPackage theHttpPackage = (HttpPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/http.ecore");
		JmsPackage theJmsPackage = (JmsPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/jms.ecore");
		MqPackage theMqPackage = (MqPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/datamodel/protocol/mq.ecore");
		DotnetPackage theDotnetPackage = (DotnetPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/dotnet.ecore");
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/utils.ecore");

		// HTTP, JMS, MQ and .NET become subpackages of protocol. Utils is fetched only to type the
		// aliasName reference and is not added.
		getESubpackages().add(theHttpPackage);
		getESubpackages().add(theJmsPackage);
		getESubpackages().add(theMqPackage);
		getESubpackages().add(theDotnetPackage);

		// A concrete, non-interface class whose instance class is the generated
		// ProtocolConfiguration type.
		initEClass(protocolConfigurationEClass, ProtocolConfiguration.class, "ProtocolConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(protocolEClass, Protocol.class, "Protocol", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both Protocol attributes are optional single values (bounds 0..1), with a null default
		// literal: name is an EString and selected an EBoolean.
		initEAttribute(getProtocol_Name(), ecorePackage.getEString(), "name", null, 0, 1, Protocol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProtocol_Selected(), ecorePackage.getEBoolean(), "selected", null, 0, 1, Protocol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 1..1 make the alias required. Because the reference is composite, each Protocol
		// contains its alias object and is not just pointing at it. The reference has no opposite
		// and does not resolve proxies.
		initEReference(getProtocol_ProtocolConfigurationAlias(), this.getProtocolConfigurationAlias(), null, "ProtocolConfigurationAlias", null, 1, 1, Protocol.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(basicAuthentificationEClass, BasicAuthentification.class, "BasicAuthentification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both credentials are stored as ordinary, non-transient EString attributes, each 0..1.
		initEAttribute(getBasicAuthentification_UserName(), ecorePackage.getEString(), "userName", null, 0, 1, BasicAuthentification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBasicAuthentification_Password(), ecorePackage.getEString(), "password", null, 0, 1, BasicAuthentification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(protocolConfigurationAliasEClass, ProtocolConfigurationAlias.class, "ProtocolConfigurationAlias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProtocolConfigurationAlias_Name(), ecorePackage.getEString(), "name", null, 0, 1, ProtocolConfigurationAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A 0..1 containment of a ReferencedString object from the Utils package, so the alias
		// owns that object rather than holding a plain string.
		initEReference(getProtocolConfigurationAlias_AliasName(), theUtilsPackage.getReferencedString(), null, "aliasName", null, 0, 1, ProtocolConfigurationAlias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(protocolConfigurationStoreManagerEClass, ProtocolConfigurationStoreManager.class, "ProtocolConfigurationStoreManager", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded. A store manager contains any number of alias
		// stores, as an ordered, unique, composite list.
		initEReference(getProtocolConfigurationStoreManager_ProtocolConfigurationAliasStore(), this.getProtocolConfigurationAliasStore(), null, "ProtocolConfigurationAliasStore", null, 0, -1, ProtocolConfigurationStoreManager.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(protocolConfigurationAliasStoreEClass, ProtocolConfigurationAliasStore.class, "ProtocolConfigurationAliasStore", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The store's aliasName is an optional plain string, in contrast to the alias's
		// containment reference of the same name.
		initEAttribute(getProtocolConfigurationAliasStore_AliasName(), ecorePackage.getEString(), "aliasName", null, 0, 1, ProtocolConfigurationAliasStore.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each alias store may contain at most one ProtocolConfiguration, as a composite reference
		// with bounds 0..1.
		initEReference(getProtocolConfigurationAliasStore_Configuration(), this.getProtocolConfiguration(), null, "configuration", null, 0, 1, ProtocolConfigurationAliasStore.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the finished package in a resource under its namespace URI, so its classifiers
		// can be addressed through that URI.
		createResource("http:///com/ibm/rational/test/lt/models/wscore/protocol.ecore");
	}

}
