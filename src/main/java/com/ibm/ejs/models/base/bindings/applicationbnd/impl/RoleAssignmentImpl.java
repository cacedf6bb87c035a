/*
 * Role assignment with no Java fields: its role and its users, groups and special subjects lists
 * are all reached by looking up the feature in the package and calling eGet or eSet. Since
 * eStaticFeatureCount reports zero, EMF keeps every value in the object's dynamic settings.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.RoleAssignment;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.common.SecurityRole;

public class RoleAssignmentImpl extends EObjectImpl implements RoleAssignment {
	protected RoleAssignmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.ROLE_ASSIGNMENT;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Users, like the groups and special subjects lists, has no setter; membership is changed by
	 * editing the returned EList.
	 */
	public EList getUsers() {
		return (EList) eGet(ApplicationbndPackage.eINSTANCE.getRoleAssignment_Users(), true);
	}

	public EList getSpecialSubjects() {
		return (EList) eGet(ApplicationbndPackage.eINSTANCE.getRoleAssignment_SpecialSubjects(), true);
	}

	/**
	 * The role is a reference into another model; resolving first turns a proxy into the real
	 * SecurityRole before the cast.
	 */
	public SecurityRole getRole() {
		return (SecurityRole) eGet(ApplicationbndPackage.eINSTANCE.getRoleAssignment_Role(), true);
	}

	public void setRole(SecurityRole newRole) {
		eSet(ApplicationbndPackage.eINSTANCE.getRoleAssignment_Role(), newRole);
	}

	public EList getGroups() {
		return (EList) eGet(ApplicationbndPackage.eINSTANCE.getRoleAssignment_Groups(), true);
	}
}
