package com.ibm.websphere.models.config.variables.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.variables.VariableMap;
import org.eclipse.emf.common.util.EList;

public class VariableMapImpl extends ConfigPackage.Obj implements VariableMap {
	public EList getEntries() {
		return list("entries");
	}
}
