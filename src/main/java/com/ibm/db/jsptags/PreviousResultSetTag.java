package com.ibm.db.jsptags;

import com.ibm.db.beans.DBProcedureCall;
import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/** Custom tag that moves to the previous result set of a
  * DBProcedureCall object. See the
  * method previousResult of DBProcedureCall.
*/
public class PreviousResultSetTag extends TagSupport
{

private String name;
private static final String copyright = "(c) Copyright Example Vendor 2001";

//Class looked up once for the instance check below
static Class procedureCallClass;

/** Called by the container to invoke this tag.
  * Invokes the associated DBProcedureCall object's previousResult() method. */
public int doEndTag() throws JspException
{
// Only DBProcedureCall objects hold several result sets, so any other select object is rejected
// with notProcCall and the tag's name.
DBSelect dbq = CommonUtils.resolveName(name,this,pageContext);
if (procedureCallClass == null)
	{
	try { procedureCallClass = Class.forName("com.ibm.db.beans.DBProcedureCall"); }
	catch (ClassNotFoundException cnex) { throw new NoClassDefFoundError(cnex.getMessage()); }
	}
if (!procedureCallClass.isInstance(dbq))
    {
     Object list[] = { name };
    String msg =  CommonUtils.getMessage(SQLTagMessages.notProcCall,list);
    msg = "PreviousResultSetTag: "+msg;
    throw CommonUtils.createSqlTagException(msg,null);
    }
// Moves the procedure call back to its previous result set; a SQLException becomes a tag
// exception.
try
    {
    ((DBProcedureCall)dbq).previousResult();
    }
catch (SQLException sqlx)
        {
       throw CommonUtils.createSqlTagException("PreviousResultSetTag: ",sqlx);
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



}//PreviousResultSetTag
