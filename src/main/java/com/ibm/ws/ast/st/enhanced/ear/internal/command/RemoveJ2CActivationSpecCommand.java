/*
 * Removes a resource adapter's activation spec, looked up by index through the model, from the
 * adapter's activation spec list.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;

/** Removes an activation spec (by index) of a resource adapter. */
public class RemoveJ2CActivationSpecCommand extends J2CConfigurationCommand {
	public RemoveJ2CActivationSpecCommand(J2CConfigurationCommand command, int index, J2CResourceAdapter adapter) {
		super(command);
		// The spec is looked up now, when the command is built, and the kind name given to remove
		// goes with it.
		remove(adapter.getJ2cActivationSpec(), model.getJ2CActivationSpec(adapter, index), "J2CActivationSpec");
	}
}
