package com.ibm.websphere.models.config.variables;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Stand-in: the VariableMap of the application server's variables configuration model. */
public interface VariableMap extends EObject {
	EList getEntries();
}
