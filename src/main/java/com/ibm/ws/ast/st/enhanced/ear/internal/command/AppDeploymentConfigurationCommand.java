/*
 * Root command of the application deployment section. It holds the model that the section's
 * commands share.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;

/** The commands of the application deployment section hold its model. */
public class AppDeploymentConfigurationCommand extends ConfigurationCommand<AppDeploymentConfigurationModel> {
	/**
	 * Built with a model but no change, so it cannot be executed itself.
	 */
	public AppDeploymentConfigurationCommand(AppDeploymentConfigurationModel configModel) {
		model = configModel;
	}

	/**
	 * Subclass commands take the model from the given section command.
	 */
	protected AppDeploymentConfigurationCommand(AppDeploymentConfigurationCommand command) {
		super(command);
	}
}
