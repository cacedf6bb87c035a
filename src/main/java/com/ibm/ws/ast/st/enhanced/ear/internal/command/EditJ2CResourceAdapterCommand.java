/*
 * Copies the info's settings into a resource adapter, found by index in the model. The change is
 * recorded under that adapter for undo.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CResourceAdapterInfo;

/** Gives a resource adapter (by index) new settings. */
public class EditJ2CResourceAdapterCommand extends J2CConfigurationCommand {
	public EditJ2CResourceAdapterCommand(J2CConfigurationCommand command, int index, J2CResourceAdapterInfo info) {
		super(command);
		J2CResourceAdapter adapter = (J2CResourceAdapter) model.getJ2CResourceAdapter(index);
		// Execute and undo both fire editJ2CResourceAdapter with the adapter itself.
		edit(adapter, () -> info.copyInto(adapter), "J2CResourceAdapter");
	}
}
