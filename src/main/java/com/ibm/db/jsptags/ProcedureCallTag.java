package com.ibm.db.jsptags;

import com.ibm.db.beans.DBProcedureCall;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;

/** The procedureCall tag: a select tag whose statement is a DBProcedureCall. */
public class ProcedureCallTag extends SelectTag {
	public int doStartTag() throws JspException {
		super.doStartTag();
		// Assigned after super.doStartTag(), so it replaces any statement made there.
		statement = new DBProcedureCall();
		try {
			statement.setTrace(isTrace());
		} catch (SQLException e) {
			// A tracing failure is only printed, and the body still runs.
			e.printStackTrace();
		}
		return EVAL_BODY_INCLUDE;
	}
}
