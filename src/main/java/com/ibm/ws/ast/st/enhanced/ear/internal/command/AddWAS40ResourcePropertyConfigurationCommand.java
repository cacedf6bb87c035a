/*
 * Adds a resource property to a version 4 data source through the general add-property command,
 * unchanged. Only the factory's declared type is narrower.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;

/** Adds a resource property to a version 4 data source. */
public class AddWAS40ResourcePropertyConfigurationCommand extends AddResourcePropertyConfigurationCommand {
	public AddWAS40ResourcePropertyConfigurationCommand(DataSourceConfigurationCommand command, WAS40DataSource factory, ResourcePropertyInfo info) {
		super(command, factory, info);
	}
}
