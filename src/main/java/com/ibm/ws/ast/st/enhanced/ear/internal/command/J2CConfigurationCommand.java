package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CConfigurationModel;

/** The commands of the J2C section hold its model: resource adapters, their connection factories, administered objects and activation specs. */
public class J2CConfigurationCommand extends ConfigurationCommand<J2CConfigurationModel> {
	/**
	 * Holds no model until setJ2CConfigurationModel is called.
	 */
	public J2CConfigurationCommand() {
	}

	/**
	 * The Remove commands read model right after this call, so the given command must already hold
	 * one.
	 */
	protected J2CConfigurationCommand(J2CConfigurationCommand command) {
		super(command);
	}

	public void setJ2CConfigurationModel(J2CConfigurationModel configModel) {
		model = configModel;
	}
}
