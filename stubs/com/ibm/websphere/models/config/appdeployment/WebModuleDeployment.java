package com.ibm.websphere.models.config.appdeployment;

import com.ibm.websphere.models.config.classloader.*;

/** Stand-in: the WebModuleDeployment of the application server's appdeployment configuration model. */
public interface WebModuleDeployment extends ModuleDeployment {
	ClassLoadingMode getClassloaderMode();
	void setClassloaderMode(ClassLoadingMode value);
}
