/*
 * Declares a finder descriptor whose query is a full select statement string.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface FullSelectFinderDescriptor extends FinderDescriptor {
	String getSelectStatement();
	void setSelectStatement(String value);
}
