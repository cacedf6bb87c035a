/*
 * Links the SQL resource data model to the Cloudscape sample database and fills in its table and
 * column selections. createDefaultCloudscapeConnectionInfo fills connection info from
 * PznTestConstants. The schema, table and column lookups walk the shared database model by exact
 * name and return null when nothing matches. addResourceTable, addResourceColumn and
 * setDataSourceName change the model's selections and domain settings, then notify listeners. Both
 * add methods need the connection info property set, and addResourceColumn needs its table already
 * selected through addResourceTable.
 */
package com.ibm.etools.portlet.personalization.test;

import com.ibm.etools.portlet.personalization.internal.model.IResourceColumn;
import com.ibm.etools.portlet.personalization.internal.model.IResourceTable;
import com.ibm.etools.portlet.personalization.internal.model.impl.ResourceColumnImpl;
import com.ibm.etools.portlet.personalization.internal.model.impl.ResourceTableImpl;
import com.ibm.etools.portlet.personalization.internal.model.sql.impl.SQLDomainSettings;

import java.util.Iterator;

import org.eclipse.datatools.connectivity.IConnectionProfile;
import org.eclipse.datatools.connectivity.ProfileManager;
import org.eclipse.datatools.connectivity.internal.ConnectionProfile;
import org.eclipse.datatools.connectivity.sqm.core.definition.DatabaseDefinitionRegistry;
import org.eclipse.datatools.connectivity.sqm.internal.core.RDBCorePlugin;
import org.eclipse.datatools.connectivity.sqm.internal.core.connection.ConnectionFilter;
import org.eclipse.datatools.connectivity.sqm.internal.core.connection.ConnectionFilterImpl;
import org.eclipse.datatools.connectivity.sqm.internal.core.connection.ConnectionInfo;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class PznTestUtil implements PznTestConstants {

	public static ConnectionInfo createDefaultCloudscapeConnectionInfo() throws Exception {
		DatabaseDefinitionRegistry registry = RDBCorePlugin.getDefault().getDatabaseDefinitionRegistry();
		registry.getDefinition(CLOUDSCAPE_PRODUCT_NAME, CLOUDSCAPE_51_VERSION);

		// The profile object is used only for its name; the connection info that is configured is
		// the one the profile manager holds under that name.
		IConnectionProfile profile = new ConnectionProfile(PZNDEMO_DATABASE_NAME, "Sample Database", CLOUDSCAPE_PRODUCT_NAME); //$NON-NLS-1$
		ConnectionInfo connInfo = (ConnectionInfo) ProfileManager.getInstance().getProfileByName(profile.getName());
		connInfo.setUserName(USERNAME);
		connInfo.setPassword(PASSWORD);
		connInfo.setDriverClassName(DRIVER_CLASS_NAME);
		connInfo.setURL(URL);
		connInfo.setDatabaseName(PZNDEMO_DATABASE_NAME);
		connInfo.setLoadingPath(CLASS_LOCATION);
		ConnectionFilter connFilter = new ConnectionFilterImpl();
		// Registered under the schema filter key, so schemas whose names start with SYS are left
		// out of the database model.
		connFilter.setPredicate("NOT LIKE 'SYS%'");
		connInfo.addFilter("DatatoolsSchemaFilterPredicate", connFilter);

		return connInfo;
	}

	/**
	 * Linear, case-sensitive search that returns the first schema with that name, or null if none
	 * matches.
	 */
	public static Schema getSchema(Database database, String schemaName) {
		Schema result = null;
		Iterator i = database.getSchemas().iterator();
		while (i.hasNext()) {
			Schema nextSchema = (Schema) i.next();
			if (nextSchema.getName().equals(schemaName)) {
				result = nextSchema;
				break;
			}
		}
		return result;
	}

	public static Database getDatabase(ConnectionInfo connectionInfo) {
		return connectionInfo.getSharedDatabase();
	}

	/**
	 * Precondition: the schema must exist, since a null schema from getSchema is passed straight
	 * on and then dereferenced.
	 */
	public static Table getTable(Database database, String schemaName, String tableName) {
		return getTable(getSchema(database, schemaName), tableName);
	}

	public static Table getTable(Schema schema, String tableName) {
		Table result = null;
		Iterator i = schema.getTables().iterator();
		while (i.hasNext()) {
			Table next = (Table) i.next();
			if (next.getName().equals(tableName)) {
				result = next;
				break;
			}
		}
		return result;
	}

	/**
	 * Searches only the model's SelectedTables array, so a table that has not yet been added
	 * through addResourceTable yields null.
	 */
	public static IResourceTable getResourceTable(IDataModel model, String tableName) {
		IResourceTable result = null;
		IResourceTable[] selectedTables = (IResourceTable[]) model.getProperty("IResourceDataModelProperties.SelectedTables");
		for (int i = 0; i < selectedTables.length; i++) {
			if (selectedTables[i].getName().equals(tableName)) {
				result = selectedTables[i];
				break;
			}
		}

		return result;
	}

	public static Column getColumn(Table table, String columnName) {
		Column result = null;
		Iterator i = table.getColumns().iterator();
		while (i.hasNext()) {
			Column next = (Column) i.next();
			if (next.getName().equals(columnName)) {
				result = next;
				break;
			}
		}
		return result;
	}
	
	/**
	 * The settings object is changed in place, so the property reference stays the same; the
	 * explicit notification is what tells listeners it changed.
	 */
	public static void setDataSourceName(IDataModel model, String dataSourceName) {
		SQLDomainSettings settings= (SQLDomainSettings)model.getProperty("IResourceDataModelProperties.DomainSettings");
		settings.setDataSourceName(dataSourceName);
		model.notifyPropertyChange("IResourceDataModelProperties.DomainSettings", 1);
	}	

	/**
	 * Requires that the connection info is set and that tableName is already a selected resource
	 * table; otherwise resTable or table is null when it is used.
	 */
	public static void addResourceColumn(IDataModel model, String schemaName, String tableName, String columnName,
			boolean primaryKey) {
		ConnectionInfo connInfo = (ConnectionInfo) model.getProperty("ISQLResourceDataModelProperties.ConnectionInfo");
		Table table = getTable(PznTestUtil.getDatabase(connInfo), schemaName,
				tableName);
		IResourceTable resTable = getResourceTable(model, tableName);
		Column column = getColumn(table, columnName);
		IResourceColumn resColumn= new ResourceColumnImpl(column.getName(), resTable);
		resTable.addResourceColumn(resColumn);
		if (primaryKey) {
			// Clearing first makes this column the only primary key column instead of adding to
			// existing ones.
			resTable.removeAllPrimaryKeyColumns();
			resTable.addResourcePrimaryKeyColumn(resColumn);
			model.notifyPropertyChange("IResourceDataModelProperties.PrimaryKey", 1);
		}
		// The column list is changed in place on the resource table, so the model is told
		// explicitly.
		model.notifyPropertyChange("IResourceDataModelProperties.SelectedColumns", 1);
	}

	public static void addResourceTable(IDataModel model, String schemaName, String tableName, boolean primaryTable) {
		ConnectionInfo connInfo = (ConnectionInfo) model.getProperty("ISQLResourceDataModelProperties.ConnectionInfo");
		Table table = getTable(PznTestUtil.getDatabase(connInfo), schemaName,
				tableName);

		ResourceTableImpl resTable = new ResourceTableImpl(table, model);
		resTable.setName(table.getName());
		resTable.setSelected(true);
		
		IResourceTable[] currentTables = (IResourceTable[])model.getProperty("IResourceDataModelProperties.SelectedTables");
		// Duplicates are found by equals. An already-selected table returns early and leaves the
		// model unchanged, including the primaryTable request.
		for(int i=0; i<currentTables.length; ++i) {
			if (currentTables[i].equals(resTable)) {
				return;
			}
		}

		// Grows the array by one and appends; for example, an empty selection becomes a
		// one-element array with the new table at index 0.
		IResourceTable[] newTables = new IResourceTable[currentTables.length + 1];
		System.arraycopy(currentTables, 0, newTables, 0, currentTables.length);

		newTables[newTables.length - 1] = resTable;
		// A new array is set as the property value, so no separate notification is needed here.
		model.setProperty("IResourceDataModelProperties.SelectedTables", newTables);
		if (primaryTable) {
			model.setProperty("IResourceDataModelProperties.PrimaryTable", resTable);
		}
	}
}
