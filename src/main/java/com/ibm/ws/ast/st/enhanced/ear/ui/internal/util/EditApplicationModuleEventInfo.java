/*
 * An immutable pair, fixed in the constructor: an application deployment and a module name, read
 * back through two getters. Nothing checks either value, so either may be null.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.util;

import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;

/** Which module of which application deployment a change event is about. */
public class EditApplicationModuleEventInfo {
	private final ApplicationDeployment appDeploy;
	private final String moduleName;

	public EditApplicationModuleEventInfo(ApplicationDeployment appDeploy, String moduleName) {
		this.appDeploy = appDeploy;
		this.moduleName = moduleName;
	}

	public ApplicationDeployment getAppDeploy() {
		return appDeploy;
	}

	public String getModuleName() {
		return moduleName;
	}
}
