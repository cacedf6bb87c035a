package com.ibm.db.jsptags;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/** Custom tag that moves to the next row in a DBSelect
  * object's cache.
  */
public class NextRowTag extends TagSupport
{

private String name;
private static final String copyright = "(c) Copyright Example Vendor 2001";

public int doEndTag() throws JspException
{
// Moves the cache's current row forward; a SQLException from next() becomes a tag exception.
DBSelect dbq = CommonUtils.resolveName(name,this,pageContext);
try
    {
    dbq.next();
    }
catch (SQLException sqlx)
        {
       throw CommonUtils.createSqlTagException("NextRowTag: ",sqlx);
       }
return EVAL_PAGE;
}// endTag

public int doStartTag() throws JspException
{
return SKIP_BODY;
}//doTag


public String getName()
{
return(name);
}//getName



public void setName(String name)
{
this.name = name;
}//setName



}//NextRowTag
