/*
 * Declares a finder descriptor whose query is held as an EJB QL string with a getter and setter.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface EjbqlFinderDescriptor extends FinderDescriptor {
	String getEjbqlQueryString();
	void setEjbqlQueryString(String value);
}
