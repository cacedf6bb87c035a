/*
 * Container whose single feature is the list of profile bindings.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ProfileMap extends EObject {
	EList getProfileBinding();
}
