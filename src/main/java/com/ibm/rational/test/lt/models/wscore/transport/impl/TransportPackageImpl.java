/*
 * Builds and registers the EMF metadata for the transport model: eight EClasses for message
 * transporters, a reception listener and a transport context, plus their references and
 * operations. Clients get the single instance through init, which finds or creates it, pulls in
 * every related model package, and runs two phases across all of them. First every package's
 * createPackageContents builds empty classifiers and features by numeric id, then every
 * initializePackageContents fills in names, types, supertypes and operations. The typed getters
 * read the EClass fields and feature lists that the first phase fills, so they only work after
 * createPackageContents.
 */
package com.ibm.rational.test.lt.models.wscore.transport.impl;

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
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl.DotnetPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl.HttpPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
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
import com.ibm.rational.test.lt.models.wscore.transport.DotNETTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.HttpTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.JMSTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.MQTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.MessageTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.ReceptionListener;
import com.ibm.rational.test.lt.models.wscore.transport.TransportContext;
import com.ibm.rational.test.lt.models.wscore.transport.TransportFactory;
import com.ibm.rational.test.lt.models.wscore.transport.TransportPackage;
import com.ibm.rational.test.lt.models.wscore.types.TypesPackage;
import com.ibm.rational.test.lt.models.wscore.types.impl.TypesPackageImpl;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import com.ibm.rational.test.lt.models.wscore.utils.impl.UtilsPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * One instance is meant to exist per JVM. The private constructor and the isInited flag steer
 * every caller through init, and the getters hand out the EClass objects built here.
 */
public class TransportPackageImpl extends EPackageImpl implements TransportPackage {
	/**
	 * Each EClass field stays null until createPackageContents assigns it, so any getter that
	 * dereferences one throws NullPointerException if called earlier.
	 */
	private EClass messageTransporterEClass = null;
	private EClass receptionListenerEClass = null;
	private EClass httpTransporterEClass = null;
	private EClass jmsTransporterEClass = null;
	private EClass transportContextEClass = null;
	private EClass uiHttpTransporterEClass = null;
	private EClass mqTransporterEClass = null;
	private EClass dotNETTransporterEClass = null;

	/**
	 * Passes the namespace URI that init and initializePackageContents also use, and
	 * TransportFactory.eINSTANCE as the factory that getTransportFactory later returns.
	 */
	private TransportPackageImpl() {
		super("http:///com/ibm/rational/test/lt/models/wscore/transport.ecore", TransportFactory.eINSTANCE);
	}

	/**
	 * Static guard for init, shared by all callers, so the package is built at most once per class
	 * loader.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the transport package ready for use. On the first call it builds this package and
	 * takes part in building the related ones, and on later calls it only looks the package up.
	 */
	public static TransportPackage init() {
		// Later calls skip all construction and return whatever the global registry holds under
		// the transport URI, cast to TransportPackage.
		if (isInited) return (TransportPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/transport.ecore");
		// Reuses an instance already in the registry if it has this implementation type, and
		// otherwise constructs a new one. The registry lookup appears twice because the
		// conditional needs the value for both the test and the result.
		TransportPackageImpl theTransportPackage = (TransportPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/transport.ecore") instanceof TransportPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/transport.ecore") : new TransportPackageImpl());
		// The flag is set before any other package is touched. If that work calls init again, the
		// nested call takes the early-return branch above instead of building a second transport
		// package.
		isInited = true;
		// Each related package follows the same rule: use the registry entry if it already has the
		// implementation type, otherwise use that package interface's eINSTANCE. The result is
		// cast to the implementation class, so it must actually be that class.
		UtilsPackageImpl theUtilsPackage = (UtilsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/utils.ecore") instanceof UtilsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/utils.ecore") : UtilsPackage.eINSTANCE);
		TypesPackageImpl theTypesPackage = (TypesPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/types.ecore") instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/types.ecore") : TypesPackage.eINSTANCE);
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
		ProtocolPackageImpl theProtocolPackage = (ProtocolPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol.ecore") instanceof ProtocolPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol.ecore") : ProtocolPackage.eINSTANCE);
		HttpPackageImpl theHttpPackage = (HttpPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/http.ecore") instanceof HttpPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/http.ecore") : HttpPackage.eINSTANCE);
		JmsPackageImpl theJmsPackage = (JmsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/jms.ecore") instanceof JmsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/jms.ecore") : JmsPackage.eINSTANCE);
		MqPackageImpl theMqPackage = (MqPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/datamodel/protocol/mq.ecore") instanceof MqPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/datamodel/protocol/mq.ecore") : MqPackage.eINSTANCE);
		DotnetPackageImpl theDotnetPackage = (DotnetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/dotnet.ecore") instanceof DotnetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/dotnet.ecore") : DotnetPackage.eINSTANCE);
		JsoPackageImpl theJsoPackage = (JsoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/jso.ecore") instanceof JsoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/jso.ecore") : JsoPackage.eINSTANCE);
		// Phase one runs for every package before any phase two, so each package's classifiers
		// already exist when a later initialize step refers to them. The transport step looks up
		// theMessagePackage.getRequest(), for example, which would be null if the message
		// package's contents had not yet been created.
		theTransportPackage.createPackageContents();
		theUtilsPackage.createPackageContents();
		theTypesPackage.createPackageContents();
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
		theProtocolPackage.createPackageContents();
		theHttpPackage.createPackageContents();
		theJmsPackage.createPackageContents();
		theMqPackage.createPackageContents();
		theDotnetPackage.createPackageContents();
		theJsoPackage.createPackageContents();
		// Phase two links the classifiers built in phase one: supertypes, reference targets,
		// operation parameter types and instance classes. This package's own calls are no-ops if
		// they already ran, because of its isInitialized guard.
		theTransportPackage.initializePackageContents();
		theUtilsPackage.initializePackageContents();
		theTypesPackage.initializePackageContents();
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
		theProtocolPackage.initializePackageContents();
		theHttpPackage.initializePackageContents();
		theJmsPackage.initializePackageContents();
		theMqPackage.initializePackageContents();
		theDotnetPackage.initializePackageContents();
		theJsoPackage.initializePackageContents();
		// Only the transport package is frozen here, and only after both phases, so its metadata
		// is complete before being locked.
		theTransportPackage.freeze();
		return theTransportPackage;
	}

	public EClass getMessageTransporter() {
		return messageTransporterEClass;
	}

	/**
	 * Index 0 is valid because the first createEReference call on messageTransporterEClass in
	 * createPackageContents used feature id 0. Reordering those calls would make this cast return
	 * a different feature.
	 */
	public EReference getMessageTransporter_Context() {
		return (EReference)messageTransporterEClass.getEStructuralFeatures().get(0);
	}

	public EClass getReceptionListener() {
		return receptionListenerEClass;
	}

	public EClass getHttpTransporter() {
		return httpTransporterEClass;
	}

	public EClass getJMSTransporter() {
		return jmsTransporterEClass;
	}

	public EClass getTransportContext() {
		return transportContextEClass;
	}

	/**
	 * Element 0 of the context's feature list is the first reference created for
	 * transportContextEClass, which initializePackageContents names RPTWebServiceConfiguration.
	 */
	public EReference getTransportContext_RPTWebServiceConfiguration() {
		return (EReference)transportContextEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Element 1 is the second reference created for transportContextEClass, which
	 * initializePackageContents names WSDLStore. The index and the creation order must stay in
	 * step.
	 */
	public EReference getTransportContext_WSDLStore() {
		return (EReference)transportContextEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the abstract UIHttpTransporter class, a subtype of HttpTransporter. It has no Java
	 * instance class, so it only describes the model.
	 */
	public EClass getUIHttpTransporter() {
		return uiHttpTransporterEClass;
	}

	public EClass getMQTransporter() {
		return mqTransporterEClass;
	}

	public EClass getDotNETTransporter() {
		return dotNETTransporterEClass;
	}

	/**
	 * Returns the factory given to the constructor, cast to the transport factory type. The cast
	 * fails if the package's factory instance has been replaced with some other kind.
	 */
	public TransportFactory getTransportFactory() {
		return (TransportFactory)getEFactoryInstance();
	}

	/**
	 * Instance guard that makes repeated createPackageContents calls no-ops, so init can call it
	 * on a package that is already built.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the bare classifiers and features by id, without names or types;
	 * initializePackageContents completes them. The ids passed here fix each class's classifier
	 * index and each reference's position in its class's feature list.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// The MessageTransporter class gets classifier id 0, and its single reference, the
		// context, is created right after it as feature 0.
		messageTransporterEClass = createEClass(0);
		createEReference(messageTransporterEClass, 0);
		receptionListenerEClass = createEClass(1);
		httpTransporterEClass = createEClass(2);
		jmsTransporterEClass = createEClass(3);
		// TransportContext gets classifier id 4 and two references, features 0 and 1. The getters
		// for its configuration and WSDL store read these positions.
		transportContextEClass = createEClass(4);
		createEReference(transportContextEClass, 0);
		createEReference(transportContextEClass, 1);
		// The remaining three classes, with ids 5 to 7, have no features of their own at this
		// level.
		uiHttpTransporterEClass = createEClass(5);
		mqTransporterEClass = createEClass(6);
		dotNETTransporterEClass = createEClass(7);
	}

	/**
	 * Instance guard that makes initializePackageContents run once, mirroring isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the package metadata. It expects createPackageContents to have run on this package
	 * and on the message, protocol, HTTP and configuration packages, because it dereferences their
	 * classifiers.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("transport");
		setNsPrefix("com.ibm.rational.test.lt.models.wscore.transport");
		setNsURI("http:///com/ibm/rational/test/lt/models/wscore/transport.ecore");
		// Fetches the four other packages whose classifiers serve as parameter or reference types
		// below. A package missing from the registry would come back null and fail on its first
		// getter call.
		MessagePackage theMessagePackage = (MessagePackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/message.ecore");
		ProtocolPackage theProtocolPackage = (ProtocolPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol.ecore");
		HttpPackage theHttpPackage = (HttpPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/protocol/http.ecore");
		ConfigurationPackage theConfigurationPackage = (ConfigurationPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/rational/test/lt/models/wscore/configuration.ecore");
		// Supertypes are added before the classes are initialized. HTTP, JMS, MQ and .NET
		// transporters all extend MessageTransporter, so each inherits the context reference and
		// the generic send operation.
		httpTransporterEClass.getESuperTypes().add(this.getMessageTransporter());
		jmsTransporterEClass.getESuperTypes().add(this.getMessageTransporter());
		// UIHttpTransporter extends HttpTransporter, so it inherits that class's URL-taking send
		// as well as everything from MessageTransporter.
		uiHttpTransporterEClass.getESuperTypes().add(this.getHttpTransporter());
		mqTransporterEClass.getESuperTypes().add(this.getMessageTransporter());
		dotNETTransporterEClass.getESuperTypes().add(this.getMessageTransporter());
		initEClass(messageTransporterEClass, MessageTransporter.class, "MessageTransporter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The context reference holds zero or one TransportContext and is a containment
		// (composite) link, so the transporter owns its context. Proxies are not resolved on this
		// reference.
		initEReference(getMessageTransporter_Context(), this.getTransportContext(), null, "context", null, 0, 1, MessageTransporter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The generic send returns EBooleanObject, a nullable Boolean, and takes the request, a
		// listener for the reply, a one-way flag, a timeout and protocol information. The listener
		// type is this package's ReceptionListener.
		EOperation op = addEOperation(messageTransporterEClass, ecorePackage.getEBooleanObject(), "send", 0, 1);
		addEParameter(op, theMessagePackage.getRequest(), "message", 0, 1);
		addEParameter(op, this.getReceptionListener(), "reception", 0, 1);
		addEParameter(op, ecorePackage.getEBoolean(), "oneWay", 0, 1);
		addEParameter(op, ecorePackage.getELong(), "timeOut", 0, 1);
		addEParameter(op, theProtocolPackage.getProtocol(), "protocolInformation", 0, 1);
		initEClass(receptionListenerEClass, ReceptionListener.class, "ReceptionListener", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A null return type gives operations with no result. The listener receives a Response
		// through receive, and timeOut takes no arguments.
		op = addEOperation(receptionListenerEClass, null, "receive");
		addEParameter(op, theMessagePackage.getResponse(), "answer", 0, 1);
		addEOperation(receptionListenerEClass, null, "timeOut");
		initEClass(httpTransporterEClass, HttpTransporter.class, "HttpTransporter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// HttpTransporter declares its own send, with an extra url string and the HTTP-specific
		// protocol type. It exists next to the inherited six-parameter send as a separate
		// operation, not a replacement.
		op = addEOperation(httpTransporterEClass, ecorePackage.getEBooleanObject(), "send", 0, 1);
		addEParameter(op, theMessagePackage.getRequest(), "message", 0, 1);
		addEParameter(op, this.getReceptionListener(), "reception", 0, 1);
		addEParameter(op, ecorePackage.getEBoolean(), "oneWay", 0, 1);
		addEParameter(op, ecorePackage.getELong(), "timeOut", 0, 1);
		addEParameter(op, ecorePackage.getEString(), "url", 0, 1);
		addEParameter(op, theHttpPackage.getHttpProtocol(), "protocolInformation", 0, 1);
		initEClass(jmsTransporterEClass, JMSTransporter.class, "JMSTransporter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(transportContextEClass, TransportContext.class, "TransportContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both context references have lower bound 1, so each must be set for a valid model. They
		// are non-containment and resolve proxies, so they point at configuration objects owned
		// elsewhere, possibly in other resources.
		initEReference(getTransportContext_RPTWebServiceConfiguration(), theConfigurationPackage.getRPTWebServiceConfiguration(), null, "RPTWebServiceConfiguration", null, 1, 1, TransportContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTransportContext_WSDLStore(), theConfigurationPackage.getWSDLStore(), null, "WSDLStore", null, 1, 1, TransportContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// No Java class: the factory makes no UI transporter.
		initEClass(uiHttpTransporterEClass, null, "UIHttpTransporter", IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEClass(mqTransporterEClass, MQTransporter.class, "MQTransporter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(dotNETTransporterEClass, DotNETTransporter.class, "DotNETTransporter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Puts the package in a resource under its own namespace URI, so that models referring to
		// transport classes can be saved with URIs pointing at this package.
		createResource("http:///com/ibm/rational/test/lt/models/wscore/transport.ecore");
	}

} //TransportPackageImpl
