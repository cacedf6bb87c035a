/*
 * Sets the application's WAR class loader policy as one change on its deployment, with the new and
 * old policy in events keyed by the EAR name.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.classloader.ClassLoaderPolicy;

/** Sets the WAR class loader policy of the application. */
public class SetWarClassLoaderPolicyConfigurationCommand extends AppDeploymentConfigurationCommand {
	public SetWarClassLoaderPolicyConfigurationCommand(AppDeploymentConfigurationCommand command, String earName, ClassLoaderPolicy policy) {
		super(command);
		// This deployment is made and added when none exists yet, as getApplicationDeployment
		// shows.
		ApplicationDeployment app = model.getApplicationDeployment();
		// The old policy is read now, before the lambda runs, so the second event still holds it.
		ClassLoaderPolicy old = app.getWarClassLoaderPolicy();
		change(app, () -> app.setWarClassLoaderPolicy(policy), null, event("setWarClassLoaderPolicy", earName, policy), event("setWarClassLoaderPolicy", earName, old));
	}
}
