package com.ibm.db.jsptags;

import javax.servlet.jsp.tagext.TagSupport;

/** The attributes that name a statement parameter (parmName or position) and give its value. */
public class ParameterParent extends TagSupport {
	protected String parmName;
	/** -9: not set. */
	protected int position = CommonUtils.NOTSET;
	protected Object value;
	/**
	 * setValue sets this even for null, so a null value can be told apart from no value.
	 */
	protected boolean valueSet = false;
	/** "&notset": the statement's null token is used. */
	protected String nullToken = CommonUtils.NOTSET_STR;

	public void setParmName(String parmName) {
		this.parmName = parmName;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setValue(Object value) {
		this.value = value;
		valueSet = true;
	}

	public void setNullToken(String nullToken) {
		this.nullToken = nullToken;
	}
}
