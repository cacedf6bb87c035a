/*
 * Sets the application's class loader mode as one change on its deployment. Events with the EAR
 * name carry the new mode and the old one.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.classloader.ClassLoadingMode;

/** Sets the class loader mode of the application. */
public class SetApplicationClassLoaderModeConfigurationCommand extends AppDeploymentConfigurationCommand {
	public SetApplicationClassLoaderModeConfigurationCommand(AppDeploymentConfigurationCommand command, String earName, ClassLoadingMode mode) {
		super(command);
		// getApplicationDeployment makes and adds a deployment when the configuration has none, so
		// app is not null here.
		ApplicationDeployment app = model.getApplicationDeployment();
		// The old mode is read before the change runs, so the reverse event holds the value that
		// was replaced.
		ClassLoadingMode old = app.getClassloaderMode();
		change(app, () -> app.setClassloaderMode(mode), null, event("setAppClassLoaderMode", earName, mode), event("setAppClassLoaderMode", earName, old));
	}
}
