package com.ibm.etools.ejb.sdo.WsSdoModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.ejb.CMRField;
import org.eclipse.jst.j2ee.ejb.EJBRelationshipRole;

/** A relationship (CMR) field of a value object and the value object it leads to. */
public interface FieldDescriptor extends EObject {
	String getName();

	void setName(String value);

	/**
	 * Contained targets are left out of getNotContainedSDOModelListFlattened, and
	 * hasAnyContainedModel looks for them.
	 */
	boolean isContained();

	void setContained(boolean value);

	SDOModel getTargetSDOModel();

	void setTargetSDOModel(SDOModel value);

	/** The target, or else the first value object of the field's related bean. */
	SDOModel getTargetSDOModel(CMRField cmrField);

	/** The role of the owner bean's CMR field of this name, or null. */
	EJBRelationshipRole getCMRRole();
}
