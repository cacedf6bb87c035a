/*
 * Builds a resource property from the given info and adds it to a data source's property set. Undo
 * reverts the recorded addition.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;

/** Adds a resource property to a data source. */
public class AddResourcePropertyConfigurationCommand extends DataSourceConfigurationCommand {
	public AddResourcePropertyConfigurationCommand(DataSourceConfigurationCommand command, J2EEResourceFactory factory, ResourcePropertyInfo info) {
		super(command);
		// The property is built once, at construction. Redo replays the recorded change and
		// restores this same object, not a new copy.
		J2EEResourceProperty property = DataSourceConfigurationModel.createResourceProperty(info);
		// Recording is scoped to the factory, so the property set reached through it is covered.
		// The undo event carries null for both values, so listeners get no index.
		change(factory, () -> DataSourceConfigurationModel.getPropertySet(factory).getResourceProperties().add(property), null, event("addResourceProperty", null, info),
				event("removeResourceProperty", null, null));
	}
}
