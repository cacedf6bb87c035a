package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;

/** Removes a connection factory binding (by index) of an embedded resource adapter. */
public class RemoveJ2CEmbeddedConnectionFactoryCommand extends J2CEmbeddedConfigurationCommand {
	public RemoveJ2CEmbeddedConnectionFactoryCommand(J2CEmbeddedConfigurationCommand command, J2CEmbeddedInfo adapter, int index) {
		super(command);
		// Kind 0 selects connection factory bindings and the adapter's connection factory entries.
		removeBinding(adapter, index, 0, "J2CConnectionFactory");
	}
}
