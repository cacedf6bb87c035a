package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

/**
 * The JDBC providers of the deployment configuration (in its list of resource providers), their
 * data sources and resource properties.
 */
public class DataSourceConfigurationModel extends ConfigurationModel {
	private final List resourceProviders;
	/** Data sources that container-managed persistence does not use. */
	private final Set<DataSource> notInCmp = new HashSet<DataSource>();

	public DataSourceConfigurationModel(List resourceProviders) {
		this.resourceProviders = resourceProviders;
	}

	public List getResourceProviderLst() {
		return resourceProviders;
	}

	public List getJDBCProviderResources() {
		return select(resourceProviders, JDBCProvider.class);
	}

	public JDBCProvider getJDBCProvider(int index) {
		return (JDBCProvider) at(getJDBCProviderResources(), index);
	}

	/** Adds a JDBC provider; returns its index among the JDBC providers. */
	public int addDatabase(String name, String description, String className, String[] classpaths, String[] nativepaths) {
		JDBCProvider provider = create(JdbcPackage.eINSTANCE.getJDBCProvider());
		provider.setName(name);
		provider.setDescription(description);
		provider.setImplementationClassName(className);
		if (classpaths != null)
			provider.getClasspath().addAll(java.util.Arrays.asList(classpaths));
		if (nativepaths != null)
			provider.getNativepath().addAll(java.util.Arrays.asList(nativepaths));
		resourceProviders.add(provider);
		int index = getJDBCProviderResources().indexOf(provider);
		firePropertyChangeEvent("addDatabase", null, provider);
		return index;
	}

	/** Adds a data source to the provider; returns its index among the provider's data sources. */
	public int addDataSource(JDBCProvider provider, DataSourceInfo info) {
		DataSource ds = create(JdbcPackage.eINSTANCE.getDataSource());
		ds.setName(info.getDsName());
		ds.setJndiName(info.getDsJndiName());
		ds.setDescription(info.getDsDescription());
		ds.setCategory(info.getDsCategory());
		ds.setStatementCacheSize(info.getDsStatementCacheSize());
		ds.setDatasourceHelperClassname(info.getDsDatasouceHelperClassname());
		ConnectionPool pool = create(ResourcesPackage.eINSTANCE.getConnectionPool());
		pool.setConnectionTimeout(info.getDsConnectionTimeout());
		pool.setMaxConnections(info.getDsMaxConnections());
		pool.setMinConnections(info.getDsMinConnections());
		pool.setReapTime(info.getDsReapTime());
		pool.setUnusedTimeout(info.getDsUnusedTimeout());
		pool.setAgedTimeout(info.getDsAgedTimeout());
		if (info.getDsPurgePolicy() != null)
			pool.setPurgePolicy(info.getDsPurgePolicy());
		ds.setConnectionPool(pool);
		provider.getFactories().add(ds);
		if (!info.getDsIsUseInCmp())
			notInCmp.add(ds);
		int index = getDataSourceList(provider).indexOf(ds);
		firePropertyChangeEvent("addDataSource", null, ds);
		return index;
	}

	/** Adds a resource property to the factory; returns its index among the factory's properties. */
	public int addResourceProperty(J2EEResourceFactory factory, String name, String type, String value, String description, boolean required) {
		if (factory.getPropertySet() == null)
			factory.setPropertySet((J2EEResourcePropertySet) create(ResourcesPackage.eINSTANCE.getJ2EEResourcePropertySet()));
		J2EEResourceProperty property = create(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty());
		property.setName(name);
		property.setType(type);
		property.setValue(value);
		property.setDescription(description);
		property.setRequired(required);
		List properties = factory.getPropertySet().getResourceProperties();
		properties.add(property);
		firePropertyChangeEvent("addResourceProperty", null, property);
		return properties.size() - 1;
	}

	public Vector getDataSourceList(JDBCProvider provider) {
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
		return !notInCmp.contains(dataSource);
	}

	public List getResourcePropertyList(J2EEResourceFactory factory) {
		return factory == null || factory.getPropertySet() == null ? new Vector() : factory.getPropertySet().getResourceProperties();
	}

	public J2EEResourceProperty getResourceProperty(J2EEResourceFactory factory, int index) {
		return (J2EEResourceProperty) at(getResourcePropertyList(factory), index);
	}

	/** Removes the provider's data source at the index (among its version 5 data sources). */
	public void removeDataSource(JDBCProvider provider, int index) {
		DataSource ds = getDataSource(provider, index);
		if (ds != null) {
			provider.getFactories().remove(ds);
			firePropertyChangeEvent("removeDataSource", ds, null);
		}
	}
}
