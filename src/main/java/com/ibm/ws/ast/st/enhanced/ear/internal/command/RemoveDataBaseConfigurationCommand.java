/*
 * Removes the JDBC provider at an index from the model's resource provider list as one change. A
 * DatabaseInfo of the provider rides on the add event that is paired with the remove event.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.DatabaseInfo;
import java.util.List;

/** Removes a JDBC provider (by index among them). */
public class RemoveDataBaseConfigurationCommand extends DataSourceConfigurationCommand {
	public RemoveDataBaseConfigurationCommand(DataSourceConfigurationCommand command, int index) {
		super(command);
		JDBCProvider provider = model.getJDBCProvider(index);
		List list = model.getResourceProviderLst();
		// The provider and its DatabaseInfo are taken when the command is built, so the change
		// removes that object even if the list's order shifts later.
		change(notifier(list), () -> list.remove(provider), null, event("removeDatabase", null, null), event("addDatabase", null, new DatabaseInfo(provider)));
	}
}
