/*
 * Declares a model object holding a description string and a run-as mode, each with a getter and
 * setter.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;

public interface PersistenceSecurityIdentity extends EObject {
	String getDescription();
	void setDescription(String value);
	RunAsMode getRunAsMode();
	void setRunAsMode(RunAsMode value);
}
