/*
 * Removes a topic connection factory from its JMS provider's factory list as one change.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.jms.JMSProvider;

/** Removes a topic connection factory from a JMS provider. */
public class RemoveJMSTopicConnectionFactoryCommand extends JMSConfigurationCommand {
	public RemoveJMSTopicConnectionFactoryCommand(JMSConfigurationCommand command, JMSProvider provider, J2EEResourceFactory factory) {
		super(command);
		// The same provider list as for the other JMS kinds is used; the kind name
		// "JMSTopicConnectionFactory" is what differs.
		remove(provider.getFactories(), factory, "JMSTopicConnectionFactory");
	}
}
