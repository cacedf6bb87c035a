/*
 * Builds and holds the metadata of the resources model: the provider, factory, property set,
 * property and connection pool classes, their features, and the purge policy enum. init() creates
 * or reuses the package, forces the Ecore and JCA packages and the j2c, jdbc, jms and
 * internalmessaging packages into existence, then runs createPackageContents on all of them before
 * initializePackageContents on any. The first pass only allocates classifiers and features by
 * numeric ID; the second names and types them and may refer to classifiers of other packages. Each
 * feature getter indexes its class's feature list by position, so the index must match the
 * creation order in createPackageContents.
 */
package com.ibm.ejs.models.base.resources.impl;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.J2EEResourceProvider;
import com.ibm.ejs.models.base.resources.PurgePolicyKind;
import com.ibm.ejs.models.base.resources.ResourcesFactory;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import com.ibm.ejs.models.base.resources.j2c.impl.J2cPackageImpl;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.impl.JdbcPackageImpl;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import com.ibm.ejs.models.base.resources.jms.impl.JmsPackageImpl;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.impl.InternalmessagingPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jst.j2ee.jca.JcaPackage;

/**
 * The resources model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class ResourcesPackageImpl extends EPackageImpl implements ResourcesPackage {
	/**
	 * These fields stay null until createPackageContents runs; before then the class getters
	 * return null and the feature getters throw NullPointerException.
	 */
	private EClass j2EEResourceProviderEClass = null;
	private EClass j2EEResourceFactoryEClass = null;
	private EClass j2EEResourcePropertySetEClass = null;
	private EClass j2EEResourcePropertyEClass = null;
	private EClass connectionPoolEClass = null;
	private EEnum purgePolicyKindEEnum = null;

	/**
	 * Private: instances come only from init(), which passes the namespace URI and the factory
	 * singleton to EPackageImpl.
	 */
	private ResourcesPackageImpl() {
		super("resources.xmi", ResourcesFactory.eINSTANCE);
	}

	/**
	 * Static flag that makes init() idempotent; nothing resets it.
	 */
	private static boolean isInited = false;

	public static ResourcesPackage init() {
		// Later calls skip construction and return whatever the registry holds for resources.xmi.
		if (isInited)
			return (ResourcesPackage) EPackage.Registry.INSTANCE.getEPackage("resources.xmi");
		// Reuses a package already registered under the URI if it is this implementation,
		// otherwise constructs one.
		ResourcesPackageImpl theResourcesPackage = (ResourcesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("resources.xmi") instanceof ResourcesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("resources.xmi") : new ResourcesPackageImpl());
		// Set before the dependent packages are loaded, so a nested init() triggered by them takes
		// the early return instead of building a second package.
		isInited = true;
		// Touching eINSTANCE makes the Ecore and JCA packages initialize first; features here use
		// Ecore data types and the j2c interfaces use JCA model types.
		EcorePackage.eINSTANCE.eClass();
		JcaPackage.eINSTANCE.eClass();
		// Each sibling package is taken from the registry when its implementation is already
		// registered, else from its own eINSTANCE, and cast to its implementation class to reach
		// the two build passes.
		J2cPackageImpl theJ2cPackage = (J2cPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore") instanceof J2cPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore") : J2cPackage.eINSTANCE);
		JdbcPackageImpl theJdbcPackage = (JdbcPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore") instanceof JdbcPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore") : JdbcPackage.eINSTANCE);
		JmsPackageImpl theJmsPackage = (JmsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore") instanceof JmsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore") : JmsPackage.eINSTANCE);
		InternalmessagingPackageImpl theInternalmessagingPackage = (InternalmessagingPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore") instanceof InternalmessagingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore") : InternalmessagingPackage.eINSTANCE);
		// First pass: every package allocates its classifiers and features before any is
		// initialized, because initialization can reference classifiers created by another
		// package.
		theResourcesPackage.createPackageContents();
		theJ2cPackage.createPackageContents();
		theJdbcPackage.createPackageContents();
		theJmsPackage.createPackageContents();
		theInternalmessagingPackage.createPackageContents();
		// Second pass: names, types and bounds; for this package it also attaches the j2c, jdbc
		// and jms packages as subpackages.
		theResourcesPackage.initializePackageContents();
		theJ2cPackage.initializePackageContents();
		theJdbcPackage.initializePackageContents();
		theJmsPackage.initializePackageContents();
		theInternalmessagingPackage.initializePackageContents();
		// Freezes this package once all five have been initialized.
		theResourcesPackage.freeze();
		return theResourcesPackage;
	}

	public EClass getJ2EEResourceProvider() {
		return j2EEResourceProviderEClass;
	}

	/**
	 * Index 0 is the first attribute created for the provider class in createPackageContents; the
	 * indexes of the getters below follow that same creation order.
	 */
	public EAttribute getJ2EEResourceProvider_Name() {
		return (EAttribute) j2EEResourceProviderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getJ2EEResourceProvider_Description() {
		return (EAttribute) j2EEResourceProviderEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Classpath is index 2; its upper bound of -1 in initializePackageContents makes it a
	 * multi-valued string list.
	 */
	public EAttribute getJ2EEResourceProvider_Classpath() {
		return (EAttribute) j2EEResourceProviderEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getJ2EEResourceProvider_Nativepath() {
		return (EAttribute) j2EEResourceProviderEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Indexes 4 and 5 are the references created after the provider's four attributes, so they are
	 * cast to EReference.
	 */
	public EReference getJ2EEResourceProvider_Factories() {
		return (EReference) j2EEResourceProviderEClass.getEStructuralFeatures().get(4);
	}

	public EReference getJ2EEResourceProvider_PropertySet() {
		return (EReference) j2EEResourceProviderEClass.getEStructuralFeatures().get(5);
	}

	public EClass getJ2EEResourceFactory() {
		return j2EEResourceFactoryEClass;
	}

	/**
	 * Factory features: name 0, JNDI name 1, description 2, category 3, property set 4, matching
	 * createPackageContents.
	 */
	public EAttribute getJ2EEResourceFactory_Name() {
		return (EAttribute) j2EEResourceFactoryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getJ2EEResourceFactory_JndiName() {
		return (EAttribute) j2EEResourceFactoryEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getJ2EEResourceFactory_Description() {
		return (EAttribute) j2EEResourceFactoryEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getJ2EEResourceFactory_Category() {
		return (EAttribute) j2EEResourceFactoryEClass.getEStructuralFeatures().get(3);
	}

	public EReference getJ2EEResourceFactory_PropertySet() {
		return (EReference) j2EEResourceFactoryEClass.getEStructuralFeatures().get(4);
	}

	public EClass getJ2EEResourcePropertySet() {
		return j2EEResourcePropertySetEClass;
	}

	/**
	 * Sole feature of the property set class, at index 0.
	 */
	public EReference getJ2EEResourcePropertySet_ResourceProperties() {
		return (EReference) j2EEResourcePropertySetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getJ2EEResourceProperty() {
		return j2EEResourcePropertyEClass;
	}

	public EAttribute getJ2EEResourceProperty_Name() {
		return (EAttribute) j2EEResourcePropertyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getJ2EEResourceProperty_Type() {
		return (EAttribute) j2EEResourcePropertyEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getJ2EEResourceProperty_Value() {
		return (EAttribute) j2EEResourcePropertyEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getJ2EEResourceProperty_Description() {
		return (EAttribute) j2EEResourcePropertyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4, typed EBoolean; J2EEResourcePropertyImpl.isRequired casts its value to Boolean.
	 */
	public EAttribute getJ2EEResourceProperty_Required() {
		return (EAttribute) j2EEResourcePropertyEClass.getEStructuralFeatures().get(4);
	}

	public EClass getConnectionPool() {
		return connectionPoolEClass;
	}

	/**
	 * Connection pool attributes occupy indexes 0 to 6 in creation order, with purge policy at 3.
	 */
	public EAttribute getConnectionPool_ConnectionTimeout() {
		return (EAttribute) connectionPoolEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConnectionPool_MaxConnections() {
		return (EAttribute) connectionPoolEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getConnectionPool_MinConnections() {
		return (EAttribute) connectionPoolEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Typed by the PurgePolicyKind enum of this package, not by an Ecore data type.
	 */
	public EAttribute getConnectionPool_PurgePolicy() {
		return (EAttribute) connectionPoolEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getConnectionPool_ReapTime() {
		return (EAttribute) connectionPoolEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getConnectionPool_UnusedTimeout() {
		return (EAttribute) connectionPoolEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getConnectionPool_AgedTimeout() {
		return (EAttribute) connectionPoolEClass.getEStructuralFeatures().get(6);
	}

	public EEnum getPurgePolicyKind() {
		return purgePolicyKindEEnum;
	}

	public ResourcesFactory getResourcesFactory() {
		// Returns the factory passed to the constructor, cast to the resources factory interface.
		return (ResourcesFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so repeated calls, from init() or elsewhere, build the
	 * classifiers only once.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// The number given to createEClass is the classifier ID that ResourcesFactoryImpl.create
		// and createFromString switch on: 0 provider, 1 factory, 2 property set, 3 property, 4
		// connection pool, 5 the enum.
		j2EEResourceProviderEClass = createEClass(0);
		// The number given to createEAttribute or createEReference is the feature ID; for the
		// provider its four attributes precede its two references, matching the getter indexes.
		createEAttribute(j2EEResourceProviderEClass, 0);
		createEAttribute(j2EEResourceProviderEClass, 1);
		createEAttribute(j2EEResourceProviderEClass, 2);
		createEAttribute(j2EEResourceProviderEClass, 3);
		createEReference(j2EEResourceProviderEClass, 4);
		createEReference(j2EEResourceProviderEClass, 5);
		j2EEResourceFactoryEClass = createEClass(1);
		createEAttribute(j2EEResourceFactoryEClass, 0);
		createEAttribute(j2EEResourceFactoryEClass, 1);
		createEAttribute(j2EEResourceFactoryEClass, 2);
		createEAttribute(j2EEResourceFactoryEClass, 3);
		createEReference(j2EEResourceFactoryEClass, 4);
		j2EEResourcePropertySetEClass = createEClass(2);
		createEReference(j2EEResourcePropertySetEClass, 0);
		j2EEResourcePropertyEClass = createEClass(3);
		createEAttribute(j2EEResourcePropertyEClass, 0);
		createEAttribute(j2EEResourcePropertyEClass, 1);
		createEAttribute(j2EEResourcePropertyEClass, 2);
		createEAttribute(j2EEResourcePropertyEClass, 3);
		createEAttribute(j2EEResourcePropertyEClass, 4);
		connectionPoolEClass = createEClass(4);
		createEAttribute(connectionPoolEClass, 0);
		createEAttribute(connectionPoolEClass, 1);
		createEAttribute(connectionPoolEClass, 2);
		createEAttribute(connectionPoolEClass, 3);
		createEAttribute(connectionPoolEClass, 4);
		createEAttribute(connectionPoolEClass, 5);
		createEAttribute(connectionPoolEClass, 6);
		// The enum takes ID 5 after the five classes, which is the ID createFromString handles.
		purgePolicyKindEEnum = createEEnum(5);
	}

	/**
	 * Guards initializePackageContents the same way isCreated guards the first pass.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		// The namespace URI set here equals the key used for registry lookups in init() and
		// ResourcesFactoryImpl.init().
		setName("resources");
		setNsPrefix("com.ibm.ejs.models.base.resources");
		setNsURI("resources.xmi");
		// init() loads these sibling packages before this pass runs, so their registry entries are
		// in place when reached from there.
		J2cPackage theJ2cPackage = (J2cPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore");
		JdbcPackage theJdbcPackage = (JdbcPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore");
		JmsPackage theJmsPackage = (JmsPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore");
		// Only the j2c, jdbc and jms packages are attached directly as subpackages here.
		getESubpackages().add(theJ2cPackage);
		getESubpackages().add(theJdbcPackage);
		getESubpackages().add(theJmsPackage);
		// The flags after the name are abstract, interface and generated instance class; the
		// provider is concrete.
		initEClass(j2EEResourceProviderEClass, J2EEResourceProvider.class, "J2EEResourceProvider", false, false, true);
		initEAttribute(getJ2EEResourceProvider_Name(), ecorePackage.getEString(), "name", null, 0, 1, J2EEResourceProvider.class, false, false, true, false, false, true, false, true);
		initEAttribute(getJ2EEResourceProvider_Description(), ecorePackage.getEString(), "description", null, 0, 1, J2EEResourceProvider.class, false, false, true, false, false, true, false, true);
		// Lower bound 0 and upper bound -1 make classpath an optional, unbounded, ordered list of
		// strings, whereas name and description above are 0..1.
		initEAttribute(getJ2EEResourceProvider_Classpath(), ecorePackage.getEString(), "classpath", null, 0, -1, J2EEResourceProvider.class, false, false, true, false, false, true, false, true);
		initEAttribute(getJ2EEResourceProvider_Nativepath(), ecorePackage.getEString(), "nativepath", null, 0, -1, J2EEResourceProvider.class, false, false, true, false, false, true, false, true);
		// The fourth boolean after the container class is containment, true here, and the fifth,
		// proxy resolution, is false: factories belong to their provider, and moving one into
		// another provider detaches it from the first.
		initEReference(getJ2EEResourceProvider_Factories(), this.getJ2EEResourceFactory(), null, "factories", null, 0, -1, J2EEResourceProvider.class, false, false, true, true, false, false, true, false, true);
		initEReference(getJ2EEResourceProvider_PropertySet(), this.getJ2EEResourcePropertySet(), null, "propertySet", null, 0, 1, J2EEResourceProvider.class, false, false, true, true, false, false, true, false, true);
		// The first flag is true, marking the factory class abstract, which is why
		// ResourcesFactoryImpl.create has no case for ID 1.
		initEClass(j2EEResourceFactoryEClass, J2EEResourceFactory.class, "J2EEResourceFactory", true, false, true);
		initEAttribute(getJ2EEResourceFactory_Name(), ecorePackage.getEString(), "name", null, 0, 1, J2EEResourceFactory.class, false, false, true, false, false, true, false, true);
		initEAttribute(getJ2EEResourceFactory_JndiName(), ecorePackage.getEString(), "jndiName", null, 0, 1, J2EEResourceFactory.class, false, false, true, false, false, true, false, true);
		initEAttribute(getJ2EEResourceFactory_Description(), ecorePackage.getEString(), "description", null, 0, 1, J2EEResourceFactory.class, false, false, true, false, false, true, false, true);
		initEAttribute(getJ2EEResourceFactory_Category(), ecorePackage.getEString(), "category", null, 0, 1, J2EEResourceFactory.class, false, false, true, false, false, true, false, true);
		initEReference(getJ2EEResourceFactory_PropertySet(), this.getJ2EEResourcePropertySet(), null, "propertySet", null, 0, 1, J2EEResourceFactory.class, false, false, true, true, false, false, true, false, true);
		initEClass(j2EEResourcePropertySetEClass, J2EEResourcePropertySet.class, "J2EEResourcePropertySet", false, false, true);
		// A property set holds its properties by containment, unbounded and ordered.
		initEReference(getJ2EEResourcePropertySet_ResourceProperties(), this.getJ2EEResourceProperty(), null, "resourceProperties", null, 0, -1, J2EEResourcePropertySet.class, false, false, true, true, false, false, true, false, true);
		initEClass(j2EEResourcePropertyEClass, J2EEResourceProperty.class, "J2EEResourceProperty", false, false, true);
		initEAttribute(getJ2EEResourceProperty_Name(), ecorePackage.getEString(), "name", null, 0, 1, J2EEResourceProperty.class, false, false, true, false, false, true, false, true);
		initEAttribute(getJ2EEResourceProperty_Type(), ecorePackage.getEString(), "type", null, 0, 1, J2EEResourceProperty.class, false, false, true, false, false, true, false, true);
		initEAttribute(getJ2EEResourceProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, J2EEResourceProperty.class, false, false, true, false, false, true, false, true);
		initEAttribute(getJ2EEResourceProperty_Description(), ecorePackage.getEString(), "description", null, 0, 1, J2EEResourceProperty.class, false, false, true, false, false, true, false, true);
		// This is the only boolean feature in this package.
		initEAttribute(getJ2EEResourceProperty_Required(), ecorePackage.getEBoolean(), "required", null, 0, 1, J2EEResourceProperty.class, false, false, true, false, false, true, false, true);
		initEClass(connectionPoolEClass, ConnectionPool.class, "ConnectionPool", false, false, true);
		// Timeouts and reap time are typed ELong, and the connection counts EInt.
		initEAttribute(getConnectionPool_ConnectionTimeout(), ecorePackage.getELong(), "connectionTimeout", null, 0, 1, ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getConnectionPool_MaxConnections(), ecorePackage.getEInt(), "maxConnections", null, 0, 1, ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getConnectionPool_MinConnections(), ecorePackage.getEInt(), "minConnections", null, 0, 1, ConnectionPool.class, false, false, true, false, false, true, false, true);
		// Typed by this package's enum, which exists because createPackageContents made it before
		// this pass.
		initEAttribute(getConnectionPool_PurgePolicy(), this.getPurgePolicyKind(), "purgePolicy", null, 0, 1, ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getConnectionPool_ReapTime(), ecorePackage.getELong(), "reapTime", null, 0, 1, ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getConnectionPool_UnusedTimeout(), ecorePackage.getELong(), "unusedTimeout", null, 0, 1, ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getConnectionPool_AgedTimeout(), ecorePackage.getELong(), "agedTimeout", null, 0, 1, ConnectionPool.class, false, false, true, false, false, true, false, true);
		// Literals are added in order: ENTIRE_POOL_LITERAL first, FAILING_CONNECTION_ONLY_LITERAL
		// second.
		initEEnum(purgePolicyKindEEnum, PurgePolicyKind.class, "PurgePolicyKind");
		addEEnumLiteral(purgePolicyKindEEnum, PurgePolicyKind.ENTIRE_POOL_LITERAL);
		addEEnumLiteral(purgePolicyKindEEnum, PurgePolicyKind.FAILING_CONNECTION_ONLY_LITERAL);
		// As the last step, places the package in a resource under its namespace URI.
		createResource("resources.xmi");
	}
}
