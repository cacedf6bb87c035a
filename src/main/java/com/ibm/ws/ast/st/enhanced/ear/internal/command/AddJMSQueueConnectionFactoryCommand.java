/*
 * Appends a queue connection factory to a JMS provider's factory list. The change is recorded
 * under the list's owner, so undo reverses it.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.jms.JMSProvider;

/** Adds a queue connection factory to a JMS provider. */
public class AddJMSQueueConnectionFactoryCommand extends JMSConfigurationCommand {
	public AddJMSQueueConnectionFactoryCommand(JMSConfigurationCommand command, JMSProvider provider, J2EEResourceFactory factory) {
		super(command);
		// Queue and topic factories and destinations all go into this same factories list; only
		// the event kind tells them apart.
		add(provider.getFactories(), factory, "JMSQueueConnectionFactory");
	}
}
