/*
 * Adds a shared library to the library list. In the same command, it adds a reference to that
 * library by name in the application deployment, so one undo removes both.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.libraries.Library;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;

/** Adds a shared library, and the application class loader's reference to it. */
public class AddSharedLibraryConfigurationCommand extends SharedLibraryConfiguratorCommand {
	public AddSharedLibraryConfigurationCommand(SharedLibraryConfiguratorCommand command, Library library, AppDeploymentConfigurationModel appConfigModel) {
		super(command);
		add(model.getLibraryLst(), library, "LibraryEntry");
		// also() wraps the change that add() has already set, so it must come after add(). It adds
		// the deployment as a second recording scope, which lets undo revert the reference as
		// well.
		also(appConfigModel.getApplicationDeployment(), () -> appConfigModel.addLibraryRef(library.getName()));
	}
}
