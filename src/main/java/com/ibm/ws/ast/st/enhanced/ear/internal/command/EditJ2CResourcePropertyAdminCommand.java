package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ConfigurationModel;

/** Gives an administered object the resource properties edited in its property dialog. */
public class EditJ2CResourcePropertyAdminCommand extends J2CConfigurationCommand {
	public EditJ2CResourcePropertyAdminCommand(J2CConfigurationCommand command, J2CAdminObject o, J2CAdminObject values) {
		super(command);
		// This is told with the same event kind as the plain administered object edit; the record
		// restores the old values.
		edit(o, () -> ConfigurationModel.setValues(o, values), "J2CAdministeredObjects");
	}
}
