package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;

/** Removes an administered object (by index) of a resource adapter. */
public class RemoveJ2CAdministeredObjectsCommand extends J2CConfigurationCommand {
	public RemoveJ2CAdministeredObjectsCommand(J2CConfigurationCommand command, int index, J2CResourceAdapter adapter) {
		super(command);
		// Found by index through the model, then removed from the adapter's administered object
		// list.
		remove(adapter.getJ2cAdminObjects(), model.getJ2CAdministeredObjects(adapter, index), "J2CAdministeredObjects");
	}
}
