package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DotnetPackageImpl extends EPackageImpl implements DotnetPackage {
	private EClass dotNetProtocolEClass;
	private EClass dotNetProtocolConfigurationAliasEClass;
	private EClass dotNetProtocolConfigurationEClass;
	private DotnetPackageImpl() { super(eNS_URI, DotnetFactory.eINSTANCE); }
	private static boolean isInited = false;
	/** Registers this package; ProtocolPackageImpl.init() then builds the whole model, this package included. */
	public static DotnetPackage init() {
		if (isInited) return (DotnetPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		DotnetPackageImpl the = registered instanceof DotnetPackageImpl ? (DotnetPackageImpl)registered : new DotnetPackageImpl();
		isInited = true;
		ProtocolPackageImpl.init();
		return the;
	}
	public EClass getDotNetProtocol() { return dotNetProtocolEClass; }
	public EClass getDotNetProtocolConfigurationAlias() { return dotNetProtocolConfigurationAliasEClass; }
	public EClass getDotNetProtocolConfiguration() { return dotNetProtocolConfigurationEClass; }
	public DotnetFactory getDotnetFactory() { return (DotnetFactory)getEFactoryInstance(); }
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		dotNetProtocolEClass = createEClass(0);
		dotNetProtocolConfigurationAliasEClass = createEClass(1); createEReference(dotNetProtocolConfigurationAliasEClass, 2);
		dotNetProtocolConfigurationEClass = createEClass(2); createEReference(dotNetProtocolConfigurationEClass, 0);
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
		dotNetProtocolEClass.getESuperTypes().add(theProtocolPackage.getProtocol());
		dotNetProtocolConfigurationAliasEClass.getESuperTypes().add(theProtocolPackage.getProtocolConfigurationAlias());
		dotNetProtocolConfigurationEClass.getESuperTypes().add(theProtocolPackage.getProtocolConfiguration());
		initEClass(dotNetProtocolEClass, DotNetProtocol.class, "DotNetProtocol", false, false, true);
		initEClass(dotNetProtocolConfigurationAliasEClass, DotNetProtocolConfigurationAlias.class, "DotNetProtocolConfigurationAlias", false, false, true);
		r(dotNetProtocolConfigurationAliasEClass, 0, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		initEClass(dotNetProtocolConfigurationEClass, DotNetProtocolConfiguration.class, "DotNetProtocolConfiguration", false, false, true);
		r(dotNetProtocolConfigurationEClass, 0, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		createResource(eNS_URI);
	}
}
