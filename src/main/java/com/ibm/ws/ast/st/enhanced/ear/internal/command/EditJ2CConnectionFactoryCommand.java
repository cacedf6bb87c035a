/*
 * Copies the info's settings into a connection factory, found by index under a resource adapter.
 * The change is recorded under the factory for undo.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.ConnectionFactoryInfo;

/** Gives a connection factory (by index) of a resource adapter new settings. */
public class EditJ2CConnectionFactoryCommand extends J2CConfigurationCommand {
	public EditJ2CConnectionFactoryCommand(J2CConfigurationCommand command, J2CResourceAdapter adapter, int index, ConnectionFactoryInfo info) {
		super(command);
		J2CConnectionFactory o = (J2CConnectionFactory) model.getJ2CConnectionFactory(adapter, index);
		// Both execute and undo fire editJ2CConnectionFactory with the factory itself, not old and
		// new values.
		edit(o, () -> info.copyInto(o), "J2CConnectionFactory");
	}
}
