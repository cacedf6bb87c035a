/*
 * Appends a topic connection factory to a JMS provider's factory list. The change is recorded
 * under the list's owner, so undo reverses it.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.jms.JMSProvider;

/** Adds a topic connection factory to a JMS provider. */
public class AddJMSTopicConnectionFactoryCommand extends JMSConfigurationCommand {
	public AddJMSTopicConnectionFactoryCommand(JMSConfigurationCommand command, JMSProvider provider, J2EEResourceFactory factory) {
		super(command);
		// Events are addJMSTopicConnectionFactory on execute and removeJMSTopicConnectionFactory
		// on undo.
		add(provider.getFactories(), factory, "JMSTopicConnectionFactory");
	}
}
