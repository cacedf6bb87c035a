/*
 * Removes the resource adapter at an index from the model's resource provider list.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;

/** Removes a resource adapter (by index). */
public class RemoveJ2CResourceAdapterCommand extends J2CConfigurationCommand {
	public RemoveJ2CResourceAdapterCommand(J2CConfigurationCommand command, int index) {
		super(command);
		// The adapter is looked up by index now and handed to remove as an object.
		remove(model.getResourceProviderLst(), model.getJ2CResourceAdapter(index), "J2CResourceAdapter");
	}
}
