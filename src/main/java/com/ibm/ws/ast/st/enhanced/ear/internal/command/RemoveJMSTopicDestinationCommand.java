/*
 * Removes a topic destination from its JMS provider's factory list.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.jms.JMSProvider;

/** Removes a topic from a JMS provider. */
public class RemoveJMSTopicDestinationCommand extends JMSConfigurationCommand {
	public RemoveJMSTopicDestinationCommand(JMSConfigurationCommand command, JMSProvider provider, J2EEResourceFactory factory) {
		super(command);
		// Topics share getFactories with the other JMS kinds; only the kind name sets this change
		// apart.
		remove(provider.getFactories(), factory, "JMSTopicDestination");
	}
}
