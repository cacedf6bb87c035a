/*
 * Copies the info's settings into an administered object, found by index under a resource adapter.
 * The change is recorded under the object for undo.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.AdministeredObjectsInfo;

/** Gives an administered object (by index) of a resource adapter new settings. */
public class EditJ2CAdministeredObjectsCommand extends J2CConfigurationCommand {
	public EditJ2CAdministeredObjectsCommand(J2CConfigurationCommand command, J2CResourceAdapter adapter, int index, AdministeredObjectsInfo info) {
		super(command);
		J2CAdminObject o = (J2CAdminObject) model.getJ2CAdministeredObjects(adapter, index);
		// Both execute and undo fire editJ2CAdministeredObjects with the object itself, not old
		// and new values.
		edit(o, () -> info.copyInto(o), "J2CAdministeredObjects");
	}
}
