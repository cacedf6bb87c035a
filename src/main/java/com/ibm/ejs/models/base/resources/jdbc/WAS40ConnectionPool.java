/*
 * Declares a connection pool type with minimum and maximum size, three timeouts, a statement cache
 * size and a flag that disables automatic connection cleanup; it extends plain EObject.
 */
package com.ibm.ejs.models.base.resources.jdbc;

import org.eclipse.emf.ecore.EObject;

public interface WAS40ConnectionPool extends EObject {
	int getMinimumPoolSize();
	void setMinimumPoolSize(int value);
	int getMaximumPoolSize();
	void setMaximumPoolSize(int value);
	int getConnectionTimeout();
	void setConnectionTimeout(int value);
	int getIdleTimeout();
	void setIdleTimeout(int value);
	int getOrphanTimeout();
	void setOrphanTimeout(int value);
	int getStatementCacheSize();
	void setStatementCacheSize(int value);
	boolean isDisableAutoConnectionCleanup();
	void setDisableAutoConnectionCleanup(boolean value);
}
