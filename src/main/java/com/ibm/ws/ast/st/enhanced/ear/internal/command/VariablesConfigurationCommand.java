package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.VariableMapConfigurationModel;

/** The commands of the variables section hold its model, the variable map entries. */
public class VariablesConfigurationCommand extends ConfigurationCommand<VariableMapConfigurationModel> {
	public VariablesConfigurationCommand() {
	}

	/**
	 * Subclasses read model right after this call, so the given command must hold one.
	 */
	protected VariablesConfigurationCommand(VariablesConfigurationCommand command) {
		super(command);
	}

	public void setVariablesConfigModel(VariableMapConfigurationModel configModel) {
		model = configModel;
	}
}
