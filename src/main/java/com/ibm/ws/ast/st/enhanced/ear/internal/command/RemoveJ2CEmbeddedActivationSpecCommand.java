package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;

/** Removes an activation spec binding (by index) of an embedded resource adapter. */
public class RemoveJ2CEmbeddedActivationSpecCommand extends J2CEmbeddedConfigurationCommand {
	public RemoveJ2CEmbeddedActivationSpecCommand(J2CEmbeddedConfigurationCommand command, J2CEmbeddedInfo adapter, int index) {
		super(command);
		// Kind 2 selects activation specs, both among the bindings and among the adapter's
		// entries.
		removeBinding(adapter, index, 2, "J2CActivationSpec");
	}
}
