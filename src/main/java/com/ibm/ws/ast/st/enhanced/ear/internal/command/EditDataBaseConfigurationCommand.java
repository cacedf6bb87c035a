/*
 * Replaces a JDBC provider's settings, found by index in the model. Undo reverts the change
 * recorded under the provider.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.DatabaseInfo;

/** Gives a JDBC provider (by index among them) new settings. */
public class EditDataBaseConfigurationCommand extends DataSourceConfigurationCommand {
	public EditDataBaseConfigurationCommand(DataSourceConfigurationCommand command, int index, DatabaseInfo info) {
		super(command);
		JDBCProvider provider = model.getJDBCProvider(index);
		// This snapshots the provider's current settings at construction; undo's event carries
		// that snapshot.
		DatabaseInfo old = new DatabaseInfo(provider);
		// Both events carry the provider index as the old value, and execute or undo carries the
		// new or old settings.
		change(provider, () -> DataSourceConfigurationModel.setDatabase(provider, info), null, event("editDatabase", index, info), event("editDatabase", index, old));
	}
}
