/*
 * Appends a resource adapter to the model's resource provider list when executed, firing
 * addJ2CResourceAdapter; undo fires removeJ2CResourceAdapter.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;

/** Adds a resource adapter. */
public class AddJ2CResourceAdapterCommand extends J2CConfigurationCommand {
	public AddJ2CResourceAdapterCommand(J2CConfigurationCommand command, J2CResourceAdapter adapter) {
		super(command);
		add(model.getResourceProviderLst(), adapter, "J2CResourceAdapter");
	}
}
