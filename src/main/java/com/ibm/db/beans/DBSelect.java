package com.ibm.db.beans;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.sql.rowset.serial.SerialClob;

/**
 * A query whose result rows are kept in a cache that stays readable after the connection is
 * closed. Rows of the cache are numbered from 1; the current row is the one row edits work on.
 * Changed, new and deleted rows are written to the result's table by updateRow and deleteRow, or,
 * while the update deferral is not 0, all together by applyUpdates.
 */
public class DBSelect extends DBStatement {
	/**
	 * CLEAN rows match the table; the other states mark rows that write still has to send.
	 */
	private static final int CLEAN = 0, CHANGED = 1, NEW = 2, DELETED = 3;
	/**
	 * -1 keeps the driver's limits; a deferral of 0 writes each row edit at once.
	 */
	private int maxRows = -1, maxFieldSize = -1, updateDeferral;
	private boolean readOnly, distinctTypesEnabled;
	final List<Result> results = new ArrayList<>();
	/**
	 * Index of the result set that the row methods work on.
	 */
	int current;

	static class Row {
		Object[] original, values;
		int state;

		Row(Object[] values, int state) {
			// original keeps the values as read: write compares against it and takes its key
			// values for WHERE, and cancel restores from it.
			this.original = values.clone();
			this.values = values;
			this.state = state;
		}
	}

	/** One result set: its columns, its cached rows and the current row (0 when empty). */
	class Result {
		final DBSelectMetaData metaData;
		final List<Row> rows = new ArrayList<>();
		int row;

		Result(ResultSet rs) throws SQLException {
			metaData = new DBSelectMetaData(rs == null ? null : rs.getMetaData());
			int n = metaData.getColumnCount();
			while (rs != null && rs.next()) {
				Object[] values = new Object[n];
				for (int i = 0; i < n; i++) {
					Object o = rs.getObject(i + 1);
					// With optimizeForJsp, large objects are copied while the connection is open;
					// a Blob is replaced by a stream over its bytes, not a Blob.
					if (optimizeForJsp && o instanceof Clob) o = new SerialClob((Clob) o) {
						@Override // from the copy: SerialClob's own asks the driver's Clob, gone with the connection
						public InputStream getAsciiStream() throws SQLException {
							// US_ASCII turns each character outside ASCII into '?'.
							return new ByteArrayInputStream(getSubString(1, (int) length()).getBytes(StandardCharsets.US_ASCII));
						}
					};
					else if (optimizeForJsp && o instanceof Blob) o = new ByteArrayInputStream(((Blob) o).getBytes(1, (int) ((Blob) o).length()));
					values[i] = o;
				}
				rows.add(new Row(values, CLEAN));
			}
			// A result starts on row 1, or on row 0 when it has no rows.
			row = rows.isEmpty() ? 0 : 1;
		}
	}

	protected void run() throws SQLException {
		// The limits must be set on the statement before it executes.
		if (maxRows >= 0) statement.setMaxRows(maxRows);
		if (maxFieldSize >= 0) statement.setMaxFieldSize(maxFieldSize);
		results.clear();
		current = 0;
		boolean isResult = statement.execute();
		readOutParameters();
		// JDBC signals the end of results by no result set and an update count of -1; update
		// counts between result sets are skipped.
		while (isResult || statement.getUpdateCount() != -1) {
			if (isResult)
				try (ResultSet rs = statement.getResultSet()) {
					// Rows are cached and the ResultSet closed before moving to the next one.
					results.add(new Result(rs));
				}
			isResult = statement.getMoreResults();
		}
		// A statement with no result set still gets one empty result, so the row methods work
		// after execute.
		if (results.isEmpty()) results.add(new Result(null));
	}

	/** Reads the out parameters, before the results are read (some drivers keep them in the first). */
	protected void readOutParameters() throws SQLException {
	}

	Result result() throws DBException {
		if (results.isEmpty()) throw new DBException("The select has not been executed.", 310);
		return results.get(current);
	}

	public DBSelectMetaData getMetaData() throws SQLException {
		return result().metaData;
	}

	public int getRowCount() throws SQLException {
		return result().rows.size();
	}

	public int getRowInCache() throws SQLException {
		return result().row;
	}

	public void setRowInCache(int row) throws SQLException {
		checkRow(row);
		result().row = row;
	}

	private void checkRow(int row) throws DBException {
		int n = result().rows.size();
		if (row < 1 || row > n) throw new DBException("Row " + row + " is not in the cache of " + n + " rows.", 311);
	}

	public Object getCacheValueAt(int row, int column) throws SQLException {
		checkRow(row);
		// column is 1-based and not checked; one out of range throws
		// ArrayIndexOutOfBoundsException.
		return result().rows.get(row - 1).values[column - 1];
	}

	/** Changes a value of a cached row; the change is written by updateRow or applyUpdates. */
	public void setCacheValueAt(int row, int column, Object value) throws SQLException {
		checkRow(row);
		Row r = result().rows.get(row - 1);
		r.values[column - 1] = value;
		// NEW and DELETED rows keep their state; only a CLEAN row becomes CHANGED.
		if (r.state == CLEAN) r.state = CHANGED;
	}

	public boolean next() throws SQLException {
		Result r = result();
		// At the last row, or with no rows (row 0 of size 0), next stays put and returns false.
		if (r.row >= r.rows.size()) return false;
		r.row++;
		return true;
	}

	public boolean previous() throws SQLException {
		Result r = result();
		if (r.row <= 1) return false;
		r.row--;
		return true;
	}

	/** Adds an empty row before or after the current row and makes it the current row. */
	public void newRow(boolean before) throws SQLException {
		Result r = result();
		checkWritable();
		// Example: with current row 3, before inserts at index 2 as the new row 3, after inserts
		// at index 3 as row 4; with no rows both insert as row 1.
		int at = before ? Math.max(r.row, 1) - 1 : r.row;
		r.rows.add(at, new Row(new Object[r.metaData.getColumnCount()], NEW));
		r.row = at + 1;
	}

	/** Writes the current row (inserted or changed) to its table, unless updates are deferred. */
	public void updateRow() throws SQLException {
		Result r = result();
		checkWritable();
		checkRow(r.row);
		// While deferred, the row stays pending until applyUpdates.
		if (updateDeferral == 0) write(r, r.rows.get(r.row - 1));
	}

	/** Deletes the current row from its table and the cache, unless updates are deferred. */
	public void deleteRow() throws SQLException {
		Result r = result();
		checkWritable();
		checkRow(r.row);
		Row row = r.rows.get(r.row - 1);
		// A NEW row was never inserted, so it is only dropped from the cache; any other row
		// becomes DELETED.
		row.state = row.state == NEW ? CLEAN : DELETED;
		if (row.state == CLEAN) remove(r, row);
		else if (updateDeferral == 0) write(r, row);
	}

	public void applyUpdates() throws SQLException {
		Result r = result();
		// Iterates a copy because write removes deleted rows from the list.
		for (Row row : new ArrayList<>(r.rows))
			if (row.state != CLEAN) write(r, row);
	}

	public void cancelUpdates() throws SQLException {
		Result r = result();
		// Iterates a copy because cancel removes new rows from the list.
		for (Row row : new ArrayList<>(r.rows)) cancel(r, row);
	}

	public void cancelRowUpdates() throws SQLException {
		Result r = result();
		if (r.row > 0) cancel(r, r.rows.get(r.row - 1));
	}

	private void cancel(Result r, Row row) {
		if (row.state == NEW) remove(r, row);
		// A DELETED or CHANGED row gets its read values back and counts as CLEAN again.
		row.values = row.original.clone();
		row.state = CLEAN;
	}

	private void remove(Result r, Row row) {
		r.rows.remove(row);
		// Keeps the current row in range: removing the last row moves it up one, and an empty
		// cache gives 0.
		r.row = Math.min(Math.max(r.row, 1), r.rows.size());
	}

	private void checkWritable() throws DBException {
		if (readOnly) throw new DBException("The select is read-only.", 307);
	}

	/** Writes one pending row with new SQL whose values are all parameters. */
	private void write(Result r, Row row) throws SQLException {
		DBSelectMetaData md = r.metaData;
		// Without a base table name the row cannot be written: error 308.
		if (md.table == null || md.table.isEmpty()) throw new DBException("The result has no table to change.", 308);
		// Example: schema S and table T give "S"."T"; quoting keeps case and special characters.
		String table = (md.schema == null || md.schema.isEmpty() ? "" : quote(md.schema) + ".") + quote(md.table);
		List<Object> args = new ArrayList<>();
		StringBuilder sql = new StringBuilder(), marks = new StringBuilder();
		for (int i = 0; i < md.names.length; i++) {
			// An insert lists only non-null values, an update only values that differ from the
			// original, a delete none.
			boolean set = row.state == NEW ? row.values[i] != null : row.state == CHANGED && !Objects.equals(row.values[i], row.original[i]);
			if (!set) continue;
			sql.append(args.isEmpty() ? "" : ",").append(quote(md.names[i])).append(row.state == NEW ? "" : "=?");
			marks.append(args.isEmpty() ? "?" : ",?");
			args.add(row.values[i]);
		}
		if (row.state == NEW) sql.insert(0, "INSERT INTO " + table + " (").append(") VALUES (").append(marks).append(')');
		else if (row.state != DELETED && args.isEmpty()) sql = null;
		else {
			sql.insert(0, row.state == CHANGED ? "UPDATE " + table + " SET " : "DELETE FROM " + table).append(" WHERE ");
			// The row is found by its original key values; a null key value is matched with IS
			// NULL and takes no parameter.
			List<Integer> keys = keyColumns(md);
			for (int k = 0; k < keys.size(); k++) {
				Object value = row.original[keys.get(k)];
				sql.append(k == 0 ? "" : " AND ").append(quote(md.names[keys.get(k)])).append(value == null ? " IS NULL" : "=?");
				if (value != null) args.add(value);
			}
		}
		if (sql != null)
			try (PreparedStatement ps = getConnection().prepareStatement(sql.toString())) {
				for (int i = 0; i < args.size(); i++) ps.setObject(i + 1, args.get(i));
				// Exactly one row must be affected; 0 or more than one is error 309, and the row
				// then keeps its pending state.
				if (ps.executeUpdate() != 1) throw new DBException("The row is no longer in table " + md.table + " as it was read.", 309);
			}
		// Only after a successful write is a deleted row taken out of the cache.
		if (row.state == DELETED) remove(r, row);
		row.original = row.values.clone();
		row.state = CLEAN;
	}

	/** The primary key columns of the result's table when the result has them all, else all columns. */
	private List<Integer> keyColumns(DBSelectMetaData md) throws SQLException {
		List<Integer> keys = new ArrayList<>();
		// A null catalog matches the table in any catalog.
		try (ResultSet rs = getConnection().getMetaData().getPrimaryKeys(null, md.schema, md.table)) {
			while (rs.next()) keys.add(indexOf(md.names, rs.getString("COLUMN_NAME")));
		}
		// With no primary key, or a key column missing from the result, every column is used to
		// find the row.
		if (keys.isEmpty() || keys.contains(-1)) {
			keys.clear();
			for (int i = 0; i < md.names.length; i++) keys.add(i);
		}
		return keys;
	}

	private static int indexOf(String[] names, String name) {
		for (int i = 0; i < names.length; i++)
			if (names[i].equalsIgnoreCase(name)) return i;
		return -1;
	}

	private static String quote(String identifier) {
		// Embedded double quotes are doubled: a"b becomes "a""b".
		return '"' + identifier.replace("\"", "\"\"") + '"';
	}

	public void setUpdateDeferral(int deferral) throws SQLException { updateDeferral = deferral; }
	public void setMaxRows(int maxRows) { this.maxRows = maxRows; }
	public void setMaxFieldSize(int maxFieldSize) { this.maxFieldSize = maxFieldSize; }
	public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }
	/** Kept for the tags; the driver already gives values of distinct types in their base type. */
	public void setDistinctTypesEnabled(boolean enabled) { distinctTypesEnabled = enabled; }
}
