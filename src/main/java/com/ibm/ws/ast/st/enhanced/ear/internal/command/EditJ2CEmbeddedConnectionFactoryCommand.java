package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;

/** Gives a connection factory binding (by index) of an embedded resource adapter new names. */
public class EditJ2CEmbeddedConnectionFactoryCommand extends J2CEmbeddedConfigurationCommand {
	public EditJ2CEmbeddedConnectionFactoryCommand(J2CEmbeddedConfigurationCommand command, J2CEmbeddedInfo values, int index) {
		super(command);
		// 0 selects connection factory bindings; 1 selects administered objects and 2 activation
		// specs.
		editBinding(values, index, 0, "J2CConnectionFactory");
	}
}
