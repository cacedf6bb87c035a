package com.ibm.db.jsptags;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Repeats its body over the rows (the default), columns or parameters of a select, with the index
 * running from 1; nested tags take their row, column or parameter from it. Without a name the
 * select of the enclosing named repeat is used.
 */
public class RepeatTag extends TagSupport {
	private String name;
	private String over = "rows";
	private DBSelect select;
	private int index, end;

	public int doStartTag() throws JspException {
		select = CommonUtils.resolveName(name, this, pageContext);
		try {
			// end is the number of items; an over value other than these three throws.
			if (over.equals("rows")) end = select.getRowCount();
			else if (over.equals("columns")) end = select.getMetaData().getColumnCount();
			else if (over.equals("parameters")) end = select.getParameterMetaData().getParameterCount();
			else throw CommonUtils.createSqlTagException("RepeatTag: " + CommonUtils.getMessage(SQLTagMessages.noEnd), null);
		} catch (SQLException e) {
			throw CommonUtils.createSqlTagException("RepeatTag: ", e);
		}
		index = 1;
		// With end 0, for example no rows, the body never runs.
		return index <= end ? EVAL_BODY_INCLUDE : SKIP_BODY;
	}

	public int doAfterBody() {
		// The index is incremented before the check, so with end 3 the body runs for index 1, 2
		// and 3.
		return ++index <= end ? EVAL_BODY_AGAIN : SKIP_BODY;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOver() {
		return over;
	}

	public void setOver(String over) {
		// Lower-cased so the checks in doStartTag match in any case; null throws
		// NullPointerException.
		this.over = over.toLowerCase();
	}

	public int getIndexValue() {
		return index;
	}

	public DBSelect getNameValue() {
		return select;
	}
}
