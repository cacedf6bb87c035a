/*
 * Removes a queue destination from its JMS provider's factory list.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.jms.JMSProvider;

/** Removes a queue from a JMS provider. */
public class RemoveJMSQueueDestinationCommand extends JMSConfigurationCommand {
	public RemoveJMSQueueDestinationCommand(JMSConfigurationCommand command, JMSProvider provider, J2EEResourceFactory factory) {
		super(command);
		// Destinations share getFactories with the factories; only "JMSQueueDestination" sets this
		// change apart.
		remove(provider.getFactories(), factory, "JMSQueueDestination");
	}
}
