/*
 * Declares one resource property: name, type, value and description as strings, plus a required
 * flag.
 */
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.ecore.EObject;

public interface J2EEResourceProperty extends EObject {
	String getName();
	void setName(String value);
	String getType();
	void setType(String value);
	String getValue();
	void setValue(String value);
	String getDescription();
	void setDescription(String value);
	boolean isRequired();
	void setRequired(boolean value);
}
