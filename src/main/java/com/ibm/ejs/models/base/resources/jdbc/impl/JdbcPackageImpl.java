/*
 * Builds and registers the jdbc model's metadata: four EClasses with their attributes and
 * references, whose getters the implementation classes pass to eGet and eSet. init creates the
 * package and marks it inited. It then makes sure the packages it depends on exist and runs two
 * passes over all five. createPackageContents makes every class and feature, and only after that
 * does initializePackageContents set supertypes, types and names, since those refer across
 * packages. The isInited, isCreated and isInitialized flags make repeated or re-entrant calls
 * return early.
 */
package com.ibm.ejs.models.base.resources.jdbc.impl;

import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.impl.ResourcesPackageImpl;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import com.ibm.ejs.models.base.resources.j2c.impl.J2cPackageImpl;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.JdbcFactory;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.WAS40ConnectionPool;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import com.ibm.ejs.models.base.resources.jms.impl.JmsPackageImpl;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.impl.InternalmessagingPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jst.j2ee.jca.JcaPackage;

/**
 * The jdbc model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class JdbcPackageImpl extends EPackageImpl implements JdbcPackage {
	/**
	 * Filled by createPackageContents and null until then, so every getter below needs that pass
	 * to have run first.
	 */
	private EClass jDBCProviderEClass = null;
	private EClass dataSourceEClass = null;
	private EClass wAS40DataSourceEClass = null;
	private EClass wAS40ConnectionPoolEClass = null;

	/**
	 * Private so instances come only from init; the EPackageImpl constructor taking a namespace
	 * URI also puts the new package into the global registry.
	 */
	private JdbcPackageImpl() {
		super("http:///com/ibm/ejs/models/base/resources/jdbc.ecore", JdbcFactory.eINSTANCE);
	}

	/**
	 * Set before any dependency is touched, so a call to init that comes back through another
	 * package's initialization returns the registered package instead of building a second one.
	 */
	private static boolean isInited = false;

	public static JdbcPackage init() {
		if (isInited)
			return (JdbcPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore");
		// Reuses a package already registered under the namespace URI when it is a
		// JdbcPackageImpl; otherwise the private constructor creates and registers one.
		JdbcPackageImpl theJdbcPackage = (JdbcPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore") instanceof JdbcPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore") : new JdbcPackageImpl());
		isInited = true;
		// Reading eINSTANCE forces these packages to initialize before anything here refers to
		// their classifiers; the eClass call only touches the instance.
		EcorePackage.eINSTANCE.eClass();
		JcaPackage.eINSTANCE.eClass();
		// Each dependency reuses the registered instance when it has the concrete impl type;
		// otherwise reading that package's eINSTANCE runs its own init. The resources package is
		// keyed by resources.xmi, not an ecore URI.
		ResourcesPackageImpl theResourcesPackage = (ResourcesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("resources.xmi") instanceof ResourcesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("resources.xmi") : ResourcesPackage.eINSTANCE);
		J2cPackageImpl theJ2cPackage = (J2cPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore") instanceof J2cPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore") : J2cPackage.eINSTANCE);
		JmsPackageImpl theJmsPackage = (JmsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore") instanceof JmsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore") : JmsPackage.eINSTANCE);
		InternalmessagingPackageImpl theInternalmessagingPackage = (InternalmessagingPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore") instanceof InternalmessagingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore") : InternalmessagingPackage.eINSTANCE);
		// First pass: every package creates its classes and features before any second-pass code
		// looks them up, because initializePackageContents here reads, for example, the resources
		// package's J2EEResourceFactory class.
		theJdbcPackage.createPackageContents();
		theResourcesPackage.createPackageContents();
		theJ2cPackage.createPackageContents();
		theJmsPackage.createPackageContents();
		theInternalmessagingPackage.createPackageContents();
		// Second pass, in the same order; each call returns at once if that package was already
		// initialized through another route.
		theJdbcPackage.initializePackageContents();
		theResourcesPackage.initializePackageContents();
		theJ2cPackage.initializePackageContents();
		theJmsPackage.initializePackageContents();
		theInternalmessagingPackage.initializePackageContents();
		// Only this package is frozen; the dependencies built above are left as they are.
		theJdbcPackage.freeze();
		return theJdbcPackage;
	}

	public EClass getJDBCProvider() {
		return jDBCProviderEClass;
	}

	public EAttribute getJDBCProvider_ImplementationClassName() {
		// Indexes the class's own feature list, without inherited features, so index 0 is the
		// first createEAttribute call for this class; for example getJDBCProvider_Xa reads index
		// 1, the feature created with ID 7.
		return (EAttribute) jDBCProviderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getJDBCProvider_Xa() {
		return (EAttribute) jDBCProviderEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDataSource() {
		return dataSourceEClass;
	}

	public EAttribute getDataSource_DatasourceHelperClassname() {
		return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataSource_StatementCacheSize() {
		return (EAttribute) dataSourceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDataSource_ConnectionPool() {
		// Index 2 is the third feature created for this class, made by
		// createEReference(dataSourceEClass, 7); the cast to EReference holds only while that
		// order stays.
		return (EReference) dataSourceEClass.getEStructuralFeatures().get(2);
	}

	public EClass getWAS40DataSource() {
		return wAS40DataSourceEClass;
	}

	public EAttribute getWAS40DataSource_DatabaseName() {
		return (EAttribute) wAS40DataSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getWAS40DataSource_DefaultUser() {
		return (EAttribute) wAS40DataSourceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getWAS40DataSource_DefaultPassword() {
		return (EAttribute) wAS40DataSourceEClass.getEStructuralFeatures().get(2);
	}

	public EReference getWAS40DataSource_ConnectionPool() {
		return (EReference) wAS40DataSourceEClass.getEStructuralFeatures().get(3);
	}

	public EClass getWAS40ConnectionPool() {
		return wAS40ConnectionPoolEClass;
	}

	public EAttribute getWAS40ConnectionPool_MinimumPoolSize() {
		return (EAttribute) wAS40ConnectionPoolEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getWAS40ConnectionPool_MaximumPoolSize() {
		return (EAttribute) wAS40ConnectionPoolEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getWAS40ConnectionPool_ConnectionTimeout() {
		return (EAttribute) wAS40ConnectionPoolEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getWAS40ConnectionPool_IdleTimeout() {
		return (EAttribute) wAS40ConnectionPoolEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getWAS40ConnectionPool_OrphanTimeout() {
		return (EAttribute) wAS40ConnectionPoolEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getWAS40ConnectionPool_StatementCacheSize() {
		return (EAttribute) wAS40ConnectionPoolEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getWAS40ConnectionPool_DisableAutoConnectionCleanup() {
		// Index 6 is the last of the seven pool attributes; adding or reordering createEAttribute
		// calls shifts every index in these getters.
		return (EAttribute) wAS40ConnectionPoolEClass.getEStructuralFeatures().get(6);
	}

	public JdbcFactory getJdbcFactory() {
		return (JdbcFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so classes are not created twice when several packages' init
	 * methods run it.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// The argument is the classifier ID; 0 to 3 here are the IDs that JdbcFactoryImpl.create
		// switches on.
		jDBCProviderEClass = createEClass(0);
		// The second argument is the feature ID given to EMF; the getters above ignore it and read
		// by position, so they depend on the order of these calls.
		createEAttribute(jDBCProviderEClass, 6);
		createEAttribute(jDBCProviderEClass, 7);
		dataSourceEClass = createEClass(1);
		createEAttribute(dataSourceEClass, 5);
		createEAttribute(dataSourceEClass, 6);
		createEReference(dataSourceEClass, 7);
		wAS40DataSourceEClass = createEClass(2);
		createEAttribute(wAS40DataSourceEClass, 5);
		createEAttribute(wAS40DataSourceEClass, 6);
		createEAttribute(wAS40DataSourceEClass, 7);
		createEReference(wAS40DataSourceEClass, 8);
		wAS40ConnectionPoolEClass = createEClass(3);
		// Feature IDs start at 0 here, consistent with initializePackageContents giving this class
		// no supertype.
		createEAttribute(wAS40ConnectionPoolEClass, 0);
		createEAttribute(wAS40ConnectionPoolEClass, 1);
		createEAttribute(wAS40ConnectionPoolEClass, 2);
		createEAttribute(wAS40ConnectionPoolEClass, 3);
		createEAttribute(wAS40ConnectionPoolEClass, 4);
		createEAttribute(wAS40ConnectionPoolEClass, 5);
		createEAttribute(wAS40ConnectionPoolEClass, 6);
	}

	/**
	 * Guards the second pass the same way isCreated guards the first.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName("jdbc");
		setNsPrefix("com.ibm.ejs.models.base.resources.jdbc");
		// Matches the key under which the constructor registered this package.
		setNsURI("http:///com/ibm/ejs/models/base/resources/jdbc.ecore");
		// Looked up by the same key init used; the first pass has already created its classes.
		ResourcesPackage theResourcesPackage = (ResourcesPackage) EPackage.Registry.INSTANCE.getEPackage("resources.xmi");
		// The provider extends the resources package's J2EEResourceProvider and both data source
		// classes extend J2EEResourceFactory, matching the Java interfaces; the pool class gets no
		// supertype.
		jDBCProviderEClass.getESuperTypes().add(theResourcesPackage.getJ2EEResourceProvider());
		dataSourceEClass.getESuperTypes().add(theResourcesPackage.getJ2EEResourceFactory());
		wAS40DataSourceEClass.getESuperTypes().add(theResourcesPackage.getJ2EEResourceFactory());
		// The booleans mark the class as concrete and not an interface, so JdbcFactoryImpl.create
		// can instantiate it.
		initEClass(jDBCProviderEClass, JDBCProvider.class, "JDBCProvider", false, false, true);
		// After the name: no default value literal and bounds 0 to 1, then not transient, not
		// volatile, changeable, not unsettable, not an ID, unique, not derived and ordered; every
		// attribute in this method uses these same settings.
		initEAttribute(getJDBCProvider_ImplementationClassName(), ecorePackage.getEString(), "implementationClassName", null, 0, 1, JDBCProvider.class, false, false, true, false, false, true, false, true);
		initEAttribute(getJDBCProvider_Xa(), ecorePackage.getEBoolean(), "xa", null, 0, 1, JDBCProvider.class, false, false, true, false, false, true, false, true);
		initEClass(dataSourceEClass, DataSource.class, "DataSource", false, false, true);
		initEAttribute(getDataSource_DatasourceHelperClassname(), ecorePackage.getEString(), "datasourceHelperClassname", null, 0, 1, DataSource.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataSource_StatementCacheSize(), ecorePackage.getEInt(), "statementCacheSize", null, 0, 1, DataSource.class, false, false, true, false, false, true, false, true);
		// The fourth boolean makes connectionPool a containment reference, so the pool belongs to
		// the data source, and the fifth turns off proxy resolution; the type comes from the
		// resources package.
		initEReference(getDataSource_ConnectionPool(), theResourcesPackage.getConnectionPool(), null, "connectionPool", null, 0, 1, DataSource.class, false, false, true, true, false, false, true, false, true);
		initEClass(wAS40DataSourceEClass, WAS40DataSource.class, "WAS40DataSource", false, false, true);
		initEAttribute(getWAS40DataSource_DatabaseName(), ecorePackage.getEString(), "databaseName", null, 0, 1, WAS40DataSource.class, false, false, true, false, false, true, false, true);
		initEAttribute(getWAS40DataSource_DefaultUser(), ecorePackage.getEString(), "defaultUser", null, 0, 1, WAS40DataSource.class, false, false, true, false, false, true, false, true);
		initEAttribute(getWAS40DataSource_DefaultPassword(), ecorePackage.getEString(), "defaultPassword", null, 0, 1, WAS40DataSource.class, false, false, true, false, false, true, false, true);
		// Same settings as the data source's reference, but typed with this package's own pool
		// class rather than the resources one.
		initEReference(getWAS40DataSource_ConnectionPool(), this.getWAS40ConnectionPool(), null, "connectionPool", null, 0, 1, WAS40DataSource.class, false, false, true, true, false, false, true, false, true);
		initEClass(wAS40ConnectionPoolEClass, WAS40ConnectionPool.class, "WAS40ConnectionPool", false, false, true);
		initEAttribute(getWAS40ConnectionPool_MinimumPoolSize(), ecorePackage.getEInt(), "minimumPoolSize", null, 0, 1, WAS40ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getWAS40ConnectionPool_MaximumPoolSize(), ecorePackage.getEInt(), "maximumPoolSize", null, 0, 1, WAS40ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getWAS40ConnectionPool_ConnectionTimeout(), ecorePackage.getEInt(), "connectionTimeout", null, 0, 1, WAS40ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getWAS40ConnectionPool_IdleTimeout(), ecorePackage.getEInt(), "idleTimeout", null, 0, 1, WAS40ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getWAS40ConnectionPool_OrphanTimeout(), ecorePackage.getEInt(), "orphanTimeout", null, 0, 1, WAS40ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getWAS40ConnectionPool_StatementCacheSize(), ecorePackage.getEInt(), "statementCacheSize", null, 0, 1, WAS40ConnectionPool.class, false, false, true, false, false, true, false, true);
		initEAttribute(getWAS40ConnectionPool_DisableAutoConnectionCleanup(), ecorePackage.getEBoolean(), "disableAutoConnectionCleanup", null, 0, 1, WAS40ConnectionPool.class, false, false, true, false, false, true, false, true);
	}
}
