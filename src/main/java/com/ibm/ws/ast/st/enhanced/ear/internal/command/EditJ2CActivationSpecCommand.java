/*
 * Copies the info's settings into an activation spec, found by index under a resource adapter. The
 * change is recorded under that spec for undo.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.ActivationSpecInfo;

/** Gives an activation spec (by index) of a resource adapter new settings. */
public class EditJ2CActivationSpecCommand extends J2CConfigurationCommand {
	public EditJ2CActivationSpecCommand(J2CConfigurationCommand command, J2CResourceAdapter adapter, int index, ActivationSpecInfo info) {
		super(command);
		J2CActivationSpec o = (J2CActivationSpec) model.getJ2CActivationSpec(adapter, index);
		// Both execute and undo fire editJ2CActivationSpec with the spec itself, so listeners read
		// its current state.
		edit(o, () -> info.copyInto(o), "J2CActivationSpec");
	}
}
