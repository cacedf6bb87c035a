/*
 * Pairs one profile name with a list of client profile names, the list exposed as an untyped
 * EList.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ProfileBinding extends EObject {
	String getProfileName();
	void setProfileName(String value);
	EList getClientProfileNames();
}
