package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.libraries.Library;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ConfigurationModel;

/** Gives a shared library (by index) new values. */
public class EditSharedLibraryConfigurationCommand extends SharedLibraryConfiguratorCommand {
	public EditSharedLibraryConfigurationCommand(SharedLibraryConfiguratorCommand command, int index, Library values, AppDeploymentConfigurationModel appConfigModel) {
		super(command);
		Library library = (Library) model.getLibraryLst().get(index);
		edit(library, () -> ConfigurationModel.setValues(library, values), "LibraryEntry");
	}
}
