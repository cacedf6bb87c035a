package com.ibm.websphere.models.config.appdeployment;

import com.ibm.websphere.models.config.classloader.*;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** Stand-in: the ApplicationDeployment of the application server's appdeployment configuration model. */
public interface ApplicationDeployment extends EObject {
	EList getModules();
	int getStartingWeight();
	void setStartingWeight(int value);
	ClassLoadingMode getClassloaderMode();
	void setClassloaderMode(ClassLoadingMode value);
	ClassLoaderPolicy getWarClassLoaderPolicy();
	void setWarClassLoaderPolicy(ClassLoaderPolicy value);
	EList getTargetMappings();
	Classloader getClassloader();
	void setClassloader(Classloader value);
}
