/*
 * Builds the JMS metamodel in two phases: createContents makes the three EClasses and their bare
 * features by id, then initializeContents names the package, links each class to its protocol
 * supertype, and types and names every feature using the protocol and utils packages. The EClass
 * getters return null until createContents has run.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsPackage;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class JmsPackageImpl extends ModelPackageImpl implements JmsPackage {
	private EClass jMSProtocolEClass;
	private EClass jMSProtocolAliasEClass;
	private EClass jMSProtocolConfigurationEClass;
	/**
	 * Private, so instances come only through init; passing JmsFactory.eINSTANCE ties this package
	 * to the shared JMS factory.
	 */
	private JmsPackageImpl() { super(eNS_URI, JmsFactory.eINSTANCE); }
	public static JmsPackage init() { return init(eNS_URI, JmsPackage.class, JmsPackageImpl::new); }
	public EClass getJMSProtocol() { return jMSProtocolEClass; }
	public EClass getJMSProtocolAlias() { return jMSProtocolAliasEClass; }
	public EClass getJMSProtocolConfiguration() { return jMSProtocolConfigurationEClass; }
	public JmsFactory getJmsFactory() { return (JmsFactory)getEFactoryInstance(); }
	protected void createContents() {
		jMSProtocolEClass = createEClass(0);
		// The reference gets feature id 2, after the inherited name and aliasName, yet it is the
		// only entry in this class's own feature list, which is why initializeContents addresses
		// it as index 0.
		jMSProtocolAliasEClass = createEClass(1); createEReference(jMSProtocolAliasEClass, 2);
		// Here ids 0 to 10 equal the local list positions because the configuration supertype
		// contributes no features; the order must match the a and r calls below.
		jMSProtocolConfigurationEClass = createEClass(2); createEReference(jMSProtocolConfigurationEClass, 0); createEAttribute(jMSProtocolConfigurationEClass, 1); createEAttribute(jMSProtocolConfigurationEClass, 2); createEAttribute(jMSProtocolConfigurationEClass, 3); createEAttribute(jMSProtocolConfigurationEClass, 4); createEAttribute(jMSProtocolConfigurationEClass, 5); createEAttribute(jMSProtocolConfigurationEClass, 6); createEAttribute(jMSProtocolConfigurationEClass, 7); createEAttribute(jMSProtocolConfigurationEClass, 8); createEReference(jMSProtocolConfigurationEClass, 9); createEReference(jMSProtocolConfigurationEClass, 10);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Both packages must already be registered under their URIs when this runs, since the
		// supertypes and feature types below are read from them.
		ProtocolPackage theProtocolPackage = (ProtocolPackage)EPackage.Registry.INSTANCE.getEPackage(ProtocolPackage.eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		// With Protocol as its supertype, the JMS class inherits name, selected and the alias
		// reference as features 0 to 2, which gives JMS_PROTOCOL_FEATURE_COUNT 3.
		jMSProtocolEClass.getESuperTypes().add(theProtocolPackage.getProtocol());
		jMSProtocolAliasEClass.getESuperTypes().add(theProtocolPackage.getProtocolConfigurationAlias());
		jMSProtocolConfigurationEClass.getESuperTypes().add(theProtocolPackage.getProtocolConfiguration());
		initEClass(jMSProtocolEClass, JMSProtocol.class, "JMSProtocol", false, false, true);
		initEClass(jMSProtocolAliasEClass, JMSProtocolAlias.class, "JMSProtocolAlias", false, false, true);
		// Many-valued (upper -1) containment of simple properties; because it is contained, r
		// turns proxy resolution off.
		r(jMSProtocolAliasEClass, 0, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		initEClass(jMSProtocolConfigurationEClass, JMSProtocolConfiguration.class, "JMSProtocolConfiguration", false, false, true);
		r(jMSProtocolConfigurationEClass, 0, theProtocolPackage.getBasicAuthentification(), null, "basicAuthentification", 0, 1, true, false);
		// Single-valued (lower 0, upper 1), not transient and changeable, like every other
		// attribute of this class.
		a(jMSProtocolConfigurationEClass, 1, ecorePackage.getEBoolean(), "useBasicAuth", 1, false, true);
		a(jMSProtocolConfigurationEClass, 2, ecorePackage.getEBoolean(), "useCustomAdapter", 1, false, true);
		a(jMSProtocolConfigurationEClass, 3, ecorePackage.getEString(), "adapterClassName", 1, false, true);
		a(jMSProtocolConfigurationEClass, 4, ecorePackage.getEInt(), "destinationStyle", 1, false, true);
		a(jMSProtocolConfigurationEClass, 5, ecorePackage.getEString(), "endPointAdress", 1, false, true);
		a(jMSProtocolConfigurationEClass, 6, ecorePackage.getEString(), "receptionPointAddress", 1, false, true);
		a(jMSProtocolConfigurationEClass, 7, ecorePackage.getEBoolean(), "useTemporaryObject", 1, false, true);
		a(jMSProtocolConfigurationEClass, 8, ecorePackage.getEBoolean(), "useTextMessage", 1, false, true);
		r(jMSProtocolConfigurationEClass, 9, theUtilsPackage.getSimpleProperty(), null, "connectorInformation", 0, -1, true, false);
		r(jMSProtocolConfigurationEClass, 10, theUtilsPackage.getSimpleProperty(), null, "contextFactoryInformation", 0, -1, true, false);
		// Puts the package in a new resource whose URI is its namespace URI.
		createResource(eNS_URI);
	}
}
