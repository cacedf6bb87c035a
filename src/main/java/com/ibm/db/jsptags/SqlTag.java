package com.ibm.db.jsptags;

import javax.servlet.jsp.tagext.BodyTagSupport;

/** Hands its body, the SQL text, to the statement of the enclosing select, modify or procedureCall tag. */
public class SqlTag extends BodyTagSupport {
	/**
	 * The parent must be a StatementParent, and the command is the trimmed body.
	 */
	public int doAfterBody() {
		((StatementParent) getParent()).getStatement().setCommand(getBodyContent().getString().trim());
		return SKIP_BODY;
	}
}
