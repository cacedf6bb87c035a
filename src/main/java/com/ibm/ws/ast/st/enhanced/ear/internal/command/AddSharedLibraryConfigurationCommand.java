package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.libraries.Library;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;

/** Adds a shared library. */
public class AddSharedLibraryConfigurationCommand extends SharedLibraryConfiguratorCommand {
	public AddSharedLibraryConfigurationCommand(SharedLibraryConfiguratorCommand command, Library library, AppDeploymentConfigurationModel appConfigModel) {
		super(command);
		add(model.getLibraryLst(), library, "LibraryEntry");
	}
}
