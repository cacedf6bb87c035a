package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;

/** The commands of the data source section hold its model: JDBC providers, their data sources and resource properties. */
public class DataSourceConfigurationCommand extends ConfigurationCommand<DataSourceConfigurationModel> {
	public DataSourceConfigurationCommand() {
	}

	protected DataSourceConfigurationCommand(DataSourceConfigurationCommand command) {
		super(command);
	}

	/**
	 * The model is set after construction; commands made from this one copy it when they are
	 * constructed.
	 */
	public void setDataSourceConfigModel(DataSourceConfigurationModel configModel) {
		model = configModel;
	}
}
