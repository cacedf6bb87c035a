/*
 * Removes the resource property at an index from a factory's property set. The change is tied to
 * the property set, and its paired add event carries the old property.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;

/** Removes a resource property (by index) of a data source. */
public class RemoveResourcePropertyConfigurationCommand extends DataSourceConfigurationCommand {
	public RemoveResourcePropertyConfigurationCommand(DataSourceConfigurationCommand command, int index, J2EEResourceFactory factory) {
		super(command);
		// The property is looked up by index before the change, so the lambda removes that object
		// rather than whatever sits at the index later.
		J2EEResourceProperty property = model.getResourceProperty(factory, index);
		// The ResourcePropertyInfo is built now, while the property still holds its values.
		change(factory.getPropertySet(), () -> factory.getPropertySet().getResourceProperties().remove(property), null, event("removeResourceProperty", null, null),
				event("addResourceProperty", null, new ResourcePropertyInfo(property)));
	}
}
