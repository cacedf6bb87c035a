package com.ibm.websphere.models.config.appdeployment;

import com.ibm.websphere.models.config.appdeployment.impl.AppdeploymentPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** Stand-in: the appdeployment package of the application server's configuration models. */
public interface AppdeploymentPackage extends EPackage {
	String eNS_URI = "http:///com/ibm/websphere/models/config/appdeployment.ecore";

	AppdeploymentPackage eINSTANCE = AppdeploymentPackageImpl.init();

	EClass getApplicationDeployment();
	EClass getModuleDeployment();
	EClass getWebModuleDeployment();
}
