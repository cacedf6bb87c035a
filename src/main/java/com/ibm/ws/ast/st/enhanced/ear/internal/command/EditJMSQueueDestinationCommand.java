/*
 * Applies another factory object's values to a queue destination of a JMS provider. The change is
 * recorded under the destination for undo.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.jms.JMSProvider;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ConfigurationModel;

/** Gives a queue of a JMS provider the values of another. */
public class EditJMSQueueDestinationCommand extends JMSConfigurationCommand {
	public EditJMSQueueDestinationCommand(JMSConfigurationCommand command, JMSProvider provider, J2EEResourceFactory factory, J2EEResourceFactory values) {
		super(command);
		// Both execute and undo fire editJMSQueueDestination with the destination itself, not old
		// and new values.
		edit(factory, () -> ConfigurationModel.setValues(factory, values), "JMSQueueDestination");
	}
}
