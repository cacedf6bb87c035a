/*
 * Applies new values to a shared library found by index. In the same command, it renames the
 * application deployment's reference to that library, so one undo reverts both.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.classloader.LibraryRef;
import com.ibm.websphere.models.config.libraries.Library;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ConfigurationModel;

/** Gives a shared library (by index) new values; the application class loader's reference to it follows its name. */
public class EditSharedLibraryConfigurationCommand extends SharedLibraryConfiguratorCommand {
	public EditSharedLibraryConfigurationCommand(SharedLibraryConfiguratorCommand command, int index, Library values, AppDeploymentConfigurationModel appConfigModel) {
		super(command);
		Library library = (Library) model.getLibraryLst().get(index);
		// The old name is captured before execute, because the edit may rename the library and the
		// reference must be found by its old name.
		String name = library.getName();
		edit(library, () -> ConfigurationModel.setValues(library, values), "LibraryEntry");
		// This must follow edit(), whose change it wraps. It records the deployment as a second
		// scope.
		also(appConfigModel.getApplicationDeployment(), () -> {
			LibraryRef ref = appConfigModel.getLibraryRef(name);
			// If no reference has the old name, only the library changes.
			if (ref != null)
				ref.setLibraryName(values.getName());
		});
	}
}
