/*
 * Sets a start weight as one change: the application's when moduleName is null, otherwise that of
 * the module whose URI equals moduleName. Each event carries the new and old weight.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.ModuleDeployment;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.EditApplicationModuleEventInfo;

/** Sets the start weight of the application (no module name) or of one of its modules. */
public class SetApplicationStartWeightConfigurationCommand extends AppDeploymentConfigurationCommand {
	public SetApplicationStartWeightConfigurationCommand(AppDeploymentConfigurationCommand command, ApplicationDeployment app, String earName, String moduleName, Integer weight) {
		super(command);
		// A null moduleName selects the application itself; the event is keyed by the EAR name.
		if (moduleName == null) {
			Integer old = app.getStartingWeight();
			change(app, () -> app.setStartingWeight(weight), null, event("setEarStartWeight", earName, weight), event("setEarStartWeight", earName, old));
		} else {
			// module matches on URI and returns null when no module has it, so moduleName must be
			// the URI of one of app's modules.
			ModuleDeployment module = AppDeploymentConfigurationModel.module(app, moduleName);
			Integer old = module.getStartingWeight();
			// One info object names the application and module for both events, so both refer to
			// the same module.
			EditApplicationModuleEventInfo info = new EditApplicationModuleEventInfo(app, moduleName);
			change(module, () -> module.setStartingWeight(weight), null, event("setModuleStartWeight", info, weight), event("setModuleStartWeight", info, old));
		}
	}
}
