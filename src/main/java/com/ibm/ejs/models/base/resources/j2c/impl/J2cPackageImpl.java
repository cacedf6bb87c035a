/*
 * Builds the runtime metadata of the j2c model: eight classes, their features and supertypes, and
 * the links to the resources, jdbc, jms, internal messaging and JCA packages. init() reuses or
 * constructs the package. It then makes each related package run createPackageContents and then
 * initializePackageContents, adds the one feature that needs the jdbc package, and freezes the
 * result. The typed getters return the stored classes or pick features by list position. feature()
 * adds the name-based features that the connection factory, admin object, activation spec and CMP
 * implementation classes reach by name. Guards on each pass make repeated calls do nothing.
 */
package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.impl.ResourcesPackageImpl;
import com.ibm.ejs.models.base.resources.j2c.ActivationSpecTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.AdminObjectTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.CMPConnectorFactory;
import com.ibm.ejs.models.base.resources.j2c.ConnectionDefTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.j2c.J2cFactory;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.impl.JdbcPackageImpl;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import com.ibm.ejs.models.base.resources.jms.impl.JmsPackageImpl;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.impl.InternalmessagingPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jst.j2ee.jca.JcaPackage;

/**
 * The j2c model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class J2cPackageImpl extends EPackageImpl implements J2cPackage {
	/**
	 * Each field stays null until createPackageContents fills it, and the feature getters
	 * dereference these fields, so they must not be called before that pass.
	 */
	private EClass j2CResourceAdapterEClass = null;
	private EClass j2CConnectionFactoryEClass = null;
	private EClass j2CActivationSpecEClass = null;
	private EClass j2CAdminObjectEClass = null;
	private EClass connectionDefTemplatePropsEClass = null;
	private EClass activationSpecTemplatePropsEClass = null;
	private EClass adminObjectTemplatePropsEClass = null;
	private EClass cmpConnectorFactoryEClass = null;

	/**
	 * Private, so instances come only from init(). The superclass is given the namespace URI and
	 * the factory from J2cFactory.eINSTANCE.
	 */
	private J2cPackageImpl() {
		super("http:///com/ibm/ejs/models/base/resources/j2c.ecore", J2cFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all calls; once true, init() only looks the package up in the
	 * registry.
	 */
	private static boolean isInited = false;

	public static J2cPackage init() {
		if (isInited)
			return (J2cPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore");
		// Reuses an instance already registered under the URI when it is a J2cPackageImpl;
		// otherwise it constructs a new one.
		J2cPackageImpl theJ2cPackage = (J2cPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore") instanceof J2cPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore") : new J2cPackageImpl());
		// Set before any dependent package is loaded, so if loading one of them calls back into
		// init(), that call returns the registered package instead of building a second one.
		isInited = true;
		// Calling eClass() forces the Ecore and JCA packages to initialize, since the j2c features
		// use EString, EBoolean and JCA classes.
		EcorePackage.eINSTANCE.eClass();
		JcaPackage.eINSTANCE.eClass();
		// For each sibling package, takes the registered implementation if present, else its
		// eINSTANCE. The cast needs the implementation class because both content passes are
		// called on it.
		ResourcesPackageImpl theResourcesPackage = (ResourcesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("resources.xmi") instanceof ResourcesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("resources.xmi") : ResourcesPackage.eINSTANCE);
		JdbcPackageImpl theJdbcPackage = (JdbcPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore") instanceof JdbcPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore") : JdbcPackage.eINSTANCE);
		JmsPackageImpl theJmsPackage = (JmsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore") instanceof JmsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore") : JmsPackage.eINSTANCE);
		InternalmessagingPackageImpl theInternalmessagingPackage = (InternalmessagingPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore") instanceof InternalmessagingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore") : InternalmessagingPackage.eINSTANCE);
		// First pass: every package creates its classes and features before any is linked. The
		// second pass uses classes from the others as supertypes and reference types, for example
		// J2EEResourceProvider from the resources package.
		theJ2cPackage.createPackageContents();
		theResourcesPackage.createPackageContents();
		theJdbcPackage.createPackageContents();
		theJmsPackage.createPackageContents();
		theInternalmessagingPackage.createPackageContents();
		// Second pass: names, supertypes, types, bounds and flags. Each method's own guard makes a
		// repeated call do nothing.
		theJ2cPackage.initializePackageContents();
		theResourcesPackage.initializePackageContents();
		theJdbcPackage.initializePackageContents();
		theJmsPackage.initializePackageContents();
		theInternalmessagingPackage.initializePackageContents();
		// cmpDatasource is added only here because its type, DataSource, comes from the jdbc
		// package, which is complete only after its initializePackageContents above. It becomes a
		// non-containment reference that resolves proxies.
		feature(theJ2cPackage.cmpConnectorFactoryEClass, theJdbcPackage.getDataSource(), false, "cmpDatasource");
		// Freezing comes after the last feature is added to any j2c class.
		theJ2cPackage.freeze();
		return theJ2cPackage;
	}

	public EClass getJ2CResourceAdapter() {
		return j2CResourceAdapterEClass;
	}

	public EAttribute getJ2CResourceAdapter_ArchivePath() {
		// Features are read by position in the class's own list, in the order
		// createPackageContents makes them: position 0 here is the attribute created with ID 6.
		// Reordering those create calls shifts what every getter returns.
		return (EAttribute) j2CResourceAdapterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getJ2CResourceAdapter_ThreadPoolAlias() {
		return (EAttribute) j2CResourceAdapterEClass.getEStructuralFeatures().get(1);
	}

	public EReference getJ2CResourceAdapter_DeploymentDescriptor() {
		return (EReference) j2CResourceAdapterEClass.getEStructuralFeatures().get(2);
	}

	public EReference getJ2CResourceAdapter_ConnectionDefTemplateProps() {
		return (EReference) j2CResourceAdapterEClass.getEStructuralFeatures().get(3);
	}

	public EReference getJ2CResourceAdapter_ActivationSpecTemplateProps() {
		return (EReference) j2CResourceAdapterEClass.getEStructuralFeatures().get(4);
	}

	public EReference getJ2CResourceAdapter_AdminObjectTemplateProps() {
		return (EReference) j2CResourceAdapterEClass.getEStructuralFeatures().get(5);
	}

	public EReference getJ2CResourceAdapter_J2cAdminObjects() {
		return (EReference) j2CResourceAdapterEClass.getEStructuralFeatures().get(6);
	}

	public EReference getJ2CResourceAdapter_J2cActivationSpec() {
		return (EReference) j2CResourceAdapterEClass.getEStructuralFeatures().get(7);
	}

	public EClass getJ2CConnectionFactory() {
		return j2CConnectionFactoryEClass;
	}

	public EClass getJ2CActivationSpec() {
		return j2CActivationSpecEClass;
	}

	public EReference getJ2CActivationSpec_ResourceProperties() {
		// Positions start at 0 again for each class; this class has one generated feature, so
		// index 0 is its only one.
		return (EReference) j2CActivationSpecEClass.getEStructuralFeatures().get(0);
	}

	public EClass getJ2CAdminObject() {
		return j2CAdminObjectEClass;
	}

	public EAttribute getJ2CAdminObject_JndiName() {
		// Index 0 is the JNDI name attribute and index 1 the properties reference, matching the
		// order of creation below.
		return (EAttribute) j2CAdminObjectEClass.getEStructuralFeatures().get(0);
	}

	public EReference getJ2CAdminObject_Properties() {
		return (EReference) j2CAdminObjectEClass.getEStructuralFeatures().get(1);
	}

	public EClass getConnectionDefTemplateProps() {
		return connectionDefTemplatePropsEClass;
	}

	public EReference getConnectionDefTemplateProps_ConnectionDefinition() {
		return (EReference) connectionDefTemplatePropsEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConnectionDefTemplateProps_ResourceProperties() {
		return (EReference) connectionDefTemplatePropsEClass.getEStructuralFeatures().get(1);
	}

	public EClass getActivationSpecTemplateProps() {
		return activationSpecTemplatePropsEClass;
	}

	public EReference getActivationSpecTemplateProps_ActivationSpec() {
		return (EReference) activationSpecTemplatePropsEClass.getEStructuralFeatures().get(0);
	}

	public EReference getActivationSpecTemplateProps_ResourceProperties() {
		return (EReference) activationSpecTemplatePropsEClass.getEStructuralFeatures().get(1);
	}

	public EReference getActivationSpecTemplateProps_ComplexPropertySet() {
		// Third generated feature of the template class; the name-based features added later sit
		// after these, so these indices stay put.
		return (EReference) activationSpecTemplatePropsEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAdminObjectTemplateProps() {
		return adminObjectTemplatePropsEClass;
	}

	public EReference getAdminObjectTemplateProps_AdminObject() {
		return (EReference) adminObjectTemplatePropsEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAdminObjectTemplateProps_Properties() {
		return (EReference) adminObjectTemplatePropsEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCMPConnectorFactory() {
		return cmpConnectorFactoryEClass;
	}

	public J2cFactory getJ2cFactory() {
		return (J2cFactory) getEFactoryInstance();
	}

	/**
	 * Instance guard for the first pass, so contents are created once, however many callers invoke
	 * it.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// Each class is created with the ID that J2cFactoryImpl.create switches on: 0 here, up to
		// 7 for CMPConnectorFactory.
		j2CResourceAdapterEClass = createEClass(0);
		// The IDs given to the adapter's features run from 6 to 13, while the getters above use
		// list positions 0 to 7 in the same order.
		createEAttribute(j2CResourceAdapterEClass, 6);
		createEAttribute(j2CResourceAdapterEClass, 7);
		createEReference(j2CResourceAdapterEClass, 8);
		createEReference(j2CResourceAdapterEClass, 9);
		createEReference(j2CResourceAdapterEClass, 10);
		createEReference(j2CResourceAdapterEClass, 11);
		createEReference(j2CResourceAdapterEClass, 12);
		createEReference(j2CResourceAdapterEClass, 13);
		// The connection factory gets no features here; all of its own come from feature() in
		// initializePackageContents.
		j2CConnectionFactoryEClass = createEClass(1);
		j2CActivationSpecEClass = createEClass(2);
		createEReference(j2CActivationSpecEClass, 0);
		j2CAdminObjectEClass = createEClass(3);
		createEAttribute(j2CAdminObjectEClass, 0);
		createEReference(j2CAdminObjectEClass, 1);
		connectionDefTemplatePropsEClass = createEClass(4);
		createEReference(connectionDefTemplatePropsEClass, 0);
		createEReference(connectionDefTemplatePropsEClass, 1);
		activationSpecTemplatePropsEClass = createEClass(5);
		createEReference(activationSpecTemplatePropsEClass, 0);
		createEReference(activationSpecTemplatePropsEClass, 1);
		createEReference(activationSpecTemplatePropsEClass, 2);
		adminObjectTemplatePropsEClass = createEClass(6);
		createEReference(adminObjectTemplatePropsEClass, 0);
		createEReference(adminObjectTemplatePropsEClass, 1);
		// No features here either; this class inherits the connection factory's features and gets
		// cmpDatasource in init().
		cmpConnectorFactoryEClass = createEClass(7);
	}

	/**
	 * Guard for the second pass, so names, types and the name-based features are added only once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName("j2c");
		setNsPrefix("com.ibm.ejs.models.base.resources.j2c");
		setNsURI("http:///com/ibm/ejs/models/base/resources/j2c.ecore");
		// Both dependencies are found by their registry keys; init() has already forced them to
		// load.
		JcaPackage theJcaPackage = (JcaPackage) EPackage.Registry.INSTANCE.getEPackage("jca.xmi");
		ResourcesPackage theResourcesPackage = (ResourcesPackage) EPackage.Registry.INSTANCE.getEPackage("resources.xmi");
		// Supertypes are set before initEClass, so the adapter and the connection factory inherit
		// the provider's and the resource factory's features.
		j2CResourceAdapterEClass.getESuperTypes().add(theResourcesPackage.getJ2EEResourceProvider());
		j2CConnectionFactoryEClass.getESuperTypes().add(theResourcesPackage.getJ2EEResourceFactory());
		// The three flags mark the class as concrete, not an interface, and generated.
		initEClass(j2CResourceAdapterEClass, J2CResourceAdapter.class, "J2CResourceAdapter", false, false, true);
		// Single-valued (bounds 0 and 1), changeable, not unsettable and not an ID.
		initEAttribute(getJ2CResourceAdapter_ArchivePath(), ecorePackage.getEString(), "archivePath", null, 0, 1, J2CResourceAdapter.class, false, false, true, false, false, true, false, true);
		initEAttribute(getJ2CResourceAdapter_ThreadPoolAlias(), ecorePackage.getEString(), "threadPoolAlias", null, 0, 1, J2CResourceAdapter.class, false, false, true, false, false, true, false, true);
		// A containment reference that does not resolve proxies. The lists below use the same
		// flags with an upper bound of -1, meaning many.
		initEReference(getJ2CResourceAdapter_DeploymentDescriptor(), theJcaPackage.getConnector(), null, "deploymentDescriptor", null, 0, 1, J2CResourceAdapter.class, false, false, true, true, false, false, true, false, true);
		initEReference(getJ2CResourceAdapter_ConnectionDefTemplateProps(), this.getConnectionDefTemplateProps(), null, "connectionDefTemplateProps", null, 0, -1, J2CResourceAdapter.class, false, false, true, true, false, false, true, false, true);
		initEReference(getJ2CResourceAdapter_ActivationSpecTemplateProps(), this.getActivationSpecTemplateProps(), null, "activationSpecTemplateProps", null, 0, -1, J2CResourceAdapter.class, false, false, true, true, false, false, true, false, true);
		initEReference(getJ2CResourceAdapter_AdminObjectTemplateProps(), this.getAdminObjectTemplateProps(), null, "adminObjectTemplateProps", null, 0, -1, J2CResourceAdapter.class, false, false, true, true, false, false, true, false, true);
		initEReference(getJ2CResourceAdapter_J2cAdminObjects(), this.getJ2CAdminObject(), null, "j2cAdminObjects", null, 0, -1, J2CResourceAdapter.class, false, false, true, true, false, false, true, false, true);
		initEReference(getJ2CResourceAdapter_J2cActivationSpec(), this.getJ2CActivationSpec(), null, "j2cActivationSpec", null, 0, -1, J2CResourceAdapter.class, false, false, true, true, false, false, true, false, true);
		initEClass(j2CConnectionFactoryEClass, J2CConnectionFactory.class, "J2CConnectionFactory", false, false, true);
		initEClass(j2CActivationSpecEClass, J2CActivationSpec.class, "J2CActivationSpec", false, false, true);
		initEReference(getJ2CActivationSpec_ResourceProperties(), theResourcesPackage.getJ2EEResourceProperty(), null, "resourceProperties", null, 0, -1, J2CActivationSpec.class, false, false, true, true, false, false, true, false, true);
		initEClass(j2CAdminObjectEClass, J2CAdminObject.class, "J2CAdminObject", false, false, true);
		initEAttribute(getJ2CAdminObject_JndiName(), ecorePackage.getEString(), "jndiName", null, 0, 1, J2CAdminObject.class, false, false, true, false, false, true, false, true);
		initEReference(getJ2CAdminObject_Properties(), theResourcesPackage.getJ2EEResourceProperty(), null, "properties", null, 0, -1, J2CAdminObject.class, false, false, true, true, false, false, true, false, true);
		initEClass(connectionDefTemplatePropsEClass, ConnectionDefTemplateProps.class, "ConnectionDefTemplateProps", false, false, true);
		// Unlike the lists, this reference is not containment and does resolve proxies, so it
		// points at a connection definition owned elsewhere.
		initEReference(getConnectionDefTemplateProps_ConnectionDefinition(), theJcaPackage.getConnectionDefinition(), null, "connectionDefinition", null, 0, 1, ConnectionDefTemplateProps.class, false, false, true, false, true, false, true, false, true);
		initEReference(getConnectionDefTemplateProps_ResourceProperties(), theResourcesPackage.getJ2EEResourceProperty(), null, "resourceProperties", null, 0, -1, ConnectionDefTemplateProps.class, false, false, true, true, false, false, true, false, true);
		initEClass(activationSpecTemplatePropsEClass, ActivationSpecTemplateProps.class, "ActivationSpecTemplateProps", false, false, true);
		initEReference(getActivationSpecTemplateProps_ActivationSpec(), theJcaPackage.getActivationSpec(), null, "activationSpec", null, 0, 1, ActivationSpecTemplateProps.class, false, false, true, false, true, false, true, false, true);
		initEReference(getActivationSpecTemplateProps_ResourceProperties(), theResourcesPackage.getJ2EEResourceProperty(), null, "resourceProperties", null, 0, -1, ActivationSpecTemplateProps.class, false, false, true, true, false, false, true, false, true);
		// Single-valued but contained, so the property set belongs to its template.
		initEReference(getActivationSpecTemplateProps_ComplexPropertySet(), theResourcesPackage.getJ2EEResourcePropertySet(), null, "complexPropertySet", null, 0, 1, ActivationSpecTemplateProps.class, false, false, true, true, false, false, true, false, true);
		initEClass(adminObjectTemplatePropsEClass, AdminObjectTemplateProps.class, "AdminObjectTemplateProps", false, false, true);
		initEReference(getAdminObjectTemplateProps_AdminObject(), theJcaPackage.getAdminObject(), null, "adminObject", null, 0, 1, AdminObjectTemplateProps.class, false, false, true, false, true, false, true, false, true);
		initEReference(getAdminObjectTemplateProps_Properties(), theResourcesPackage.getJ2EEResourceProperty(), null, "properties", null, 0, -1, AdminObjectTemplateProps.class, false, false, true, true, false, false, true, false, true);
		// the settings the deployment editor gives connection factories, administered objects and activation specs
		feature(j2CConnectionFactoryEClass, theJcaPackage.getConnectionDefinition(), false, "connectionDefinition");
		// One call can add several features of one type. Names are added in the order given and
		// after the generated features, so the positions the getters read do not move.
		feature(j2CConnectionFactoryEClass, ecorePackage.getEString(), false, "authDataAlias", "xaRecoveryAuthAlias", "mappingAuthDataAlias", "mappingConfigAlias");
		feature(j2CConnectionFactoryEClass, ecorePackage.getEBoolean(), false, "manageCachedHandles", "logMissingTransactionContext");
		// true makes the pool a contained reference; the other class-typed features here are plain
		// references that resolve proxies.
		feature(j2CConnectionFactoryEClass, theResourcesPackage.getConnectionPool(), true, "connectionPool");
		feature(j2CAdminObjectEClass, ecorePackage.getEString(), false, "name", "description");
		feature(j2CAdminObjectEClass, theJcaPackage.getAdminObject(), false, "adminObject");
		feature(j2CActivationSpecEClass, ecorePackage.getEString(), false, "name", "jndiName", "description", "authenticationAlias", "destinationJndiName");
		feature(j2CActivationSpecEClass, theJcaPackage.getActivationSpec(), false, "activationSpec");
		// a connection factory of container-managed persistence, naming the data source it uses
		cmpConnectorFactoryEClass.getESuperTypes().add(j2CConnectionFactoryEClass);
		initEClass(cmpConnectorFactoryEClass, CMPConnectorFactory.class, "CMPConnectorFactory", false, false, true);
	}

	/**
	 * Adds one feature per name to owner: an EReference when type is an EClass, otherwise an
	 * EAttribute. No bounds are set, so each feature keeps Ecore's default of optional and
	 * single-valued.
	 */
	private static void feature(EClass owner, EClassifier type, boolean containment, String... names) {
		for (String name : names) {
			EStructuralFeature f;
			// EString and EBoolean are data types, not classes, so they take the attribute branch.
			if (type instanceof EClass) {
				EReference r = EcoreFactory.eINSTANCE.createEReference();
				r.setContainment(containment);
				// Contained objects are not resolved as proxies, while plain references are, so a
				// target in another resource is loaded when read.
				r.setResolveProxies(!containment);
				f = r;
			} else
				f = EcoreFactory.eINSTANCE.createEAttribute();
			f.setName(name);
			f.setEType(type);
			// Appending to the owner's list is what makes the feature part of the class and
			// findable by getEStructuralFeature.
			owner.getEStructuralFeatures().add(f);
		}
	}
}
