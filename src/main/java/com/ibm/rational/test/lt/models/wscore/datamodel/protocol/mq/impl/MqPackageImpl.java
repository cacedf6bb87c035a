/*
 * Builds the MQ metamodel: four EClasses, their features, their supertypes and the links to the
 * http, protocol and utils packages. createContents allocates each class and feature with a
 * numeric id. initializeContents then names them, sets their types and supertypes, and finally
 * creates the package resource under its namespace URI. The EClass fields are assigned only in
 * createContents and are read by the getters and by initializeContents, so they stay null until it
 * has run. These ids are what the Impl accessors and MqFactoryImpl.create depend on.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQMessageDescriptor;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MqFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MqPackage;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class MqPackageImpl extends ModelPackageImpl implements MqPackage {
	/**
	 * Each field holds one metaclass, set once in createContents and handed out by the matching
	 * getter.
	 */
	private EClass mQProtocolEClass;
	private EClass mQProtocolConfigurationAliasEClass;
	private EClass mQProtocolConfigurationEClass;
	private EClass mQMessageDescriptorEClass;
	/**
	 * The constructor is private, so instances come only through init; it reads
	 * MqFactory.eINSTANCE, which runs the factory's own init if that has not yet happened.
	 */
	private MqPackageImpl() { super(eNS_URI, MqFactory.eINSTANCE); }
	public static MqPackage init() { return init(eNS_URI, MqPackage.class, MqPackageImpl::new); }
	public EClass getMQProtocol() { return mQProtocolEClass; }
	public EClass getMQProtocolConfigurationAlias() { return mQProtocolConfigurationAliasEClass; }
	public EClass getMQProtocolConfiguration() { return mQProtocolConfigurationEClass; }
	public EClass getMQMessageDescriptor() { return mQMessageDescriptorEClass; }
	public MqFactory getMqFactory() { return (MqFactory)getEFactoryInstance(); }
	protected void createContents() {
		// MQProtocol gets class id 0 and no features of its own.
		mQProtocolEClass = createEClass(0);
		// The alias class numbers its features from 2, with the soapAction attribute first and the
		// descriptor reference second, which is what MQProtocolConfigurationAliasImpl reads with
		// eGet(2) and eGet(3).
		mQProtocolConfigurationAliasEClass = createEClass(1); createEAttribute(mQProtocolConfigurationAliasEClass, 2); createEReference(mQProtocolConfigurationAliasEClass, 3);
		// The configuration class uses ids 0 to 15: references at 0 (message descriptor) and 3
		// (SSL connection), attributes everywhere else; MQProtocolConfigurationImpl relies on this
		// exact order.
		mQProtocolConfigurationEClass = createEClass(2); createEReference(mQProtocolConfigurationEClass, 0); createEAttribute(mQProtocolConfigurationEClass, 1); createEAttribute(mQProtocolConfigurationEClass, 2); createEReference(mQProtocolConfigurationEClass, 3); createEAttribute(mQProtocolConfigurationEClass, 4); createEAttribute(mQProtocolConfigurationEClass, 5); createEAttribute(mQProtocolConfigurationEClass, 6); createEAttribute(mQProtocolConfigurationEClass, 7); createEAttribute(mQProtocolConfigurationEClass, 8); createEAttribute(mQProtocolConfigurationEClass, 9); createEAttribute(mQProtocolConfigurationEClass, 10); createEAttribute(mQProtocolConfigurationEClass, 11); createEAttribute(mQProtocolConfigurationEClass, 12); createEAttribute(mQProtocolConfigurationEClass, 13); createEAttribute(mQProtocolConfigurationEClass, 14); createEAttribute(mQProtocolConfigurationEClass, 15);
		// The descriptor has attributes 0 to 8 and one reference at 9, the simple property list
		// returned by MQMessageDescriptorImpl.getSimpleProperty.
		mQMessageDescriptorEClass = createEClass(3); createEAttribute(mQMessageDescriptorEClass, 0); createEAttribute(mQMessageDescriptorEClass, 1); createEAttribute(mQMessageDescriptorEClass, 2); createEAttribute(mQMessageDescriptorEClass, 3); createEAttribute(mQMessageDescriptorEClass, 4); createEAttribute(mQMessageDescriptorEClass, 5); createEAttribute(mQMessageDescriptorEClass, 6); createEAttribute(mQMessageDescriptorEClass, 7); createEAttribute(mQMessageDescriptorEClass, 8); createEReference(mQMessageDescriptorEClass, 9);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// The three dependent packages come from the global registry, so each must be registered
		// before this runs; the supertype and type lookups below call methods on them directly.
		HttpPackage theHttpPackage = (HttpPackage)EPackage.Registry.INSTANCE.getEPackage(HttpPackage.eNS_URI);
		ProtocolPackage theProtocolPackage = (ProtocolPackage)EPackage.Registry.INSTANCE.getEPackage(ProtocolPackage.eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		// Supertypes are added before the features are initialized; MQMessageDescriptor receives
		// no supertype here.
		mQProtocolEClass.getESuperTypes().add(theProtocolPackage.getProtocol());
		mQProtocolConfigurationAliasEClass.getESuperTypes().add(theProtocolPackage.getProtocolConfigurationAlias());
		mQProtocolConfigurationEClass.getESuperTypes().add(theProtocolPackage.getProtocolConfiguration());
		// Each initEClass binds a metaclass to its Java interface and name; the a and r calls that
		// follow list that class's features in the same attribute and reference order that
		// createContents created them in.
		initEClass(mQProtocolEClass, MQProtocol.class, "MQProtocol", false, false, true);
		initEClass(mQProtocolConfigurationAliasEClass, MQProtocolConfigurationAlias.class, "MQProtocolConfigurationAlias", false, false, true);
		a(mQProtocolConfigurationAliasEClass, 0, ecorePackage.getEString(), "soapAction", 1, false, true);
		// Both the alias and the configuration point at this package's own MQMessageDescriptor
		// metaclass, so they share one descriptor type.
		r(mQProtocolConfigurationAliasEClass, 1, getMQMessageDescriptor(), null, "MQMessageDescriptor", 0, 1, true, false);
		initEClass(mQProtocolConfigurationEClass, MQProtocolConfiguration.class, "MQProtocolConfiguration", false, false, true);
		r(mQProtocolConfigurationEClass, 0, getMQMessageDescriptor(), null, "MQMessageDescriptor", 0, 1, true, false);
		a(mQProtocolConfigurationEClass, 1, ecorePackage.getEBoolean(), "useSOAPoverMQ", 1, false, true);
		a(mQProtocolConfigurationEClass, 2, ecorePackage.getEBoolean(), "useSSLConfiguration", 1, false, true);
		// The SSL connection type is the http package's SSLConnection class, fetched through the
		// registry lookup above.
		r(mQProtocolConfigurationEClass, 3, theHttpPackage.getSSLConnection(), null, "SSLConnection", 0, 1, true, false);
		a(mQProtocolConfigurationEClass, 4, ecorePackage.getEString(), "sslCypherSuiteName", 1, false, true);
		a(mQProtocolConfigurationEClass, 5, ecorePackage.getEBoolean(), "useTemporaryObjects", 1, false, true);
		a(mQProtocolConfigurationEClass, 6, ecorePackage.getEBoolean(), "useLocalQueueManager", 1, false, true);
		a(mQProtocolConfigurationEClass, 7, ecorePackage.getEString(), "sendQueueManagerName", 1, false, true);
		a(mQProtocolConfigurationEClass, 8, ecorePackage.getEString(), "sendQueueName", 1, false, true);
		a(mQProtocolConfigurationEClass, 9, ecorePackage.getEString(), "replyToQueueName", 1, false, true);
		a(mQProtocolConfigurationEClass, 10, ecorePackage.getEString(), "remoteQueueManagerAdress", 1, false, true);
		a(mQProtocolConfigurationEClass, 11, ecorePackage.getEInt(), "remoteQueueManagerPort", 1, false, true);
		a(mQProtocolConfigurationEClass, 12, ecorePackage.getEString(), "removeClientChannel", 1, false, true);
		a(mQProtocolConfigurationEClass, 13, ecorePackage.getEString(), "targetService", 1, false, true);
		a(mQProtocolConfigurationEClass, 14, ecorePackage.getEBoolean(), "passMessageId", 1, false, true);
		// noCorrelation is the only attribute here typed EBooleanObject, which is why its
		// accessors use Boolean rather than boolean.
		a(mQProtocolConfigurationEClass, 15, ecorePackage.getEBooleanObject(), "noCorrelation", 1, false, true);
		initEClass(mQMessageDescriptorEClass, MQMessageDescriptor.class, "MQMessageDescriptor", false, false, true);
		a(mQMessageDescriptorEClass, 0, ecorePackage.getEBoolean(), "customizeMessageHeader", 1, false, true);
		a(mQMessageDescriptorEClass, 1, ecorePackage.getEInt(), "messageType", 1, false, true);
		a(mQMessageDescriptorEClass, 2, ecorePackage.getEString(), "messageFormat", 1, false, true);
		a(mQMessageDescriptorEClass, 3, ecorePackage.getEInt(), "messageEncoding", 1, false, true);
		a(mQMessageDescriptorEClass, 4, ecorePackage.getEInt(), "messageCharacterSet", 1, false, true);
		a(mQMessageDescriptorEClass, 5, ecorePackage.getEInt(), "messagePersistanceType", 1, false, true);
		a(mQMessageDescriptorEClass, 6, ecorePackage.getEInt(), "messagePriority", 1, false, true);
		a(mQMessageDescriptorEClass, 7, ecorePackage.getEString(), "USRFolder", 1, false, true);
		a(mQMessageDescriptorEClass, 8, ecorePackage.getEString(), "MCDFolder", 1, false, true);
		// simpleProperty is the only feature in this package given -1 as the upper value, and it
		// is the one whose accessor returns an EList; its type is the utils package's simple
		// property class.
		r(mQMessageDescriptorEClass, 9, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		// Creating the resource comes last, so the package is attached under its namespace URI
		// only after all classes and features are set up.
		createResource(eNS_URI);
	}
}
