/*
 * Removes the data source at an index among a provider's factories, after clearing its use in CMP.
 * Its old settings are kept for the paired add event.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

/** Removes a data source (by index among the provider's). */
public class RemoveDataSourceConfigurationCommand extends DataSourceConfigurationCommand {
	public RemoveDataSourceConfigurationCommand(DataSourceConfigurationCommand command, int index, JDBCProvider provider) {
		super(command);
		DataSource ds = model.getDataSource(provider, index);
		// This is built before the change runs, so it keeps the CMP flag as it was; after
		// setUseInCmp(false) the model would report false.
		DataSourceInfo old = new DataSourceInfo(ds, model.getDataSourceIsUseInCmp(ds));
		change(provider, () -> {
			// CMP use is cleared before the data source leaves the provider's factories.
			DataSourceConfigurationModel.setUseInCmp(ds, false);
			provider.getFactories().remove(ds);
		}, null, event("removeDataSource", null, null), event("addDataSource", null, old));
	}
}
