/*
 * Removes a resource adapter's connection factory, looked up by index through the model, from the
 * adapter's factory list.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;

/** Removes a connection factory (by index) of a resource adapter. */
public class RemoveJ2CConnectionFactoryCommand extends J2CConfigurationCommand {
	public RemoveJ2CConnectionFactoryCommand(J2CConfigurationCommand command, int index, J2CResourceAdapter adapter) {
		super(command);
		// The factory is fixed here, at construction, so a later shift in the list does not change
		// which one is removed.
		remove(adapter.getFactories(), model.getJ2CConnectionFactory(adapter, index), "J2CConnectionFactory");
	}
}
