package com.ibm.websphere.models.config.variables;

import com.ibm.websphere.models.config.variables.impl.VariablesPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** Stand-in: the variables package of the application server's configuration models. */
public interface VariablesPackage extends EPackage {
	String eNS_URI = "http:///com/ibm/websphere/models/config/variables.ecore";

	VariablesPackage eINSTANCE = new VariablesPackageImpl();

	EClass getVariableMap();
	EClass getVariableSubstitutionEntry();
}
