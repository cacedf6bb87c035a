/*
 * Declares a model object holding a role name and a description, both plain strings.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;

public interface Identity extends EObject {
	String getRoleName();
	void setRoleName(String value);
	String getDescription();
	void setDescription(String value);
}
