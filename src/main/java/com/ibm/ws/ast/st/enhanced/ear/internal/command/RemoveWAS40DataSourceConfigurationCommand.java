/*
 * Removes a version 4 data source, found by index among a provider's factories, as a change tied
 * to the provider.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.WAS40DataSourceInfo;

/** Removes a version 4 data source (by index among the provider's). */
public class RemoveWAS40DataSourceConfigurationCommand extends DataSourceConfigurationCommand {
	public RemoveWAS40DataSourceConfigurationCommand(DataSourceConfigurationCommand command, int index, JDBCProvider provider) {
		super(command);
		// The data source is looked up now, so the lambda removes this object regardless of later
		// index shifts.
		WAS40DataSource ds = model.getWAS40DataSource(provider, index);
		// The remove event carries the index, and the add event carries a WAS40DataSourceInfo
		// built before removal.
		change(provider, () -> provider.getFactories().remove(ds), null, event("remove40DataSource", null, index), event("addWas40DataSource", null, new WAS40DataSourceInfo(ds)));
	}
}
