package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.JMSConfigurationModel;

/** The commands of the JMS section hold its model: the factories and destinations of the JMS providers. */
public class JMSConfigurationCommand extends ConfigurationCommand<JMSConfigurationModel> {
	public JMSConfigurationCommand() {
	}

	/**
	 * The Remove commands read model right after this call, so the given command must hold one.
	 */
	protected JMSConfigurationCommand(JMSConfigurationCommand command) {
		super(command);
	}

	public void setJMSConfigurationModel(JMSConfigurationModel configModel) {
		model = configModel;
	}
}
