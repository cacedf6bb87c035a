package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import org.eclipse.emf.ecore.util.EcoreUtil;

/** Gives a connection factory the resource properties edited in its property dialog. */
public class EditJ2CResourcePropertyConnectionFactoryCommand extends J2CConfigurationCommand {
	public EditJ2CResourcePropertyConnectionFactoryCommand(J2CConfigurationCommand command, J2CConnectionFactory o, J2CConnectionFactory values) {
		super(command);
		// A copy is set so the dialog's property set stays in its own object and is not moved into
		// this one.
		edit(o, () -> o.setPropertySet(EcoreUtil.copy(values.getPropertySet())), "J2CConnectionFactory");
	}
}
