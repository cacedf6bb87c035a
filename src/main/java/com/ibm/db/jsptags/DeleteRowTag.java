package com.ibm.db.jsptags;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
* Class used to perform the deletion of a row from a ResultSet
* <br><br>
*/
public class DeleteRowTag extends TagSupport {

	// user defined values set as attributes
	private String name;
	/**
	 * NOTSET (-9) means the row comes from the nearest RepeatTag. Explicitly setting -9 has the
	 * same effect.
	 */
	private int row = CommonUtils.NOTSET;

	private static final String copyright =
    "(c) Copyright IBM Corporation 2001";

    // commonly used class objects
    static Class repeatTagClass;
    /**
     * These cached Class fields are separate from those in CommonUtils.
     */
    static Class batchTagClass;	
	
/**
* The doEndTag method returns a EVAL_PAGE value.  A DBStatement tag object
* representing a SELECT statement is added to the batch object, if the tag is nested within a BatchTag
* object.  If not nested and no name attribute was provided, then a SqlTagException is thrown.
* Normally, this method of deleting a row from a result set occurs within a
* repeating tag.
* <br><br>
* @return The int value indicating that processing is complete
* @exception JspException thrown on errors processing the tag
*/
public int doEndTag() throws JspException {
	int row = this.row; // resolved locally: a pooled handler keeps its attribute fields
	Class tagClass;
	
	// get row from repeat if not set by user
	if (row == CommonUtils.NOTSET) {
		tagClass = repeatTagClass;
		if (tagClass == null) {
			try {
				tagClass = Class.forName("com.ibm.db.jsptags.RepeatTag");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			repeatTagClass = tagClass;
		}
		// Takes the nearest RepeatTag whatever its over value, unlike CommonUtils.resolveRow. With
		// no RepeatTag the row stays NOTSET and the delete acts on the current row.
		RepeatTag repeat = (RepeatTag)TagSupport.findAncestorWithClass(this, tagClass);
		
		if (repeat != null)
			row = repeat.getIndexValue();
	}
	
	// resolve the name of the statement object we're using
	DBSelect select = CommonUtils.resolveName(name, this, pageContext);
	select.getConnectionSpec();

	// in case this tag is nested in a BatchTag, we will have to add of these statements
	// to the batch object for processing upon batch execution
	tagClass = batchTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.BatchTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		batchTagClass = tagClass;
	}
	BatchTag batch = (BatchTag)TagSupport.findAncestorWithClass(this, tagClass);
    // Inside a batch, the select is added to the batch and left open here. Outside a batch, it is
    // closed right after the delete.
    if (batch != null) {
    	try {
    		if (!select.isExecuted()) {
    			Object[] arguments = new Object[]{name};
    			String message = CommonUtils.determineTagName(this) + ": ";
    			message += CommonUtils.getMessage(SQLTagMessages.notExecuted, arguments);
    			throw CommonUtils.createSqlTagException(message, null);
    		}
    		batch.addStatementObject(select);
    	}
    	catch (SQLException e) {
    		throw CommonUtils.createSqlTagException("DeleteRowTag: ", e);
    	}
    }
	
	// move to the desired row, if one was specified
	if (row != CommonUtils.NOTSET) {
		try {
			// Positioning must come before deleteRow so the delete targets this row.
			select.setRowInCache(row);
		}
		catch (SQLException e) {
			throw CommonUtils.createSqlTagException("DeleteRowTag: ", e);
		}
	}
	
	// perform the delete and make sure cursor is closed if not nested inside a batch object
	try {
		select.deleteRow();
		if (batch == null)
			select.close();
	}
	catch (SQLException e) {
		e.printStackTrace();
		// On failure the select is closed even inside a batch. A failure to close is only printed,
		// and the original exception is the one thrown.
		try {
			select.close();
		}
		catch (SQLException e1) {
			e1.printStackTrace();
		}
		throw CommonUtils.createSqlTagException("DeleteRowTag: ", e);
	}
	
	return EVAL_PAGE;
}

/**
* StartTag method - not implemented for this class.
* <br><br>
* @return The int value indicating that processing is complete
* @exception JspException thrown on errors processing the tag
*/
public int doStartTag() throws JspException {
	return EVAL_BODY_INCLUDE;
}

/**
* getName method to return the name attribute of this tag.
* <br><br>
* @return The String value corresponding to the name attribute of this tag
*/
public String getName() {
	return name;
}

/**
* getRow method to return the row attribute of this tag.
* <br><br>
* @return The int value corresponding to the row attribute of this tag
*/
public int getRow() {
	return row;
}

/**
* set method for the name attribute of this tag.
* <br><br>
* @param name The name attribute of this tag
*/
public void setName(String name) {
	this.name = name;
}

/**
* set method for the row attribute of this tag.
* <br><br>
* @param row The row attribute of this tag
*/
public void setRow(int row) {
	this.row = row;
}

/**
* set method for the row attribute of this tag; a null value is ignored.
* <br><br>
* @param row The row attribute of this tag
*/
public void setRow(Integer row) {
	// A null Integer leaves row unchanged, so NOTSET or an earlier value is kept.
	if (row != null) {
		this.row = row.intValue();
	}
}


}
