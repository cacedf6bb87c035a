/*
 * Links one SecurityRole to the users, groups and special subjects assigned to it; the three lists
 * have no setters, so callers change them in place.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.SecurityRole;

public interface RoleAssignment extends EObject {
	EList getUsers();
	EList getSpecialSubjects();
	SecurityRole getRole();
	void setRole(SecurityRole value);
	EList getGroups();
}
