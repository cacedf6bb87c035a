package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.SharedLibraryConfigurationModel;

/** The commands of the library section hold its model, the shared libraries. */
public class SharedLibraryConfiguratorCommand extends ConfigurationCommand<SharedLibraryConfigurationModel> {
	public SharedLibraryConfiguratorCommand() {
	}

	/**
	 * Subclasses read model right after this call, so the given command must hold one.
	 */
	protected SharedLibraryConfiguratorCommand(SharedLibraryConfiguratorCommand command) {
		super(command);
	}

	public void setLibraryConfigModel(SharedLibraryConfigurationModel configModel) {
		model = configModel;
	}
}
