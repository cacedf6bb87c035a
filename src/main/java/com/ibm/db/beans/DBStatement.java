package com.ibm.db.beans;

import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An SQL statement run over JDBC. Its command may hold '?' markers and named markers (:name, the
 * name ending at a blank, ',', ')', '|' or a line end); both become JDBC parameters in order. The
 * statement opens its connection from its connection spec when it needs one, or uses the connection
 * of the statement it shares one with. Close level 2 closes the JDBC statement, level 1 also the
 * connection.
 */
public abstract class DBStatement {
	private String command, jdbcCommand;
	private DBConnectionSpec connectionSpec;
	private DBStatement sharedWith;
	private Connection connection;
	protected PreparedStatement statement;
	private DBParameterMetaData parameterMetaData;
	protected Object[] values = new Object[0];
	private boolean autoCommit = true, executed, trace;
	private int queryTimeout = -1;
	private String jspNullToken = "";
	protected boolean optimizeForJsp;

	public String getCommand() { return command; }

	public void setCommand(String command) {
		this.command = command;
		List<String> names = new ArrayList<>();
		// The driver gets the command with named markers replaced by '?'; command keeps the text
		// as given.
		jdbcCommand = toJdbc(command, names);
		// A new command drops all parameter declarations and values and clears the executed flag.
		parameterMetaData = new DBParameterMetaData(names.size());
		for (int i = 0; i < names.size(); i++) parameterMetaData.names[i] = names.get(i);
		values = new Object[names.size()];
		executed = false;
	}

	/** Replaces the named markers outside quotes by '?' and lists every marker (null for '?'). */
	static String toJdbc(String sql, List<String> names) {
		StringBuilder out = new StringBuilder();
		// quote holds the open quote character, or 0 outside quotes; markers inside quoted text
		// are left alone.
		char quote = 0;
		for (int i = 0; sql != null && i < sql.length(); i++) {
			char c = sql.charAt(i);
			if (quote != 0) {
				// A doubled quote closes and reopens at once, so 'it''s' stays one quoted text.
				if (c == quote) quote = 0;
			} else if (c == '\'' || c == '"') {
				quote = c;
			} else if (c == '?') {
				names.add(null);
			} else if (c == ':') {
				int end = i + 1;
				while (end < sql.length() && " ,)|\n\r".indexOf(sql.charAt(end)) < 0) end++;
				names.add(sql.substring(i + 1, end));
				out.append('?');
				// Skips the name; the loop's i++ lands on the ending character, which is then
				// copied.
				i = end - 1;
				continue;
			}
			out.append(c);
		}
		return out.toString();
	}

	public DBParameterMetaData getParameterMetaData() throws SQLException {
		if (parameterMetaData == null) throw new DBException("The statement has no SQL command.", 301);
		return parameterMetaData;
	}

	public void setParameter(int position, Object value) throws SQLException {
		checkPosition(position);
		values[position - 1] = value;
	}

	public void setParameterFromString(int position, String value) throws SQLException {
		setParameter(position, value);
	}

	public String getParameterAsString(int position) throws SQLException {
		checkPosition(position);
		return values[position - 1] == null ? null : values[position - 1].toString();
	}

	/** The position of the parameter declared under name. */
	public int findParameter(String name) throws DBException {
		// Before any command is set, no name is found.
		String[] names = parameterMetaData == null ? new String[0] : parameterMetaData.names;
		for (int i = 0; i < names.length; i++)
			if (name.equals(names[i])) return i + 1;
		throw new DBException("No parameter is named " + name + ".", 304);
	}

	private void checkPosition(int position) throws DBException {
		if (position < 1 || position > values.length)
			throw new DBException("Parameter position " + position + " is not between 1 and " + values.length + ".", 302);
	}

	/** Runs the command with the parameter values set. */
	public void execute() throws SQLException {
		if (command == null) throw new DBException("The statement has no SQL command.", 301);
		if (trace) System.out.println(getClass().getSimpleName() + ": " + command + " " + Arrays.toString(values));
		// Closes the previous JDBC statement but keeps the connection.
		close(2);
		statement = prepare(getConnection(), jdbcCommand);
		if (queryTimeout >= 0) statement.setQueryTimeout(queryTimeout);
		for (int i = 1; i <= values.length; i++) {
			int type = parameterMetaData.types[i - 1];
			// Out parameters take no input value.
			if (parameterMetaData.getMode(i) == ParameterMetaData.parameterModeOut) continue;
			// A null with no declared type is sent as Types.NULL.
			if (values[i - 1] == null) statement.setNull(i, type == 0 ? Types.NULL : type);
			else if (type == 0) statement.setObject(i, values[i - 1]);
			else statement.setObject(i, values[i - 1], type);
		}
		run();
		// Set only when run returns without an exception.
		executed = true;
	}

	protected PreparedStatement prepare(Connection connection, String sql) throws SQLException {
		return connection.prepareStatement(sql);
	}

	/** Executes the prepared statement and keeps its results. */
	protected abstract void run() throws SQLException;

	public boolean isExecuted() { return executed; }

	/** The connection of this statement, opened from the connection spec when none is open. */
	protected Connection getConnection() throws SQLException {
		// A statement sharing a connection never opens its own; its own autoCommit setting is not
		// applied to the other's connection.
		if (sharedWith != null) return sharedWith.getConnection();
		if (connection == null || connection.isClosed()) {
			if (connectionSpec == null) throw new DBException("No connection spec is set.", 305);
			connection = connectionSpec.getConnection();
			// Each newly opened connection gets this statement's autoCommit setting.
			connection.setAutoCommit(autoCommit);
		}
		return connection;
	}

	public DBConnectionSpec getConnectionSpec() { return connectionSpec; }
	public void setConnectionSpec(DBConnectionSpec spec) { connectionSpec = spec; }

	/** Runs on the connection of other from now on (null: on its own again). */
	public void shareConnectionWith(DBStatement other) { sharedWith = other; }

	public boolean getAutoCommit() { return autoCommit; }

	public void setAutoCommit(boolean autoCommit) throws SQLException {
		this.autoCommit = autoCommit;
		// Applies at once to an open connection, otherwise to the next one opened.
		if (connection != null && !connection.isClosed()) connection.setAutoCommit(autoCommit);
	}

	public void commit() throws SQLException {
		// Does nothing in auto-commit mode; opens a connection if none is open.
		if (!getConnection().getAutoCommit()) getConnection().commit();
	}

	public void rollback() throws SQLException {
		if (!getConnection().getAutoCommit()) getConnection().rollback();
	}

	public boolean isOpen(int level) throws SQLException {
		if (level == 2) return statement != null;
		// For a statement sharing a connection, level 1 reports the other statement's connection.
		if (sharedWith != null) return sharedWith.isOpen(1);
		return connection != null && !connection.isClosed();
	}

	public void close(int level) throws SQLException {
		try {
			if (statement != null) statement.close();
		} finally {
			// Cleared even if close throws, so the next execute prepares a new statement.
			statement = null;
			// Only this statement's own connection is closed; a shared one is left to the
			// statement that opened it.
			if (level == 1 && connection != null) {
				Connection c = connection;
				// Cleared before closing, so a failing close still leaves no connection set.
				connection = null;
				c.close();
			}
		}
	}

	public void close() throws SQLException {
		// Closes the statement and this statement's own connection (level 1).
		close(1);
	}

	public void setQueryTimeout(int seconds) { queryTimeout = seconds; }
	public void setTrace(boolean trace) throws SQLException { this.trace = trace; }
	/** Reads large objects into memory as rows are cached, so that they outlive the connection. */
	public void setOptimizeForJsp(boolean optimize) { optimizeForJsp = optimize; }
	public String getJspNullToken() { return jspNullToken; }
	public void setJspNullToken(String token) { jspNullToken = token; }
}
