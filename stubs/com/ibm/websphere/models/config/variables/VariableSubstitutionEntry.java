package com.ibm.websphere.models.config.variables;

import org.eclipse.emf.ecore.EObject;

/** Stand-in: the VariableSubstitutionEntry of the application server's variables configuration model. */
public interface VariableSubstitutionEntry extends EObject {
	String getSymbolicName();
	void setSymbolicName(String value);
	String getValue();
	void setValue(String value);
	String getDescription();
	void setDescription(String value);
}
