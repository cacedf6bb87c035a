// Stand-in for the DB2 vendor model (com.ibm.db.models.db2, not served): only the members the data tools call.
package com.ibm.db.models.db2.zSeries;

public enum ZSeriesCharacterSetSubtype {
	UNDEFINED_LITERAL
}
