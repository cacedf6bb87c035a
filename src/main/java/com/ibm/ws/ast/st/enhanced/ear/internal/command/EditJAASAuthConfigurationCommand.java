/*
 * Applies new values to a JAAS authentication entry, found by index in the model's security list.
 * The change is recorded under the entry for undo.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.jaaslogin.JAASAuthData;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ConfigurationModel;

/** Gives a JAAS authentication alias (by index) new values. */
public class EditJAASAuthConfigurationCommand extends SecurityConfiguratorCommand {
	public EditJAASAuthConfigurationCommand(SecurityConfiguratorCommand command, int index, JAASAuthData values) {
		super(command);
		// The index must lie within the security list; it is read at construction.
		JAASAuthData data = (JAASAuthData) model.getSecurityLst().get(index);
		// The values are applied only at execute, through ConfigurationModel.setValues.
		edit(data, () -> ConfigurationModel.setValues(data, values), "JaasAuthDataEntry");
	}
}
