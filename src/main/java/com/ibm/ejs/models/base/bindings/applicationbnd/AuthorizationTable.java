/*
 * Holder of the authorizations list, exposed as an untyped EList with no setter.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AuthorizationTable extends EObject {
	EList getAuthorizations();
}
