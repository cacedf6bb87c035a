package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;

/** Removes a shared library (by index). */
public class RemoveSharedLibraryConfigurationCommand extends SharedLibraryConfiguratorCommand {
	public RemoveSharedLibraryConfigurationCommand(SharedLibraryConfiguratorCommand command, int index, AppDeploymentConfigurationModel appConfigModel) {
		super(command);
		remove(model.getLibraryLst(), model.getLibraryLst().get(index), "LibraryEntry");
	}
}
