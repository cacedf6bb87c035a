/*
 * Hands the adapter's connection factory list, the new factory and the label J2CConnectionFactory
 * to the inherited add, once the superclass has taken the given command.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;

/** Adds a connection factory to a resource adapter. */
public class AddJ2CConnectionFactoryCommand extends J2CConfigurationCommand {
	public AddJ2CConnectionFactoryCommand(J2CConfigurationCommand command, J2CResourceAdapter adapter, J2CConnectionFactory o) {
		super(command);
		add(adapter.getFactories(), o, "J2CConnectionFactory");
	}
}
