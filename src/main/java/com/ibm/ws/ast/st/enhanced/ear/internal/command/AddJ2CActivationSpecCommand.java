/*
 * Hands the adapter's activation spec list, the new spec and the label J2CActivationSpec to the
 * inherited add, once the superclass has taken the given command.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;

/** Adds an activation spec to a resource adapter. */
public class AddJ2CActivationSpecCommand extends J2CConfigurationCommand {
	public AddJ2CActivationSpecCommand(J2CConfigurationCommand command, J2CResourceAdapter adapter, J2CActivationSpec o) {
		super(command);
		add(adapter.getJ2cActivationSpec(), o, "J2CActivationSpec");
	}
}
