/*
 * Declares a named model element that is also a common relationship role. It pairs getters and
 * setters for a source bean name, forward and navigable flags, a multiplicity, a bean extension
 * and a relationship. The attributes list has only a getter, so callers change it through the
 * returned list.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.jst.j2ee.ejb.CommonRelationshipRole;

/**
 * No behaviour is defined here; an implementing class must meet both parent contracts as well as
 * these accessors.
 */
public interface EjbRelationshipRole extends ENamedElement, CommonRelationshipRole {
	String getSourceEjbName();
	void setSourceEjbName(String value);
	boolean isForward();
	void setForward(boolean value);
	boolean isNavigable();
	void setNavigable(boolean value);
	Multiplicity getMultiplicity();
	void setMultiplicity(Multiplicity value);
	EList getAttributes();
	ContainerManagedEntityExtension getBeanExtension();
	void setBeanExtension(ContainerManagedEntityExtension value);
	EjbRelationship getRelationship();
	void setRelationship(EjbRelationship value);
}
