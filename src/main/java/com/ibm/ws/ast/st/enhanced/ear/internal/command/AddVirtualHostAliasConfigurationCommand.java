/*
 * Creates a host alias from the given info and adds it to the virtual host with that name. The
 * host is looked up at construction, and the change is recorded under it for undo.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.host.HostAlias;
import com.ibm.websphere.models.config.host.HostPackage;
import com.ibm.websphere.models.config.host.VirtualHost;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.HostAliasInfo;
import org.eclipse.emf.ecore.util.EcoreUtil;

/** Adds a host alias to a virtual host. */
public class AddVirtualHostAliasConfigurationCommand extends VirtualHostConfiguratorCommand {
	public AddVirtualHostAliasConfigurationCommand(VirtualHostConfiguratorCommand command, String hostName, HostAliasInfo info) {
		super(command);
		VirtualHost host = model.getVirtualHost(hostName);
		HostAlias alias = (HostAlias) EcoreUtil.create(HostPackage.eINSTANCE.getHostAlias());
		alias.setHostname(info.getHostName());
		alias.setPort(info.getPortStr());
		// The undo event's index is the alias count read now, before execute, which is the index
		// the new alias will take. For example, with 2 aliases it is 2.
		change(host, () -> host.getAliases().add(alias), null, event("addHostAlias", null, info), event("removeHostAlias", null, host.getAliases().size()));
	}
}
