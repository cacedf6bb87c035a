/*
 * Removes the JAAS authentication alias at an index from the model's security list.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

/** Removes a JAAS authentication alias (by index). */
public class RemoveJAASAuthConfigurationCommand extends SecurityConfiguratorCommand {
	public RemoveJAASAuthConfigurationCommand(SecurityConfiguratorCommand command, int index) {
		super(command);
		// The entry is read by index before remove runs; the index must be within the list.
		remove(model.getSecurityLst(), model.getSecurityLst().get(index), "JaasAuthDataEntry");
	}
}
