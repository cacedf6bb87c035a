package com.ibm.db.jsptags;

import com.ibm.db.beans.DBConnectionSpec;
import com.ibm.db.beans.DBModify;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;

/** Custom tag that runs a DBModify statement.
  *
  * Parameters of the statement are set by nested Parameter tags.
  * Inside a Batch tag the statement is added to the batch
  * instead of being run; a connectionSpecRef is not allowed there.
  * The statement object is stored in the page under the tag's id.
  */
public class ModifyTag extends StatementParent
{

private static final String copyright = "(c) Copyright Example Vendor 2001";
//Class looked up once for the ancestor search below
static Class batchTagClass;

/** Called by the container to invoke this tag.
  * Runs the statement or adds it to the enclosing batch. */
public int doEndTag() throws JspException
{
Object dummy = null;
DBModify dbm = (DBModify)getStatement();
Object obj = null;
// Values from nested Parameter tags are applied before the statement runs or joins a batch.
processParamList();
BatchTag btg;
DBConnectionSpec dbcs;
// Without connectionSpecRef, the spec is looked up from connectionSpec or the enclosing tags, and
// an enclosing batch may take the statement.
if (getConnectionSpecRef() == null)
    {
    dbcs = CommonUtils.findConnectionSpecObject(getConnectionSpec(),this,pageContext);
    btg = getBatch();
    }//if batch
else //mis-applied batching?
    {
    if (batchTagClass == null)
        {
        try { batchTagClass = Class.forName("com.ibm.db.jsptags.BatchTag"); }
        catch (ClassNotFoundException cnex) { throw new NoClassDefFoundError(cnex.getMessage()); }
        }
    btg = (BatchTag)findAncestorWithClass(this,batchTagClass);

    // A connectionSpecRef inside a BatchTag is an error, because a batch uses a single connection.
    if (btg != null)
        {
        String tagName = CommonUtils.determineTagName(this);
        String msg = CommonUtils.getMessage(SQLTagMessages.noConnInBatch);
        throw CommonUtils.createSqlTagException(tagName+": "+msg,null);
        }
    dbcs = getConnectionSpecRef();
    }


try
    {
    dbm.setConnectionSpec(dbcs);
    // -9 means no timeout was given, so the statement keeps its default.
    if (getTimeOut() != CommonUtils.NOTSET)
        dbm.setQueryTimeout(getTimeOut());
    dbm.setOptimizeForJsp(true);
    dbm.setJspNullToken(nullToken);
    // Run alone, the statement executes at once and closes; in a batch, it is only added and runs
    // with the batch.
    if (btg == null)  { dbm.execute(); dbm.close(1); }
    else  btg.addStatementObject(dbm);
    }
catch (SQLException sqlx)
        {
        sqlx.printStackTrace();
        try
            {
            if (dbm != null)
                {
                // Closed only if still open, so the SQLException is reported rather than a close
                // failure.
                if (dbm.isOpen(1)) dbm.close();
                }
            }
        catch (SQLException closeX) { closeX.printStackTrace(); }
       throw CommonUtils.createSqlTagException("ModifyTag - "+getId()+": ",sqlx);
        }
// Only reached on success; the statement is stored in page scope under the tag's id.
pageContext.setAttribute(getId(),getStatement());
return EVAL_PAGE;
}// endTag

public int doStartTag() throws JspException
{
// A new DBModify on each start, so a reused tag handler carries no earlier statement state.
DBModify dbm = new DBModify();
statement = dbm;
paramList.clear(); // a pooled handler starts each use with no parameters
// A trace setting failure is printed and the tag goes on.
try { dbm.setTrace(isTrace()); }
catch (SQLException sqlx) { sqlx.printStackTrace(); }
return EVAL_BODY_INCLUDE;
}//doTag



}//ModifyTag
