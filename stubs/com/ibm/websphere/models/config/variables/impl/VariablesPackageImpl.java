package com.ibm.websphere.models.config.variables.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.variables.VariablesPackage;
import org.eclipse.emf.ecore.EClass;

public class VariablesPackageImpl extends ConfigPackage implements VariablesPackage {
	/**
	 * Public here; EMF-generated packages make it private behind init.
	 */
	public VariablesPackageImpl() {
		super("variables", eNS_URI,
				"VariableMap: entries=VariableSubstitutionEntry*",
				"VariableSubstitutionEntry: symbolicName, value, description");
	}

	public EClass getVariableMap() {
		return cls("VariableMap");
	}

	public EClass getVariableSubstitutionEntry() {
		return cls("VariableSubstitutionEntry");
	}
}
