/*
 * Removes the virtual host at an index from the model's virtual host list. The events carry the
 * index and the host's name.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.host.VirtualHost;
import java.util.List;

/** Removes a virtual host (by index). */
public class RemoveVirtualHostNameConfigurationCommand extends VirtualHostConfiguratorCommand {
	public RemoveVirtualHostNameConfigurationCommand(VirtualHostConfiguratorCommand command, int index) {
		super(command);
		List list = model.getVirtualHostLst();
		VirtualHost host = (VirtualHost) list.get(index);
		// Only the name goes with the add event, not the host's aliases.
		change(notifier(list), () -> list.remove(host), null, event("removeHostName", null, index), event("addHostName", null, host.getName()));
	}
}
