/*
 * Finds virtual hosts in the shared list by name or position, and reads a host alias into a new
 * HostAliasInfo, so edits to that info do not reach the model.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.List;

import com.ibm.websphere.models.config.host.HostAlias;
import com.ibm.websphere.models.config.host.VirtualHost;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.HostAliasInfo;

/** The virtual hosts of the deployment configuration and their host aliases. */
public class VirtualHostConfigurationModel extends ConfigurationModel {
	private final List hosts;

	public VirtualHostConfigurationModel(List hosts) {
		this.hosts = hosts;
	}

	public List getVirtualHostLst() {
		return hosts;
	}

	public VirtualHost getVirtualHost(String name) {
		// The first host with the name is returned; a null name or no match gives null.
		for (Object o : hosts)
			if (o instanceof VirtualHost && name != null && name.equals(((VirtualHost) o).getName()))
				return (VirtualHost) o;
		return null;
	}

	public String getHostName(int index) {
		VirtualHost host = (VirtualHost) at(hosts, index);
		return host == null ? null : host.getName();
	}

	public HostAliasInfo getHostAliasInfo(String hostName, int index) {
		VirtualHost host = getVirtualHost(hostName);
		HostAlias alias = host == null ? null : (HostAlias) at(host.getAliases(), index);
		// Null when no host has the name or no alias is found at the index.
		return alias == null ? null : new HostAliasInfo(alias.getHostname(), alias.getPort());
	}
}
