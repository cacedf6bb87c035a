/*
 * Hands the adapter's admin object list, the new object and the label J2CAdministeredObjects to
 * the inherited add, once the superclass has taken the given command.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;

/** Adds an administered object to a resource adapter. */
public class AddJ2CAdministeredObjectsCommand extends J2CConfigurationCommand {
	public AddJ2CAdministeredObjectsCommand(J2CConfigurationCommand command, J2CResourceAdapter adapter, J2CAdminObject o) {
		super(command);
		add(adapter.getJ2cAdminObjects(), o, "J2CAdministeredObjects");
	}
}
