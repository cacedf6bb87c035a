package com.ibm.websphere.models.config.variables.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.variables.VariableSubstitutionEntry;

public class VariableSubstitutionEntryImpl extends ConfigPackage.Obj implements VariableSubstitutionEntry {
	public String getSymbolicName() {
		return (String) get("symbolicName");
	}

	public void setSymbolicName(String value) {
		set("symbolicName", value);
	}

	public String getValue() {
		return (String) get("value");
	}

	public void setValue(String value) {
		set("value", value);
	}

	public String getDescription() {
		return (String) get("description");
	}

	public void setDescription(String value) {
		set("description", value);
	}
}
