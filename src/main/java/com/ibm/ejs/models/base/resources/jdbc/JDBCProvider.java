/*
 * Declares the jdbc provider type, a resource provider with an implementation class name and an xa
 * flag.
 */
package com.ibm.ejs.models.base.resources.jdbc;

import com.ibm.ejs.models.base.resources.J2EEResourceProvider;

public interface JDBCProvider extends J2EEResourceProvider {
	String getImplementationClassName();
	void setImplementationClassName(String value);
	boolean isXa();
	void setXa(boolean value);
}
