// Stand-in for the DB2 vendor model (com.ibm.db.models.db2, not served): only the members the data tools call.
package com.ibm.db.models.db2;

public enum DB2IndexType {
	XMLCOLUMN_LOGICAL_LITERAL
}
