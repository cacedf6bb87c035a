package com.ibm.websphere.models.config.appdeployment.impl;

import com.ibm.websphere.models.config.classloader.*;
import com.ibm.websphere.models.config.appdeployment.WebModuleDeployment;

public class WebModuleDeploymentImpl extends ModuleDeploymentImpl implements WebModuleDeployment {
	public ClassLoadingMode getClassloaderMode() {
		return (ClassLoadingMode) get("classloaderMode");
	}

	public void setClassloaderMode(ClassLoadingMode value) {
		set("classloaderMode", value);
	}
}
