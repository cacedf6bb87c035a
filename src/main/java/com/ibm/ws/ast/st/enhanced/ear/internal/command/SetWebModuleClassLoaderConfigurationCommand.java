/*
 * Sets the class loader mode of one web module of an application, found by URI. The change is tied
 * to that module, and events name it through an EditApplicationModuleEventInfo.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.WebModuleDeployment;
import com.ibm.websphere.models.config.classloader.ClassLoadingMode;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.EditApplicationModuleEventInfo;

/** Sets the class loader mode of a web module of the application. */
public class SetWebModuleClassLoaderConfigurationCommand extends AppDeploymentConfigurationCommand {
	public SetWebModuleClassLoaderConfigurationCommand(AppDeploymentConfigurationCommand command, ApplicationDeployment app, String moduleName, ClassLoadingMode mode) {
		super(command);
		// The cast needs a WebModuleDeployment, as createModuleDeployment makes for URIs ending in
		// ".war"; for other modules the cast throws ClassCastException, and an unknown URI gives
		// null.
		WebModuleDeployment module = (WebModuleDeployment) AppDeploymentConfigurationModel.module(app, moduleName);
		// The old mode is kept before the change so the second event carries what the module had.
		ClassLoadingMode old = module.getClassloaderMode();
		EditApplicationModuleEventInfo info = new EditApplicationModuleEventInfo(app, moduleName);
		// Both events share info, so listeners see the same application and module name for the
		// new and the old mode.
		change(module, () -> module.setClassloaderMode(mode), null, event("setWebModuleClassLoaderMode", info, mode), event("setWebModuleClassLoaderMode", info, old));
	}
}
