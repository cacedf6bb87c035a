package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsPackage;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class JmsPackageImpl extends EPackageImpl implements JmsPackage {
	private EClass jMSProtocolEClass;
	private EClass jMSProtocolAliasEClass;
	private EClass jMSProtocolConfigurationEClass;
	private JmsPackageImpl() { super(eNS_URI, JmsFactory.eINSTANCE); }
	private static boolean isInited = false;
	/** Registers this package; ProtocolPackageImpl.init() then builds the whole model, this package included. */
	public static JmsPackage init() {
		if (isInited) return (JmsPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		JmsPackageImpl the = registered instanceof JmsPackageImpl ? (JmsPackageImpl)registered : new JmsPackageImpl();
		isInited = true;
		ProtocolPackageImpl.init();
		return the;
	}
	public EClass getJMSProtocol() { return jMSProtocolEClass; }
	public EClass getJMSProtocolAlias() { return jMSProtocolAliasEClass; }
	public EClass getJMSProtocolConfiguration() { return jMSProtocolConfigurationEClass; }
	public JmsFactory getJmsFactory() { return (JmsFactory)getEFactoryInstance(); }
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		jMSProtocolEClass = createEClass(0);
		jMSProtocolAliasEClass = createEClass(1); createEReference(jMSProtocolAliasEClass, 2);
		jMSProtocolConfigurationEClass = createEClass(2); createEReference(jMSProtocolConfigurationEClass, 0); createEAttribute(jMSProtocolConfigurationEClass, 1); createEAttribute(jMSProtocolConfigurationEClass, 2); createEAttribute(jMSProtocolConfigurationEClass, 3); createEAttribute(jMSProtocolConfigurationEClass, 4); createEAttribute(jMSProtocolConfigurationEClass, 5); createEAttribute(jMSProtocolConfigurationEClass, 6); createEAttribute(jMSProtocolConfigurationEClass, 7); createEAttribute(jMSProtocolConfigurationEClass, 8); createEReference(jMSProtocolConfigurationEClass, 9); createEReference(jMSProtocolConfigurationEClass, 10);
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
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		jMSProtocolEClass.getESuperTypes().add(theProtocolPackage.getProtocol());
		jMSProtocolAliasEClass.getESuperTypes().add(theProtocolPackage.getProtocolConfigurationAlias());
		jMSProtocolConfigurationEClass.getESuperTypes().add(theProtocolPackage.getProtocolConfiguration());
		initEClass(jMSProtocolEClass, JMSProtocol.class, "JMSProtocol", false, false, true);
		initEClass(jMSProtocolAliasEClass, JMSProtocolAlias.class, "JMSProtocolAlias", false, false, true);
		r(jMSProtocolAliasEClass, 0, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		initEClass(jMSProtocolConfigurationEClass, JMSProtocolConfiguration.class, "JMSProtocolConfiguration", false, false, true);
		r(jMSProtocolConfigurationEClass, 0, theProtocolPackage.getBasicAuthentification(), null, "basicAuthentification", 0, 1, true, false);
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
		createResource(eNS_URI);
	}
}
