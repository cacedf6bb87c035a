/*
 * Has the model build a version 4 data source from the info and property infos, then appends it to
 * the JDBC provider's factories. The change is recorded under the provider for undo.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.WAS40DataSourceInfo;

/** Adds a version 4 data source with its resource properties to a JDBC provider. */
public class AddWAS40DataSourceConfigurationCommand extends DataSourceConfigurationCommand {
	public AddWAS40DataSourceConfigurationCommand(DataSourceConfigurationCommand command, JDBCProvider provider, WAS40DataSourceInfo info, ResourcePropertyInfo[] properties) {
		super(command);
		// The data source and its properties are built once here, before execute, so redo restores
		// this same object.
		WAS40DataSource ds = model.createWAS40DataSource(info, properties);
		// This counts only the provider's version 4 data sources before the add, giving the new
		// one's index among them. For example, 2 existing gives 2 for the remove40DataSource
		// event.
		int index = model.getWAS40DataSourceList(provider).size();
		change(provider, () -> provider.getFactories().add(ds), null, event("addWas40DataSource", null, info), event("remove40DataSource", null, index));
	}
}
