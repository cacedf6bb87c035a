/*
 * Declares the operations on an application's deployment configuration: JDBC providers and their
 * data sources, resource properties, JAAS aliases, variables, the class loader mode, and the save
 * and cleanup of the model. Several of these match DataSourceConfigurationModel and
 * SecurityConfigurationModel by signature.
 */
package com.ibm.ws.ast.st.enhanced.ear.model;

import java.util.List;
import java.util.Vector;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.classloader.ClassLoadingMode;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

/** The deployment configuration of an enterprise application, as other plug-ins change it. */
public interface IApplicationConfiguratorModel {
	/**
	 * In DataSourceConfigurationModel, the method with this signature returns the new provider's
	 * index among JDBC providers only.
	 */
	int addDatabase(String name, String description, String className, String[] classpaths, String[] nativepaths);

	int addDataSource(JDBCProvider provider, DataSourceInfo dataSourceInfo);

	void addJAASAuthData(String name, String userid, String password, String description);

	int addResourceProperty(J2EEResourceFactory resourceFactory, String name, String type, String value, String description, boolean required);

	void cleanup();

	Vector getDataSourceList(JDBCProvider jdbcProvider);

	List getJDBCProviders();

	List getResourceProviderLst();

	boolean isJAASAuthAliasExists(String aliasName);

	boolean isJAASAuthUserIdExists(String aliasName, String userId);

	/**
	 * In DataSourceConfigurationModel, the index of this signature counts only the provider's
	 * version 5 data sources.
	 */
	void removeDataSource(JDBCProvider jdbcDriver, int index);

	void removeJAASAuthData(String aliasName);

	void save();

	void setVariableMapEntry(String name, String value, String description);

	void setApplicationClassLoaderMode(String curEarName, ClassLoadingMode mode);

	ApplicationDeployment getApplicationDeployment();
}
