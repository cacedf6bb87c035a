/*
 * Enterprise bean binding whose one feature is a contained, unbounded list of EJB reference
 * bindings.
 */
package com.ibm.ejs.models.base.bindings.ejbbnd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface EnterpriseBeanBinding extends EObject {
	EList getEjbRefBindings();
}
