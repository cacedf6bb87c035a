/*
 * EMF model interface pairing a JCA AdminObject with a list of its properties.
 */
package com.ibm.ejs.models.base.resources.j2c;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.jca.AdminObject;

public interface AdminObjectTemplateProps extends EObject {
	AdminObject getAdminObject();
	void setAdminObject(AdminObject value);
	EList getProperties();
}
