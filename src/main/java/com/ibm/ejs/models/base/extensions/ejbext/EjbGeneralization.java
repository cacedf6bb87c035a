/*
 * Declares an inheritance link between two enterprise beans, a subtype and a supertype, along with
 * the EJBJarExtension that holds the link.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public interface EjbGeneralization extends EObject {
	EnterpriseBean getSubtype();
	void setSubtype(EnterpriseBean value);
	EnterpriseBean getSupertype();
	void setSupertype(EnterpriseBean value);
	EJBJarExtension getEjbJarExtension();
	void setEjbJarExtension(EJBJarExtension value);
}
