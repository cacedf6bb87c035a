/*
 * Sets a new value on a connection factory's resource property, found by index. The change is
 * recorded under the property so undo restores the old value.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;

/** Gives a resource property (by index) of a connection factory a new value. */
public class EditJ2CResourcePropertyCommand extends J2CConfigurationCommand {
	public EditJ2CResourcePropertyCommand(J2CConfigurationCommand command, int index, J2EEResourceFactory factory, String value) {
		super(command);
		J2EEResourceProperty property = model.getResourceProperty(factory, index);
		// Both events carry the property object, not the old or new value, so listeners read its
		// value after the change or its undo.
		change(property, () -> property.setValue(value), null, event("editJ2CResourceProperty", null, property), event("editJ2CResourceProperty", null, property));
	}
}
