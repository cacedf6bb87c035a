/*
 * Relationship between beans in the jar extension, holding a name, annotations and an ordered list
 * of relationship roles, all in reflective storage. The common-relationship view treats the first
 * two roles in that list as the two ends, and the roles use this to find their opposite.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbRelationship;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.ejb.CommonRelationshipRole;

public class EjbRelationshipImpl extends EObjectImpl implements EjbRelationship {
	protected EjbRelationshipImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.EJB_RELATIONSHIP;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		return (String) eGet(EcorePackage.Literals.ENAMED_ELEMENT__NAME, true);
	}

	public void setName(String newName) {
		eSet(EcorePackage.Literals.ENAMED_ELEMENT__NAME, newName);
	}

	public EList getEAnnotations() {
		return (EList) eGet(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS, true);
	}

	/**
	 * Returns the first annotation whose source equals the argument, or null. The argument is the
	 * receiver of equals, so it must not be null, while annotations with a null source are simply
	 * skipped.
	 */
	public EAnnotation getEAnnotation(String source) {
		for (Object annotation : getEAnnotations())
			if (source.equals(((EAnnotation) annotation).getSource()))
				return (EAnnotation) annotation;
		return null;
	}

	public EList getRelationshipRoles() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEjbRelationship_RelationshipRoles(), true);
	}

	public EJBJarExtension getEjbJarExtension() {
		return (EJBJarExtension) eGet(EjbextPackage.eINSTANCE.getEjbRelationship_EjbJarExtension(), true);
	}

	public void setEjbJarExtension(EJBJarExtension newEjbJarExtension) {
		eSet(EjbextPackage.eINSTANCE.getEjbRelationship_EjbJarExtension(), newEjbJarExtension);
	}

	public EList getCommonRoles() {
		return getRelationshipRoles();
	}

	public CommonRelationshipRole getFirstCommonRole() {
		// An empty role list yields null instead of an index error.
		return getRelationshipRoles().isEmpty() ? null : (CommonRelationshipRole) getRelationshipRoles().get(0);
	}

	public CommonRelationshipRole getSecondCommonRole() {
		// With only one role, say [A], this returns null, so a lone role has no second end.
		return getRelationshipRoles().size() < 2 ? null : (CommonRelationshipRole) getRelationshipRoles().get(1);
	}
}
