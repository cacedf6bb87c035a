/*
 * Renames a virtual host found by index in the model's host list. Undo reverts the change recorded
 * under the host.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.host.VirtualHost;

/** Renames a virtual host (by index). */
public class EditVirtualHostNameConfigurationCommand extends VirtualHostConfiguratorCommand {
	public EditVirtualHostNameConfigurationCommand(VirtualHostConfiguratorCommand command, int index, String name) {
		super(command);
		VirtualHost host = (VirtualHost) model.getVirtualHostLst().get(index);
		// The old name is read at construction for undo's event.
		String old = host.getName();
		change(host, () -> host.setName(name), null, event("editHostName", index, name), event("editHostName", index, old));
	}
}
