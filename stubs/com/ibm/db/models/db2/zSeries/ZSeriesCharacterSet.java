// Stand-in for the DB2 vendor model (com.ibm.db.models.db2, not served): only the members the data tools call.
package com.ibm.db.models.db2.zSeries;

import org.eclipse.datatools.modelbase.sql.datatypes.CharacterSet;

/** A character set with an encoding scheme (feature 13) and a subtype (feature 14). */
public interface ZSeriesCharacterSet extends CharacterSet {
}
