package com.ibm.db.jsptags;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;

/** Custom tag that creates a new row in a DBSelect object before
  * or after the current row,
  * making it available for insertion.
  * <p> Inside the body of InsertRowTag,
  * one or more SetColumnTag tags provide the values for
  * the new row.
  *
  * <p>At the end of this tag, if a value was changed,
  * the row is processed as in UpdateRowTag.
  */
public class InsertRowTag extends UpdateRowTag
{

/** Use in position attribute to force insert before current row */
public static final String BEFORE = "before";

/** Use in position attribute to force insert after current row */
public static final String AFTER = "after";

private String position = BEFORE;
private static final String copyright = "(c) Copyright Example Vendor 2001";

public int doEndTag() throws JspException
{
// The new row is processed as in UpdateRowTag only when changedValue is set; otherwise nothing is
// written.
if (changedValue) super.doEndTag();
return EVAL_PAGE;
}// endTag

public int doStartTag() throws JspException
{
// The parent's start logic runs before super.select is used.
super.doStartTag();
try {
    // Any value other than "before" inserts after the current row.
    if (position.equals(BEFORE)) super.select.newRow(true);
    else super.select.newRow(false);
    }
catch (SQLException sqlx)
    {
    throw CommonUtils.createSqlTagException("InsertRowTag: ",sqlx);
    }
return EVAL_BODY_INCLUDE;
}//doTag


public String getPosition()
{
return(position);
}//getPosition




public void setPosition(String position)
{
// Lower-cased so that "BEFORE" also matches; a null position throws NullPointerException.
this.position = position.toLowerCase();
}//setPosition

}//InsertRowTag
