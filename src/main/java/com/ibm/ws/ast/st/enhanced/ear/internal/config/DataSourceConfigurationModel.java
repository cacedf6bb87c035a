/*
 * Wraps the shared list of resource providers and edits the JDBC providers in it. addDatabase
 * builds a provider from the settings and appends it, and addDataSource and createDataSource build
 * data sources with a fresh connection pool. The resource property methods attach properties to a
 * factory's property set, creating the set on first use. Whether CMP uses a data source is kept as
 * a CMPConnectorFactory in the same provider's factories that points at it, so setUseInCmp needs
 * the data source to sit in a provider. Adding and removing fire property change events, and
 * returned indices are positions within filtered lists, not the raw lists.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.List;
import java.util.Vector;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.j2c.CMPConnectorFactory;
import com.ibm.ejs.models.base.resources.j2c.J2cFactory;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.WAS40ConnectionPool;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.DatabaseInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.WAS40DataSourceInfo;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

/**
 * The JDBC providers of the deployment configuration (in its list of resource providers), their
 * data sources and resource properties.
 */
public class DataSourceConfigurationModel extends ConfigurationModel {
	/**
	 * Held by reference, so providers added here land in the caller's list; other kinds of
	 * provider in it are passed over by the type filters below.
	 */
	private final List resourceProviders;

	public DataSourceConfigurationModel(List resourceProviders) {
		this.resourceProviders = resourceProviders;
	}

	public List getResourceProviderLst() {
		return resourceProviders;
	}

	public List getJDBCProviderResources() {
		// Positions in this filtered list are what addDatabase returns and getJDBCProvider takes,
		// so they skip any non-JDBC providers.
		return select(resourceProviders, JDBCProvider.class);
	}

	public JDBCProvider getJDBCProvider(int index) {
		return (JDBCProvider) at(getJDBCProviderResources(), index);
	}

	/** Adds a JDBC provider; returns its index among the JDBC providers. */
	public int addDatabase(String name, String description, String className, String[] classpaths, String[] nativepaths) {
		DatabaseInfo info = new DatabaseInfo();
		info.setName(name);
		info.setDescription(description);
		info.setClassName(className);
		// Null path arrays become empty ones because setDatabase hands them to Arrays.asList,
		// which throws on a null array.
		info.setClasspaths(classpaths == null ? new String[0] : classpaths);
		info.setNativepaths(nativepaths == null ? new String[0] : nativepaths);
		JDBCProvider provider = create(JdbcPackage.eINSTANCE.getJDBCProvider());
		setDatabase(provider, info);
		resourceProviders.add(provider);
		firePropertyChangeEvent("addDatabase", null, info);
		// Looked up in the filtered list, so the index counts JDBC providers only.
		return getJDBCProviderResources().indexOf(provider);
	}

	/** Gives the JDBC provider the settings. */
	public static void setDatabase(JDBCProvider provider, DatabaseInfo info) {
		provider.setName(info.getName());
		provider.setDescription(info.getDescription());
		provider.setImplementationClassName(info.getClassName());
		// Cleared before adding so that editing an existing provider replaces its paths instead of
		// appending to them.
		provider.getClasspath().clear();
		provider.getClasspath().addAll(java.util.Arrays.asList(info.getClasspaths()));
		provider.getNativepath().clear();
		provider.getNativepath().addAll(java.util.Arrays.asList(info.getNativepaths()));
	}

	/** Adds a data source to the provider; returns its index among the provider's data sources. */
	public int addDataSource(JDBCProvider provider, DataSourceInfo info) {
		// Built while not yet in any provider, so setDataSource skips the CMP step here; that step
		// is applied once the data source has been added.
		DataSource ds = createDataSource(info, null);
		provider.getFactories().add(ds);
		// Must follow the add: setUseInCmp finds and places the CMP factory through the data
		// source's container, which is the provider only after the line above.
		setUseInCmp(ds, info.getDsIsUseInCmp());
		firePropertyChangeEvent("addDataSource", null, info);
		// Index among the provider's version 5 data sources, counting neither CMP factories nor
		// other factories.
		return getDataSourceList(provider).indexOf(ds);
	}

	/** A new data source with the settings and resource properties. */
	public DataSource createDataSource(DataSourceInfo info, ResourcePropertyInfo[] properties) {
		DataSource ds = create(JdbcPackage.eINSTANCE.getDataSource());
		// The pool must exist before setDataSource, which writes the pool settings into it.
		ds.setConnectionPool((ConnectionPool) create(ResourcesPackage.eINSTANCE.getConnectionPool()));
		setDataSource(ds, info);
		addProperties(ds, properties);
		return ds;
	}

	/** Gives the data source the settings (whether container-managed persistence uses it, once it is in a provider). */
	public void setDataSource(DataSource ds, DataSourceInfo info) {
		ds.setName(info.getDsName());
		ds.setJndiName(info.getDsJndiName());
		ds.setDescription(info.getDsDescription());
		ds.setCategory(info.getDsCategory());
		ds.setStatementCacheSize(info.getDsStatementCacheSize());
		ds.setDatasourceHelperClassname(info.getDsDatasouceHelperClassname());
		ConnectionPool pool = ds.getConnectionPool();
		pool.setConnectionTimeout(info.getDsConnectionTimeout());
		pool.setMaxConnections(info.getDsMaxConnections());
		pool.setMinConnections(info.getDsMinConnections());
		pool.setReapTime(info.getDsReapTime());
		pool.setUnusedTimeout(info.getDsUnusedTimeout());
		pool.setAgedTimeout(info.getDsAgedTimeout());
		// A null purge policy keeps whatever policy the pool already has.
		if (info.getDsPurgePolicy() != null)
			pool.setPurgePolicy(info.getDsPurgePolicy());
		// Only a data source already inside a JDBC provider gets its CMP setting here; a detached
		// one is skipped because setUseInCmp works through the provider.
		if (ds.eContainer() instanceof JDBCProvider)
			setUseInCmp(ds, info.getDsIsUseInCmp());
	}

	/**
	 * Makes container-managed persistence use the data source of a provider, or not: as in the
	 * server's configuration, a CMP connector factory (beside it, among the provider's factories)
	 * names the data source it uses.
	 */
	public static void setUseInCmp(DataSource ds, boolean used) {
		// Four cases: used with no factory adds one pointing at this data source; not used with a
		// factory removes it; used with a factory keeps it; not used with none does nothing.
		CMPConnectorFactory factory = getCMPConnectorFactory(ds);
		if (used && factory == null) {
			factory = J2cFactory.eINSTANCE.createCMPConnectorFactory();
			factory.setCmpDatasource(ds);
			((JDBCProvider) ds.eContainer()).getFactories().add(factory);
		} else if (!used && factory != null)
			((JDBCProvider) ds.eContainer()).getFactories().remove(factory);
		// Renames the CMP factory on every call while used, so it follows the data source's name:
		// a data source named Orders gets Orders_CF.
		if (used)
			factory.setName(ds.getName() + "_CF");
	}

	/** The CMP connector factory that names the data source, or null. */
	public static CMPConnectorFactory getCMPConnectorFactory(DataSource ds) {
		// Only a data source inside a JDBC provider can have one; the first factory pointing at
		// this very object, compared by identity, is returned.
		if (ds != null && ds.eContainer() instanceof JDBCProvider)
			for (Object o : ((JDBCProvider) ds.eContainer()).getFactories())
				if (o instanceof CMPConnectorFactory && ((CMPConnectorFactory) o).getCmpDatasource() == ds)
					return (CMPConnectorFactory) o;
		return null;
	}

	/** A new version 4 data source with the settings and resource properties. */
	public WAS40DataSource createWAS40DataSource(WAS40DataSourceInfo info, ResourcePropertyInfo[] properties) {
		WAS40DataSource ds = create(JdbcPackage.eINSTANCE.getWAS40DataSource());
		// Pool created first because setWAS40DataSource writes into it.
		ds.setConnectionPool((WAS40ConnectionPool) create(JdbcPackage.eINSTANCE.getWAS40ConnectionPool()));
		setWAS40DataSource(ds, info);
		addProperties(ds, properties);
		return ds;
	}

	/** Gives the version 4 data source the settings. */
	public static void setWAS40DataSource(WAS40DataSource ds, WAS40DataSourceInfo info) {
		ds.setName(info.getDsName());
		ds.setJndiName(info.getDsJndiName());
		ds.setDescription(info.getDsDescription());
		ds.setCategory(info.getDsCategory());
		ds.setDatabaseName(info.getDsDatabaseName());
		ds.setDefaultUser(info.getDsDefaultUserId());
		ds.setDefaultPassword(info.getDsDefaultUserPasswd());
		WAS40ConnectionPool pool = ds.getConnectionPool();
		pool.setMinimumPoolSize(info.getDsMinimumPoolSize());
		pool.setMaximumPoolSize(info.getDsMaximumPoolSize());
		pool.setConnectionTimeout(info.getDsConnectionTimeout());
		pool.setIdleTimeout(info.getDsIdleTimeout());
		pool.setOrphanTimeout(info.getDsOrphanTimeout());
		// Unlike version 5, the statement cache size belongs to the pool here, not to the data
		// source.
		pool.setStatementCacheSize(info.getDsStatementCacheSize());
		pool.setDisableAutoConnectionCleanup(info.isDsDisableAutoConnectionCleanup());
	}

	/** Adds a resource property to the factory; returns its index among the factory's properties. */
	public int addResourceProperty(J2EEResourceFactory factory, String name, String type, String value, String description, boolean required) {
		ResourcePropertyInfo info = new ResourcePropertyInfo(name, type, value, description, required);
		// getPropertySet creates the set on first use, so a factory without properties can take
		// one.
		List properties = getPropertySet(factory).getResourceProperties();
		properties.add(createResourceProperty(info));
		firePropertyChangeEvent("addResourceProperty", null, info);
		// The property is appended, so its index is the last: with two existing properties it
		// returns 2.
		return properties.size() - 1;
	}

	private void addProperties(J2EEResourceFactory factory, ResourcePropertyInfo[] properties) {
		// Null means there are no properties to add.
		if (properties != null)
			for (ResourcePropertyInfo info : properties)
				getPropertySet(factory).getResourceProperties().add(createResourceProperty(info));
	}

	/** The factory's resource property set, made where it has none yet. */
	public static J2EEResourcePropertySet getPropertySet(J2EEResourceFactory factory) {
		// A created set is stored on the factory, so later calls return that same set.
		if (factory.getPropertySet() == null)
			factory.setPropertySet((J2EEResourcePropertySet) create(ResourcesPackage.eINSTANCE.getJ2EEResourcePropertySet()));
		return factory.getPropertySet();
	}

	public static J2EEResourceProperty createResourceProperty(ResourcePropertyInfo info) {
		J2EEResourceProperty property = create(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty());
		setResourceProperty(property, info);
		return property;
	}

	/** Gives the resource property the settings. */
	public static void setResourceProperty(J2EEResourceProperty property, ResourcePropertyInfo info) {
		property.setName(info.getName());
		property.setType(info.getType());
		property.setValue(info.getValue());
		property.setDescription(info.getDescription());
		property.setRequired(info.isRequired());
	}

	public Vector getDataSourceList(JDBCProvider provider) {
		// Copied into a new Vector, so changing the returned list does not change the provider's
		// factories; a null provider is passed on as a null list.
		return new Vector(select(provider == null ? null : provider.getFactories(), DataSource.class));
	}

	public List getWAS40DataSourceList(JDBCProvider provider) {
		return select(provider == null ? null : provider.getFactories(), WAS40DataSource.class);
	}

	public DataSource getDataSource(JDBCProvider provider, int index) {
		return (DataSource) at(getDataSourceList(provider), index);
	}

	public WAS40DataSource getWAS40DataSource(JDBCProvider provider, int index) {
		return (WAS40DataSource) at(getWAS40DataSourceList(provider), index);
	}

	public boolean getDataSourceIsUseInCmp(DataSource dataSource) {
		// Used in CMP exactly when a CMP factory in its provider points at this data source.
		return getCMPConnectorFactory(dataSource) != null;
	}

	public List getResourcePropertyList(J2EEResourceFactory factory) {
		// A missing factory or property set gives a new empty Vector, so adding to it does not
		// change the factory; otherwise the property set's own list is returned.
		return factory == null || factory.getPropertySet() == null ? new Vector() : factory.getPropertySet().getResourceProperties();
	}

	public J2EEResourceProperty getResourceProperty(J2EEResourceFactory factory, int index) {
		return (J2EEResourceProperty) at(getResourcePropertyList(factory), index);
	}

	/** Removes the provider's data source at the index (among its version 5 data sources). */
	public void removeDataSource(JDBCProvider provider, int index) {
		// The index counts only version 5 data sources, as getDataSourceList does.
		DataSource ds = getDataSource(provider, index);
		if (ds != null) {
			// Drops the CMP factory while the data source is still in the provider, because
			// getCMPConnectorFactory finds it through the container.
			setUseInCmp(ds, false);
			provider.getFactories().remove(ds);
			firePropertyChangeEvent("removeDataSource", ds, null);
		}
	}
}
