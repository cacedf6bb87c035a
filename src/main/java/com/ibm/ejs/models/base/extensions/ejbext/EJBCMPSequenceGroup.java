/*
 * Declares a CMP sequence group: its type, its name and the list of container-managed entities it
 * orders.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface EJBCMPSequenceGroup extends EObject {
	EJBCMPSequenceGroupType getType();
	void setType(EJBCMPSequenceGroupType value);
	String getName();
	void setName(String value);
	EList getContainerManagedEntities();
}
