/*
 * Declares a named resource factory with JNDI name, description and category strings, plus a
 * single J2EEResourcePropertySet it points to.
 */
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.ecore.EObject;

public interface J2EEResourceFactory extends EObject {
	String getName();
	void setName(String value);
	String getJndiName();
	void setJndiName(String value);
	String getDescription();
	void setDescription(String value);
	String getCategory();
	void setCategory(String value);
	J2EEResourcePropertySet getPropertySet();
	void setPropertySet(J2EEResourcePropertySet value);
}
