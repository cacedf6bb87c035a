// Stand-in for the DB2 vendor model (com.ibm.db.models.db2, not served): only the members the data tools call.
package com.ibm.db.models.db2.zSeries;

import org.eclipse.emf.common.util.EList;

import com.ibm.db.models.db2.DB2Index;

public interface ZSeriesIndex extends DB2Index {
	EList getPartitions();
}
