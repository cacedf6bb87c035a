package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;

/** Gives an activation spec binding (by index) of an embedded resource adapter new names. */
public class EditJ2CEmbeddedActivationSpecCommand extends J2CEmbeddedConfigurationCommand {
	public EditJ2CEmbeddedActivationSpecCommand(J2CEmbeddedConfigurationCommand command, J2CEmbeddedInfo values, int index) {
		super(command);
		// 2 selects activation spec bindings; 0 selects connection factories and 1 administered
		// objects.
		editBinding(values, index, 2, "J2CActivationSpec");
	}
}
