/*
 * Passes the binding description and the label J2CActivationSpec to the inherited addBinding, once
 * the superclass has taken the given command; nothing else is done here.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;

/** Binds an activation spec of an embedded resource adapter. */
public class AddJ2CEmbeddedActivationSpecCommand extends J2CEmbeddedConfigurationCommand {
	public AddJ2CEmbeddedActivationSpecCommand(J2CEmbeddedConfigurationCommand command, J2CEmbeddedInfo binding) {
		super(command);
		addBinding(binding, "J2CActivationSpec");
	}
}
