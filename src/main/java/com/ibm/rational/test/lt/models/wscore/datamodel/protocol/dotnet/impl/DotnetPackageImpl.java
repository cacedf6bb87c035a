/*
 * Builds the .NET protocol metamodel in two phases: createContents allocates the three EClasses
 * and their simple property features, then initializeContents names the package, attaches each
 * class to its base in the protocol package and initializes it. It depends on the protocol and
 * utils packages, fetched from the global EPackage registry by namespace URI. The getters expose
 * the EClass fields that DotnetPackage.Literals reads.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class DotnetPackageImpl extends ModelPackageImpl implements DotnetPackage {
	private EClass dotNetProtocolEClass;
	private EClass dotNetProtocolConfigurationAliasEClass;
	private EClass dotNetProtocolConfigurationEClass;
	/**
	 * The constructor is private, so construction goes through init, which receives it as a
	 * supplier.
	 */
	private DotnetPackageImpl() { super(eNS_URI, DotnetFactory.eINSTANCE); }
	public static DotnetPackage init() { return init(eNS_URI, DotnetPackage.class, DotnetPackageImpl::new); }
	public EClass getDotNetProtocol() { return dotNetProtocolEClass; }
	public EClass getDotNetProtocolConfigurationAlias() { return dotNetProtocolConfigurationAliasEClass; }
	public EClass getDotNetProtocolConfiguration() { return dotNetProtocolConfigurationEClass; }
	public DotnetFactory getDotnetFactory() { return (DotnetFactory)getEFactoryInstance(); }
	protected void createContents() {
		// Ids 0 to 2 follow the classifier constants in DotnetPackage and the cases in
		// DotnetFactoryImpl.create.
		dotNetProtocolEClass = createEClass(0);
		dotNetProtocolConfigurationAliasEClass = createEClass(1); createEReference(dotNetProtocolConfigurationAliasEClass, 2);
		dotNetProtocolConfigurationEClass = createEClass(2); createEReference(dotNetProtocolConfigurationEClass, 0);
	}
	protected void initializeContents() {
		// This method reads the EClass fields, so createContents must run first.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Both packages must be resolvable in the registry; a null from getEPackage would fail
		// with NullPointerException at the first dereference below.
		ProtocolPackage theProtocolPackage = (ProtocolPackage)EPackage.Registry.INSTANCE.getEPackage(ProtocolPackage.eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		// Each class extends its protocol counterpart, so DotNetProtocol inherits name, selected
		// and the alias reference, three features in all, as DOT_NET_PROTOCOL_FEATURE_COUNT says.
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
