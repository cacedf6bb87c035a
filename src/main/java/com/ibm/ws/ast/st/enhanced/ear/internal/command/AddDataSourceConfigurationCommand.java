/*
 * Builds a data source and its resource properties from the given information, then hands over a
 * step that attaches it to the given JDBC provider.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

/** Adds a data source with its resource properties to a JDBC provider. */
public class AddDataSourceConfigurationCommand extends DataSourceConfigurationCommand {
	public AddDataSourceConfigurationCommand(DataSourceConfigurationCommand command, JDBCProvider provider, DataSourceInfo info, ResourcePropertyInfo[] properties) {
		super(command);
		DataSource ds = model.createDataSource(info, properties);
		// Inside the step, the data source is added to the provider's factories before its
		// use-in-CMP flag is set; neither happens until the step runs.
		change(provider, () -> {
			provider.getFactories().add(ds);
			DataSourceConfigurationModel.setUseInCmp(ds, info.getDsIsUseInCmp());
		}, null, event("addDataSource", null, info), event("removeDataSource", null, null));
	}
}
