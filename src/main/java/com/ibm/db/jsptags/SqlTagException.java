package com.ibm.db.jsptags;

import javax.servlet.jsp.JspException;

/** The error a database tag reports to the page, with the exception that caused it, if any. */
public class SqlTagException extends JspException {
	/**
	 * Both go to JspException, and cause may be null.
	 */
	public SqlTagException(String message, Throwable cause) {
		super(message, cause);
	}
}
