// Stand-in for the DB2 vendor model (com.ibm.db.models.db2, not served): only the members the data tools call.
package com.ibm.db.models.db2.luw;

import org.eclipse.datatools.modelbase.sql.datatypes.RowDataType;
import org.eclipse.datatools.modelbase.sql.schema.Schema;

public interface LUWRowDataType extends RowDataType {
	Schema getSchema();
}
