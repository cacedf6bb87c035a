package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ConfigurationModel;

/** Gives an activation spec the resource properties edited in its property dialog. */
public class EditJ2CResourcePropertyActivationSpecCommand extends J2CConfigurationCommand {
	public EditJ2CResourcePropertyActivationSpecCommand(J2CConfigurationCommand command, J2CActivationSpec o, J2CActivationSpec values) {
		super(command);
		// The values come from the dialog's object; this is told with the same event kind as the
		// plain activation spec edit.
		edit(o, () -> ConfigurationModel.setValues(o, values), "J2CActivationSpec");
	}
}
