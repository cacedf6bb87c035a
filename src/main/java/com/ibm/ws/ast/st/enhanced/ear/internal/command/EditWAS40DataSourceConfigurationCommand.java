/*
 * Replaces the settings of a version 4 data source, found by index among a JDBC provider's version
 * 4 data sources. The change is recorded under the data source itself for undo.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.WAS40DataSourceInfo;

/** Gives a version 4 data source (by index among the provider's) new settings. */
public class EditWAS40DataSourceConfigurationCommand extends DataSourceConfigurationCommand {
	public EditWAS40DataSourceConfigurationCommand(DataSourceConfigurationCommand command, int index, JDBCProvider provider, WAS40DataSourceInfo info) {
		super(command);
		WAS40DataSource ds = model.getWAS40DataSource(provider, index);
		// This snapshots the data source's current settings at construction, for the undo event.
		WAS40DataSourceInfo old = new WAS40DataSourceInfo(ds);
		// Both events carry the index as the old value, and execute or undo carries the new info
		// or the snapshot.
		change(ds, () -> DataSourceConfigurationModel.setWAS40DataSource(ds, info), null, event("edit40DataSource", index, info), event("edit40DataSource", index, old));
	}
}
