/*
 * Declares a resource provider with a name and description, list-valued classpath, nativepath and
 * factories, and one property set.
 */
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface J2EEResourceProvider extends EObject {
	String getName();
	void setName(String value);
	String getDescription();
	void setDescription(String value);
	EList getClasspath();
	EList getNativepath();
	EList getFactories();
	J2EEResourcePropertySet getPropertySet();
	void setPropertySet(J2EEResourcePropertySet value);
}
