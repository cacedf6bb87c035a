/*
 * Declares the jdbc data source type: a resource factory that adds a helper class name, a
 * statement cache size and a connection pool reference.
 */
package com.ibm.ejs.models.base.resources.jdbc;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.J2EEResourceFactory;

public interface DataSource extends J2EEResourceFactory {
	String getDatasourceHelperClassname();
	void setDatasourceHelperClassname(String value);
	int getStatementCacheSize();
	void setStatementCacheSize(int value);
	ConnectionPool getConnectionPool();
	void setConnectionPool(ConnectionPool value);
}
