/*
 * Removes the alias at an index from the virtual host of a given name, with the alias's hostname
 * and port kept for the paired add event.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.host.HostAlias;
import com.ibm.websphere.models.config.host.VirtualHost;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.HostAliasInfo;

/** Removes a host alias (by index) of a virtual host. */
public class RemoveVirtualHostAliasConfigurationCommand extends VirtualHostConfiguratorCommand {
	public RemoveVirtualHostAliasConfigurationCommand(VirtualHostConfiguratorCommand command, int index, String hostName) {
		super(command);
		// hostName must name a virtual host in the model, since the next line reads its aliases.
		VirtualHost host = model.getVirtualHost(hostName);
		HostAlias alias = (HostAlias) host.getAliases().get(index);
		// The remove event carries the index; the HostAliasInfo is built before the alias leaves
		// the list.
		change(host, () -> host.getAliases().remove(alias), null, event("removeHostAlias", null, index),
				event("addHostAlias", null, new HostAliasInfo(alias.getHostname(), alias.getPort())));
	}
}
