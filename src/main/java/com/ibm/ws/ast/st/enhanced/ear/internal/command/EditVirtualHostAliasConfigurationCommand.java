package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.host.HostAlias;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.HostAliasInfo;

/** Gives a host alias (by index) of a virtual host a new host name and port. */
public class EditVirtualHostAliasConfigurationCommand extends VirtualHostConfiguratorCommand {
	public EditVirtualHostAliasConfigurationCommand(VirtualHostConfiguratorCommand command, String hostName, int index, HostAliasInfo info) {
		super(command);
		HostAlias alias = (HostAlias) model.getVirtualHost(hostName).getAliases().get(index);
		// The old host name and port are captured for the undo event; the alias itself is fixed at
		// construction.
		HostAliasInfo old = new HostAliasInfo(alias.getHostname(), alias.getPort());
		change(alias, () -> {
			alias.setHostname(info.getHostName());
			alias.setPort(info.getPortStr());
		}, null, event("editHostAlias", index, info), event("editHostAlias", index, old));
	}
}
