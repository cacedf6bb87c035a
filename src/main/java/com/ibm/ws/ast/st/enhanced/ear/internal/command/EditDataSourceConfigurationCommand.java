/*
 * Replaces the settings of a data source found by index among a JDBC provider's data sources. The
 * change is recorded under the provider so undo reverts it.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

/** Gives a data source (by index among the provider's) new settings. */
public class EditDataSourceConfigurationCommand extends DataSourceConfigurationCommand {
	public EditDataSourceConfigurationCommand(DataSourceConfigurationCommand command, int index, JDBCProvider provider, DataSourceInfo info) {
		super(command);
		DataSource ds = model.getDataSource(provider, index);
		// This snapshot also keeps whether the data source is used for CMP, and undo's
		// editDataSource event hands it to listeners.
		DataSourceInfo old = new DataSourceInfo(ds, model.getDataSourceIsUseInCmp(ds));
		// Recording is scoped to the provider, not the data source. Both events carry the index.
		change(provider, () -> model.setDataSource(ds, info), null, event("editDataSource", index, info), event("editDataSource", index, old));
	}
}
