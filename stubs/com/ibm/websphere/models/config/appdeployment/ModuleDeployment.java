package com.ibm.websphere.models.config.appdeployment;

import org.eclipse.emf.ecore.EObject;

/** Stand-in: the ModuleDeployment of the application server's appdeployment configuration model. */
public interface ModuleDeployment extends EObject {
	String getUri();
	void setUri(String value);
	int getStartingWeight();
	void setStartingWeight(int value);
}
