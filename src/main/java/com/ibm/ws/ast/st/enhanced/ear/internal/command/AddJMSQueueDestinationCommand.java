/*
 * Appends a queue destination to a JMS provider's factory list, firing addJMSQueueDestination;
 * undo removes it and fires removeJMSQueueDestination.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.jms.JMSProvider;

/** Adds a queue to a JMS provider. */
public class AddJMSQueueDestinationCommand extends JMSConfigurationCommand {
	public AddJMSQueueDestinationCommand(JMSConfigurationCommand command, JMSProvider provider, J2EEResourceFactory factory) {
		super(command);
		// The destination shares the provider's factories list with the connection factories.
		add(provider.getFactories(), factory, "JMSQueueDestination");
	}
}
