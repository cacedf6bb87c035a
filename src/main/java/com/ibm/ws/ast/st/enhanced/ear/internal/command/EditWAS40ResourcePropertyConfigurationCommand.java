package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;

/** Gives a resource property (by index) of a version 4 data source new settings. */
public class EditWAS40ResourcePropertyConfigurationCommand extends EditResourcePropertyConfigurationCommand {
	/**
	 * Only narrows the factory to a version 4 data source; the superclass does all the editing.
	 */
	public EditWAS40ResourcePropertyConfigurationCommand(DataSourceConfigurationCommand command, int index, WAS40DataSource factory, ResourcePropertyInfo info) {
		super(command, index, factory, info);
	}
}
