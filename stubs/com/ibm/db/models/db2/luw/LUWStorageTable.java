// Stand-in for the DB2 vendor model (com.ibm.db.models.db2, not served): only the members the data tools call.
package com.ibm.db.models.db2.luw;

import org.eclipse.datatools.modelbase.sql.tables.BaseTable;

public interface LUWStorageTable extends BaseTable {
	LUWPartitionKey getDataPartitionKey();

	/** Whether the table is organized by column. */
	boolean isColumnOrganized();
}
