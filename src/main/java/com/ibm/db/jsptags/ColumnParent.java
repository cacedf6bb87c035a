package com.ibm.db.jsptags;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

import javax.servlet.jsp.tagext.TagSupport;

/** The attributes that name a column of a select's current row (colName or index) and its new value. */
public class ColumnParent extends TagSupport {
	protected String colName;
	/** -9: not set. */
	protected int index = CommonUtils.NOTSET;
	protected Object value;
	/** "&notset": the select's null token is used. */
	protected String nullToken = CommonUtils.NOTSET_STR;
	protected DBSelect select;

	/**
	 * Sets the column at index of the select's current row to the value: a String equal to the null
	 * token or "&null" (any case) sets null, "&empty" sets "".
	 */
	protected void setColumnValue(int index, String nullToken) throws SQLException {
		Object v = value;
		if (v instanceof String) {
			// The null-token match is case-sensitive and the NULL match is not. Values that are
			// not Strings are stored as given.
			if (v.equals(nullToken) || CommonUtils.NULL.equalsIgnoreCase((String) v)) v = null;
			else if (CommonUtils.EMPTY.equalsIgnoreCase((String) v)) v = "";
		}
		// Writes to the cached row the select is on now, so select must be set before this is
		// called.
		select.setCacheValueAt(select.getRowInCache(), index, v);
	}

	public void setColName(String colName) {
		this.colName = colName;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public void setNullToken(String nullToken) {
		this.nullToken = nullToken;
	}
}
