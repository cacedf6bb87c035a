/*
 * Creates a virtual host with the given name and appends it to the model's virtual host list. The
 * change is recorded under the list's owner so undo removes it.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.host.HostPackage;
import com.ibm.websphere.models.config.host.VirtualHost;
import java.util.List;
import org.eclipse.emf.ecore.util.EcoreUtil;

/** Adds a virtual host. */
public class AddVirtualHostNameConfigurationCommand extends VirtualHostConfiguratorCommand {
	public AddVirtualHostNameConfigurationCommand(VirtualHostConfiguratorCommand command, String name) {
		super(command);
		List list = model.getVirtualHostLst();
		VirtualHost host = (VirtualHost) EcoreUtil.create(HostPackage.eINSTANCE.getVirtualHost());
		host.setName(name);
		// list.size() is read at construction, so it equals the new host's index. For example,
		// with 4 hosts the undo event carries 4.
		change(notifier(list), () -> list.add(host), null, event("addHostName", null, name), event("removeHostName", null, list.size()));
	}
}
