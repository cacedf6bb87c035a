/*
 * Declares a resource factory type holding a database name, a default user and password, and a
 * reference to a WAS40ConnectionPool.
 */
package com.ibm.ejs.models.base.resources.jdbc;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;

public interface WAS40DataSource extends J2EEResourceFactory {
	String getDatabaseName();
	void setDatabaseName(String value);
	String getDefaultUser();
	void setDefaultUser(String value);
	String getDefaultPassword();
	void setDefaultPassword(String value);
	WAS40ConnectionPool getConnectionPool();
	void setConnectionPool(WAS40ConnectionPool value);
}
