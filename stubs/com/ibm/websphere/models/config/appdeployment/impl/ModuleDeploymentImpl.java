package com.ibm.websphere.models.config.appdeployment.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.appdeployment.ModuleDeployment;

public class ModuleDeploymentImpl extends ConfigPackage.Obj implements ModuleDeployment {
	public String getUri() {
		return (String) get("uri");
	}

	public void setUri(String value) {
		set("uri", value);
	}

	public int getStartingWeight() {
		return getInt("startingWeight");
	}

	public void setStartingWeight(int value) {
		set("startingWeight", value);
	}
}
