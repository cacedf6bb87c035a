/*
 * Declares a holder whose only member is a list of resource properties.
 */
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface J2EEResourcePropertySet extends EObject {
	EList getResourceProperties();
}
