package com.ibm.db.beans;

import java.sql.SQLException;

/** An INSERT, UPDATE, DELETE or other statement that returns no rows. */
public class DBModify extends DBStatement {

	protected void run() throws SQLException {
		// The update count is not kept.
		statement.executeUpdate();
	}
}
