/*
 * Builds a new JDBC provider from the given database information and hands over a step that adds
 * it to the model's resource provider list.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.DatabaseInfo;
import java.util.List;
import org.eclipse.emf.ecore.util.EcoreUtil;

/** Adds a JDBC provider. */
public class AddDataBaseConfigurationCommand extends DataSourceConfigurationCommand {
	public AddDataBaseConfigurationCommand(DataSourceConfigurationCommand command, DatabaseInfo info) {
		super(command);
		JDBCProvider provider = (JDBCProvider) EcoreUtil.create(JdbcPackage.eINSTANCE.getJDBCProvider());
		DataSourceConfigurationModel.setDatabase(provider, info);
		List list = model.getResourceProviderLst();
		// The list add sits in the lambda, so the provider reaches the list only when that step is
		// run.
		change(notifier(list), () -> list.add(provider), null, event("addDatabase", null, info), event("removeDatabase", null, null));
	}
}
