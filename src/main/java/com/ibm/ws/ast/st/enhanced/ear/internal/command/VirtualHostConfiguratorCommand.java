package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.VirtualHostConfigurationModel;

/** The commands of the virtual host section hold its model, the virtual hosts and their aliases. */
public class VirtualHostConfiguratorCommand extends ConfigurationCommand<VirtualHostConfigurationModel> {
	public VirtualHostConfiguratorCommand() {
	}

	/**
	 * The Remove commands read model right after this call, so the given command must hold one.
	 */
	protected VirtualHostConfiguratorCommand(VirtualHostConfiguratorCommand command) {
		super(command);
	}

	public void setVirtualHostConfigModel(VirtualHostConfigurationModel configModel) {
		model = configModel;
	}
}
