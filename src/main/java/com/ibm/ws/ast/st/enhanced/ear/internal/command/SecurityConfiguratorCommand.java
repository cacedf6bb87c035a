package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.SecurityConfigurationModel;

/** The commands of the security section hold its model, the JAAS authentication aliases. */
public class SecurityConfiguratorCommand extends ConfigurationCommand<SecurityConfigurationModel> {
	/**
	 * Holds no model until setSecurityConfigModel is called.
	 */
	public SecurityConfiguratorCommand() {
	}

	/**
	 * The Remove commands read model right after this call, so the given command must hold one.
	 */
	protected SecurityConfiguratorCommand(SecurityConfiguratorCommand command) {
		super(command);
	}

	public void setSecurityConfigModel(SecurityConfigurationModel configModel) {
		model = configModel;
	}
}
