package com.ibm.db.jsptags;

import com.ibm.db.beans.DBSelect;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/** Custom tag that finds a DBProcedureCall object by name
* and stores it in the page under that name,
* so that other tags can work on the result sets of the same call.
*/
public class ProcedureCallRefTag extends TagSupport
{

private String name;
private static final String copyright = "(c) Copyright Example Vendor 2001";
//Class looked up once for the instance check below
static Class procedureCallClass;


/** Called by the container to invoke this tag.
  * Stores the procedure call object in the page. */
public int doEndTag() throws JspException
{
// Looked up with findSelectObject; the object must be a DBProcedureCall or the tag fails with
// notProcCall.
DBSelect dbq = CommonUtils.findSelectObject(name,this,pageContext);
if (procedureCallClass == null)
    {
    try { procedureCallClass = Class.forName("com.ibm.db.beans.DBProcedureCall"); }
    catch (ClassNotFoundException cnex) { throw new NoClassDefFoundError(cnex.getMessage()); }
    }
if (!procedureCallClass.isInstance(dbq))
    {
     Object list[] = { name };
    String msg =  CommonUtils.getMessage(SQLTagMessages.notProcCall,list);
    msg = "ProcedureCallRefTag: "+msg;
    throw CommonUtils.createSqlTagException(msg,null);
    }
// Stored in page scope under its own name, replacing any page attribute of that name.
pageContext.setAttribute(name,dbq);
return EVAL_PAGE;
}// endTag

public String getName()
{
return(name);
}//getName



public void setName(String name)
{
this.name = name;
}//setName



}//ProcedureCallRefTag
