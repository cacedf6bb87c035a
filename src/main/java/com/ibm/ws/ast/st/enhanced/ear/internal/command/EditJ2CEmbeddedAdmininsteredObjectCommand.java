package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;

/** Gives an administered object binding (by index) of an embedded resource adapter new names. */
public class EditJ2CEmbeddedAdmininsteredObjectCommand extends J2CEmbeddedConfigurationCommand {
	public EditJ2CEmbeddedAdmininsteredObjectCommand(J2CEmbeddedConfigurationCommand command, J2CEmbeddedInfo values, int index) {
		super(command);
		// 1 selects administered object bindings; 0 selects connection factories and 2 activation
		// specs.
		editBinding(values, index, 1, "J2CAdministeredObjects");
	}
}
