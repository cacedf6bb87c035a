/*
 * Declares a container activity session: a session attribute kind and the list of method elements
 * it covers.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ContainerActivitySession extends EObject {
	SessionAttributeKind getSessionAttribute();
	void setSessionAttribute(SessionAttributeKind value);
	EList getMethodElement();
}
