/*
 * A finder descriptor whose query is held as a where clause string.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface WhereClauseFinderDescriptor extends FinderDescriptor {
	String getWhereClause();
	void setWhereClause(String value);
}
