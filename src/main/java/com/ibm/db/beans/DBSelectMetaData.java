package com.ibm.db.beans;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/** The columns of a select's result: labels, base column names, and the table they come from. */
public class DBSelectMetaData {
	final String[] labels, names;
	final String schema, table;

	DBSelectMetaData(ResultSetMetaData md) throws SQLException {
		// No metadata (no result set) gives no columns and no table.
		int n = md == null ? 0 : md.getColumnCount();
		labels = new String[n];
		names = new String[n];
		for (int i = 0; i < n; i++) {
			labels[i] = md.getColumnLabel(i + 1);
			names[i] = md.getColumnName(i + 1);
		}
		// Schema and table are taken from the first column; write treats every column as belonging
		// to that table.
		schema = n == 0 ? null : md.getSchemaName(1);
		table = n == 0 ? null : md.getTableName(1);
	}

	public int getColumnCount() {
		return labels.length;
	}

	/** The 1-based number of the column with this label or name, in any case. */
	public int getColumnNumber(String name) throws DBException {
		for (int i = 0; i < labels.length; i++)
			if (name.equalsIgnoreCase(labels[i]) || name.equalsIgnoreCase(names[i])) return i + 1;
		throw new DBException("Column " + name + " is not in the result.", 306);
	}
}
