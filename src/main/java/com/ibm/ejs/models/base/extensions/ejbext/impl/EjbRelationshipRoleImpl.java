/*
 * One end of a bean relationship: it names the role and records the source bean name, direction
 * flags, multiplicity, attributes, the owning entity extension and the relationship it belongs to.
 * Model features are stored through reflective eGet and eSet; only the key flag lives in a plain
 * field. The common-role methods derive the opposite role from the relationship's first two roles,
 * and derive the entity at each end from the owning extensions. A multiplicity is created on
 * demand when a bound is set.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbRelationship;
import com.ibm.ejs.models.base.extensions.ejbext.EjbRelationshipRole;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextFactory;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.Multiplicity;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.ejb.CMPAttribute;
import org.eclipse.jst.j2ee.ejb.CommonRelationship;
import org.eclipse.jst.j2ee.ejb.CommonRelationshipRole;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.IRoleShapeStrategy;

public class EjbRelationshipRoleImpl extends EObjectImpl implements EjbRelationshipRole {
	protected EjbRelationshipRoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.EJB_RELATIONSHIP_ROLE;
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

	public EAnnotation getEAnnotation(String source) {
		for (Object annotation : getEAnnotations())
			if (source.equals(((EAnnotation) annotation).getSource()))
				return (EAnnotation) annotation;
		return null;
	}

	public String getSourceEjbName() {
		return (String) eGet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_SourceEjbName(), true);
	}

	public void setSourceEjbName(String newSourceEjbName) {
		eSet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_SourceEjbName(), newSourceEjbName);
	}

	public boolean isForward() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_Forward(), true);
	}

	public void setForward(boolean newForward) {
		eSet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_Forward(), newForward);
	}

	public boolean isNavigable() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_Navigable(), true);
	}

	public void setNavigable(boolean newNavigable) {
		eSet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_Navigable(), newNavigable);
	}

	public Multiplicity getMultiplicity() {
		return (Multiplicity) eGet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_Multiplicity(), true);
	}

	public void setMultiplicity(Multiplicity newMultiplicity) {
		eSet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_Multiplicity(), newMultiplicity);
	}

	public EList getAttributes() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_Attributes(), true);
	}

	public ContainerManagedEntityExtension getBeanExtension() {
		return (ContainerManagedEntityExtension) eGet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_BeanExtension(), true);
	}

	public void setBeanExtension(ContainerManagedEntityExtension newBeanExtension) {
		eSet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_BeanExtension(), newBeanExtension);
	}

	public EjbRelationship getRelationship() {
		return (EjbRelationship) eGet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_Relationship(), true);
	}

	public void setRelationship(EjbRelationship newRelationship) {
		eSet(EjbextPackage.eINSTANCE.getEjbRelationshipRole_Relationship(), newRelationship);
	}

	/**
	 * Whether the role is part of its bean's key; kept in memory only, the model has no feature for it.
	 */
	protected boolean key;

	public CommonRelationship getCommonRelationship() {
		return getRelationship();
	}

	public String getRoleName() {
		return getName();
	}

	/**
	 * Compares this role by identity with the relationship's first role: with roles [A, B], A gets
	 * B and B gets A. Any role that is not the first, even one absent from the list, gets the
	 * first role; a role with no relationship gets null.
	 */
	public CommonRelationshipRole getOppositeAsCommonRole() {
		EjbRelationship relationship = getRelationship();
		if (relationship == null)
			return null;
		return relationship.getFirstCommonRole() == this ? relationship.getSecondCommonRole() : relationship.getFirstCommonRole();
	}

	/**
	 * The entity whose extension owns this role.
	 */
	public ContainerManagedEntity getSourceEntity() {
		// With no owning extension there is no source entity, so null is returned.
		ContainerManagedEntityExtension extension = getBeanExtension();
		return extension == null ? null : extension.getContainerManagedEntity();
	}

	/**
	 * The entity the role leads to: the source entity of the opposite role.
	 */
	public ContainerManagedEntity getTypeEntity() {
		// In a one-role relationship the opposite is null, so the type entity is null too.
		CommonRelationshipRole opposite = getOppositeAsCommonRole();
		return opposite == null ? null : opposite.getSourceEntity();
	}

	public boolean isKey() {
		return key;
	}

	public void setKey(boolean isKey) {
		key = isKey;
	}

	public boolean isMany() {
		Multiplicity multiplicity = getMultiplicity();
		// An upper bound of -1 means unbounded and counts as many, as does any bound above 1:
		// upper 1 gives false, while 5 or -1 gives true. A missing multiplicity counts as single.
		return multiplicity != null && (multiplicity.getUpper() == -1 || multiplicity.getUpper() > 1);
	}

	public boolean isRequired() {
		Multiplicity multiplicity = getMultiplicity();
		// A lower bound of 1 or more makes the role required; lower 0 or no multiplicity makes it
		// optional.
		return multiplicity != null && multiplicity.getLower() > 0;
	}

	/**
	 * Sets only the upper bound; a fresh multiplicity is created first if none exists, and its
	 * lower bound is left as the factory created it.
	 */
	public void setUpper(int upper) {
		getOrCreateMultiplicity().setUpper(upper);
	}

	public void setLower(int lower) {
		getOrCreateMultiplicity().setLower(lower);
	}

	/**
	 * Creates and stores a multiplicity through the factory when none is set, then reads it back
	 * through the getter so the caller works on the stored instance.
	 */
	private Multiplicity getOrCreateMultiplicity() {
		if (getMultiplicity() == null)
			setMultiplicity(EjbextFactory.eINSTANCE.createMultiplicity());
		return getMultiplicity();
	}

	public String getTargetAttributeName(CMPAttribute attribute) {
		// Puts the role name, the strategy's joiner constant and the attribute name together in
		// that order. For example, role customer and attribute id give customer, then the joiner,
		// then id. A null role name is concatenated as the text null.
		return getName() + IRoleShapeStrategy.ATTRIBUTE_NAME_JOINER + attribute.getName();
	}

	/**
	 * The role's attributes are set by its owner; nothing in this model derives them.
	 */
	public void reconcileAttributes() {
	}
}
