/*
 * Appends a JAAS authentication entry to the model's security list when executed, firing
 * addJaasAuthDataEntry; undo fires removeJaasAuthDataEntry.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.jaaslogin.JAASAuthData;

/** Adds a JAAS authentication alias. */
public class AddJAASAuthConfigurationCommand extends SecurityConfiguratorCommand {
	public AddJAASAuthConfigurationCommand(SecurityConfiguratorCommand command, JAASAuthData data) {
		super(command);
		add(model.getSecurityLst(), data, "JaasAuthDataEntry");
	}
}
