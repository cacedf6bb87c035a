package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;

/** Binds an administered object of an embedded resource adapter. */
public class AddJ2CEmbeddedAdministeredObjectCommand extends J2CEmbeddedConfigurationCommand {
	public AddJ2CEmbeddedAdministeredObjectCommand(J2CEmbeddedConfigurationCommand command, J2CEmbeddedInfo binding) {
		super(command);
		// Same kind string as AddJ2CAdministeredObjectsCommand uses for administered objects.
		addBinding(binding, "J2CAdministeredObjects");
	}
}
