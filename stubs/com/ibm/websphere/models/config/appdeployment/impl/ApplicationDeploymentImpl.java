package com.ibm.websphere.models.config.appdeployment.impl;

import com.ibm.websphere.models.config.classloader.*;
import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import org.eclipse.emf.common.util.EList;

public class ApplicationDeploymentImpl extends ConfigPackage.Obj implements ApplicationDeployment {
	public EList getModules() {
		return list("modules");
	}

	public int getStartingWeight() {
		return getInt("startingWeight");
	}

	public void setStartingWeight(int value) {
		set("startingWeight", value);
	}

	public ClassLoadingMode getClassloaderMode() {
		return (ClassLoadingMode) get("classloaderMode");
	}

	public void setClassloaderMode(ClassLoadingMode value) {
		set("classloaderMode", value);
	}

	public ClassLoaderPolicy getWarClassLoaderPolicy() {
		return (ClassLoaderPolicy) get("warClassLoaderPolicy");
	}

	public void setWarClassLoaderPolicy(ClassLoaderPolicy value) {
		set("warClassLoaderPolicy", value);
	}

	public EList getTargetMappings() {
		return list("targetMappings");
	}

	public Classloader getClassloader() {
		return (Classloader) get("classloader");
	}

	public void setClassloader(Classloader value) {
		set("classloader", value);
	}
}
