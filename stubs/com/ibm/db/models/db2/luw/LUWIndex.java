// Stand-in for the DB2 vendor model (com.ibm.db.models.db2, not served): only the members the data tools call.
package com.ibm.db.models.db2.luw;

import com.ibm.db.models.db2.DB2Index;

public interface LUWIndex extends DB2Index {
	void setReverseScan(boolean value);

	void setNotPartitioned(boolean value);
}
