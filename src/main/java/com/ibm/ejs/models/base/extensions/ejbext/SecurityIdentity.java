/*
 * Declares a model object with a description, a run-as mode and a list of method elements; the
 * list is changed through the returned EList.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SecurityIdentity extends EObject {
	String getDescription();
	void setDescription(String value);
	EList getMethodElements();
	RunAsMode getRunAsMode();
	void setRunAsMode(RunAsMode value);
}
