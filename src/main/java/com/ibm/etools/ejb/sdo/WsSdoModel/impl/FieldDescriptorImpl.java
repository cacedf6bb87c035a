/*
 * Keeps a value object's relationship field as a dynamic EMF object and resolves what the field
 * points at, either from an explicit target or by walking from the CMR field to the related bean's
 * value objects.
 */
package com.ibm.etools.ejb.sdo.WsSdoModel.impl;

import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.FieldDescriptor;
import com.ibm.etools.ejb.sdo.WsSdoModel.ProjectSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.jst.j2ee.ejb.CMRField;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBRelationshipRole;

public class FieldDescriptorImpl extends DynamicEObjectImpl implements FieldDescriptor {
	protected FieldDescriptorImpl(EClass eClass) {
		super(eClass);
	}

	private EStructuralFeature feature(String name) {
		return eClass().getEStructuralFeature(name);
	}

	public String getName() { return (String) eGet(feature("name")); }

	public void setName(String value) { eSet(feature("name"), value); }

	/**
	 * An unset value reads as false.
	 */
	public boolean isContained() { return Boolean.TRUE.equals(eGet(feature("contained"))); }

	public void setContained(boolean value) { eSet(feature("contained"), value); }

	public SDOModel getTargetSDOModel() { return (SDOModel) eGet(feature("targetSDOModel")); }

	public void setTargetSDOModel(SDOModel value) { eSet(feature("targetSDOModel"), value); }

	public SDOModel getTargetSDOModel(CMRField cmrField) {
		SDOModel target = getTargetSDOModel();
		EJBRelationshipRole role = cmrField == null ? null : (EJBRelationshipRole) cmrField.eContainer();
		// An explicit target always wins; without a role or related entity there is nothing to
		// search.
		if (target != null || role == null || role.getTypeEntity() == null)
			return target;
		ContainerManagedEntity related = role.getTypeEntity();
		SDOModel owner = (SDOModel) eContainer();
		// Walks from the owner value object to its bean class model, then to that model's project
		// model; any missing link gives null.
		ProjectSDOModel project = owner == null || owner.getBeanClassSDOModel() == null ? null
				: (ProjectSDOModel) owner.getBeanClassSDOModel().eContainer();
		BeanClassSDOModel beanModel = project == null || related.getEjbClass() == null ? null
				: project.getBeanClassModel(related.getEjbClass().getQualifiedName());
		// Example: a field into a bean whose class declares Order and then OrderSummary yields
		// Order, the first listed.
		return beanModel == null || beanModel.getSdoModels().isEmpty() ? null : (SDOModel) beanModel.getSdoModels().get(0);
	}

	public EJBRelationshipRole getCMRRole() {
		SDOModel owner = (SDOModel) eContainer();
		// The owner's entity is found on each call through the EJB jar, so this is not a cheap
		// lookup.
		ContainerManagedEntity cmp = owner == null ? null : owner.getContainerManagedEntity();
		if (cmp != null)
			for (Object field : cmp.getCMRFields())
				if (((CMRField) field).getName().equals(getName()))
					return (EJBRelationshipRole) ((CMRField) field).eContainer(); // the role holding the field
		return null;
	}
}
