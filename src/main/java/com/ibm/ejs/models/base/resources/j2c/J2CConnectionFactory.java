/*
 * Connection factory model interface extending J2EEResourceFactory, so it inherits name, JNDI
 * name, description, category and property set, and adds a JCA ConnectionDefinition,
 * authentication and mapping aliases, two boolean flags and a connection pool.
 */
package com.ibm.ejs.models.base.resources.j2c;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import org.eclipse.jst.j2ee.jca.ConnectionDefinition;

public interface J2CConnectionFactory extends J2EEResourceFactory {
	ConnectionDefinition getConnectionDefinition();
	void setConnectionDefinition(ConnectionDefinition value);

	String getAuthDataAlias();
	void setAuthDataAlias(String value);

	String getXaRecoveryAuthAlias();
	void setXaRecoveryAuthAlias(String value);

	String getMappingAuthDataAlias();
	void setMappingAuthDataAlias(String value);

	String getMappingConfigAlias();
	void setMappingConfigAlias(String value);

	boolean isManageCachedHandles();
	void setManageCachedHandles(boolean value);

	boolean isLogMissingTransactionContext();
	void setLogMissingTransactionContext(boolean value);

	/**
	 * ConnectionPool is the resources model class whose attributes ResourcesPackageImpl defines.
	 */
	ConnectionPool getConnectionPool();
	void setConnectionPool(ConnectionPool value);
}
