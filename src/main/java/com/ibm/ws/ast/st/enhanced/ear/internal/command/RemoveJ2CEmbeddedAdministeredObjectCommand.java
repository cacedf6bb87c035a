package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;

/** Removes an administered object binding (by index) of an embedded resource adapter. */
public class RemoveJ2CEmbeddedAdministeredObjectCommand extends J2CEmbeddedConfigurationCommand {
	public RemoveJ2CEmbeddedAdministeredObjectCommand(J2CEmbeddedConfigurationCommand command, J2CEmbeddedInfo adapter, int index) {
		super(command);
		// Kind 1 selects the administered object bindings and the adapter's matching entries.
		removeBinding(adapter, index, 1, "J2CAdministeredObjects");
	}
}
