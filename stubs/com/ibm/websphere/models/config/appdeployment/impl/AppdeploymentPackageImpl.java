package com.ibm.websphere.models.config.appdeployment.impl;

import com.ibm.websphere.models.config.classloader.ClassloaderPackage;
import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.appdeployment.AppdeploymentPackage;
import org.eclipse.emf.ecore.EClass;

public class AppdeploymentPackageImpl extends ConfigPackage implements AppdeploymentPackage {
	/**
	 * Builds a new package on every call, unlike EMF-generated init, which returns the registered
	 * package once it is initialized.
	 */
	public static AppdeploymentPackage init() {
		ClassloaderPackage.eINSTANCE.eClass();
		return new AppdeploymentPackageImpl();
	}

	private AppdeploymentPackageImpl() {
		super("appdeployment", eNS_URI,
				"ApplicationDeployment: modules=ModuleDeployment*, startingWeight:int, classloaderMode:ClassLoadingMode, warClassLoaderPolicy:ClassLoaderPolicy, targetMappings*, classloader=Classloader",
				"ModuleDeployment: uri, startingWeight:int",
				"WebModuleDeployment<ModuleDeployment: classloaderMode:ClassLoadingMode");
	}

	public EClass getApplicationDeployment() {
		return cls("ApplicationDeployment");
	}

	public EClass getModuleDeployment() {
		return cls("ModuleDeployment");
	}

	public EClass getWebModuleDeployment() {
		return cls("WebModuleDeployment");
	}
}
