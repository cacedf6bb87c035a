package com.ibm.db.beans;

import java.sql.SQLException;

/**
 * A database bean error found by the beans themselves (not by the driver); the error code tells
 * which, e.g. 303 for a parameter position given twice.
 */
public class DBException extends SQLException {
	public DBException(String message, int errorCode) {
		// No SQL state; the bean's own code is what getErrorCode returns.
		super(message, null, errorCode);
	}
}
