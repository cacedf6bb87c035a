// Stand-in for the DB2 vendor model (com.ibm.db.models.db2, not served): only the members the data tools call.
package com.ibm.db.models.db2;

import org.eclipse.datatools.modelbase.sql.constraints.Index;

public interface DB2Index extends Index {
	void setIndexType(DB2IndexType type);
}
