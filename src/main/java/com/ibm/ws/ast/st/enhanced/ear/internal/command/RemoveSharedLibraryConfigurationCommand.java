/*
 * Removes the shared library at an index and, in the same command, the application class loader's
 * reference to it by name. Both the library list and the application deployment change.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.libraries.Library;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;

/** Removes a shared library (by index), and the application class loader's reference to it. */
public class RemoveSharedLibraryConfigurationCommand extends SharedLibraryConfiguratorCommand {
	public RemoveSharedLibraryConfigurationCommand(SharedLibraryConfiguratorCommand command, int index, AppDeploymentConfigurationModel appConfigModel) {
		super(command);
		// The library is taken before remove so that its name is still at hand for the reference
		// lookup below.
		Library library = (Library) model.getLibraryLst().get(index);
		remove(model.getLibraryLst(), library, "LibraryEntry");
		// getLibraryRefs makes the class loader if none exists; the reference is matched on
		// library.getName() when this action runs.
		also(appConfigModel.getApplicationDeployment(), () -> appConfigModel.getLibraryRefs().remove(appConfigModel.getLibraryRef(library.getName())));
	}
}
