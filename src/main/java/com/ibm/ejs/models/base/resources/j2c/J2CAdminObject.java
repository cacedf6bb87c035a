/*
 * EMF model interface for a configured admin object: a name, JNDI name and description, a link to
 * a JCA AdminObject, and a property list edited in place.
 */
package com.ibm.ejs.models.base.resources.j2c;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.jca.AdminObject;

public interface J2CAdminObject extends EObject {
	String getJndiName();
	void setJndiName(String value);

	EList getProperties();

	String getName();
	void setName(String value);

	String getDescription();
	void setDescription(String value);

	AdminObject getAdminObject();
	void setAdminObject(AdminObject value);
}
