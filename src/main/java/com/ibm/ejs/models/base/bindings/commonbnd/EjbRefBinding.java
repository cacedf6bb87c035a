/*
 * Binds a required EJB reference to an optional JNDI name string, per the package metadata.
 */
package com.ibm.ejs.models.base.bindings.commonbnd;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.EjbRef;

public interface EjbRefBinding extends EObject {
	String getJndiName();
	void setJndiName(String value);
	EjbRef getBindingEjbRef();
	void setBindingEjbRef(EjbRef value);
}
