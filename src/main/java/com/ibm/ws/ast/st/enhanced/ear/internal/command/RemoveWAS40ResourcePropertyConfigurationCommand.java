package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;

/** Removes a resource property (by index) of a version 4 data source. */
public class RemoveWAS40ResourcePropertyConfigurationCommand extends RemoveResourcePropertyConfigurationCommand {
	/**
	 * Only narrows the factory to a version 4 data source; removal is the superclass's.
	 */
	public RemoveWAS40ResourcePropertyConfigurationCommand(DataSourceConfigurationCommand command, int index, WAS40DataSource factory) {
		super(command, index, factory);
	}
}
