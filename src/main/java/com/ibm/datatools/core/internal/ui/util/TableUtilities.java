package com.ibm.datatools.core.internal.ui.util;

import org.eclipse.datatools.modelbase.sql.tables.BaseTable;

import com.ibm.db.models.db2.luw.LUWStorageTable;

/** Questions about tables. */
public class TableUtilities {
	/** Whether the table stores its data by column (only column-organized DB2 tables do). */
	public static boolean isColumnStore(BaseTable table) {
		// The check comes first, so the cast never fails.
		return table instanceof LUWStorageTable && ((LUWStorageTable) table).isColumnOrganized();
	}
}
