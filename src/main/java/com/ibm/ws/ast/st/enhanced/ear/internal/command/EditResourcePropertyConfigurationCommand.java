/*
 * Replaces a data source resource property's settings, found by index under the factory. The
 * change is recorded under the property so undo reverts it.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;

/** Gives a resource property (by index) of a data source new settings. */
public class EditResourcePropertyConfigurationCommand extends DataSourceConfigurationCommand {
	public EditResourcePropertyConfigurationCommand(DataSourceConfigurationCommand command, int index, J2EEResourceFactory factory, ResourcePropertyInfo info) {
		super(command);
		J2EEResourceProperty property = model.getResourceProperty(factory, index);
		// This snapshots the property's current settings at construction, before any execute, for
		// undo's event.
		ResourcePropertyInfo old = new ResourcePropertyInfo(property);
		// Both events carry the property index as the old value; the new value is the new info on
		// execute and the snapshot on undo.
		change(property, () -> DataSourceConfigurationModel.setResourceProperty(property, info), null, event("editResourceProperty", index, info),
				event("editResourceProperty", index, old));
	}
}
