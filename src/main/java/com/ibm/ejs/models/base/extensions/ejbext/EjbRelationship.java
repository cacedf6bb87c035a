/*
 * Declares an EJB relationship that is both a named EMF element and a CommonRelationship; it holds
 * a list of relationship roles and its owning EJBJarExtension.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.jst.j2ee.ejb.CommonRelationship;

public interface EjbRelationship extends ENamedElement, CommonRelationship {
	EList getRelationshipRoles();
	EJBJarExtension getEjbJarExtension();
	void setEjbJarExtension(EJBJarExtension value);
}
