/*
 * Handles the select tag. doStartTag creates a fresh DBSelect and lets the body run, so nested
 * parameter tags can fill the inherited parameter list. doEndTag binds those parameters, picks a
 * connection spec, copies the tag's settings onto the select, and either runs the query at once or
 * hands the select to an enclosing batch tag. The select is then published under the tag's id in
 * page scope and in the requested scope.
 */
package com.ibm.db.jsptags;

import com.ibm.db.beans.DBConnectionSpec;
import com.ibm.db.beans.DBSelect;
import com.ibm.db.beans.DBStatement;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;

/**
 *  Class for select tag
 */

public class SelectTag extends StatementParent
{
   /**
    * NOTSET means the attribute was not given, so the select keeps its own default.
    */
   private int maxFieldSize = CommonUtils.NOTSET;
   private int maxRows = CommonUtils.NOTSET;
   private boolean distinctTypesEnabled = false;
   private boolean readOnly = false;
   private final static String copyright = "(c) Copyright Acme Software 2001";

   public int doEndTag() throws JspException
   {
      DBConnectionSpec spec = null;
      // The statement was created in doStartTag, and this method relies on that order.
      DBSelect select = (DBSelect)getStatement();
      BatchTag batch = null;
      // Binds the values collected from nested parameter tags to the statement before it is
      // executed or queued.
      processParamList();
      // Without a connSpecRef, the named connection spec is looked up and the batch set through
      // setBatch is used. With a connSpecRef, any BatchTag ancestor causes the noConnInBatch
      // error.
      if (getConnectionSpecRef() == null)
      {
         spec = CommonUtils.findConnectionSpecObject(getConnectionSpec(), this, pageContext);
         batch = getBatch();
      }
      else
      {
         batch = (BatchTag)findAncestorWithClass(this, batchTagClass == null ? (batchTagClass=forName("com.ibm.db.jsptags.BatchTag")):batchTagClass);
         if (batch != null)
         {
            throw CommonUtils.createSqlTagException(CommonUtils.determineTagName(this)+": "+CommonUtils.getMessage(SQLTagMessages.noConnInBatch), null);
         }
         else
         {
            spec = getConnectionSpecRef();
         }
      }

      try
      {
         select.setConnectionSpec(spec);

         if (getTimeOut() != CommonUtils.NOTSET)
            select.setQueryTimeout(getTimeOut());

         if (getMaxRows() != CommonUtils.NOTSET)
            select.setMaxRows(getMaxRows());

         if (getMaxFieldSize() != CommonUtils.NOTSET)
            select.setMaxFieldSize(getMaxFieldSize());

         // These settings are applied unconditionally, so the attribute defaults (false, false,
         // and an empty null token) reach the select too.
         select.setOptimizeForJsp(true);
         select.setDistinctTypesEnabled(distinctTypesEnabled);
         select.setReadOnly(readOnly);
         select.setJspNullToken(nullToken);

         // Outside a batch, the query runs now and close(1) is called afterwards. Inside a batch,
         // the select is only queued on the batch, and execution is left to it.
         if (batch == null)
         {
            execute();
            select.close(1);
         }
         else
            batch.addStatementObject(select);

      }
      catch(SQLException e)
      {
         try{
            // Closes a select that is still open after a failure before rethrowing; a failure
            // while closing is only printed.
            if ( select!= null && select.isOpen(1) )
            select.close();
         }
         catch(SQLException e2)
         {
            e2.printStackTrace();
         }
         e.printStackTrace();
         throw CommonUtils.createSqlTagException("SelectTag - "+this.getId()+": ", e);
      }

      // The select is stored in page scope and again in the scope named by the scope attribute, so
      // it can be found by id in both.
      pageContext.setAttribute(this.getId(), select);
      pageContext.setAttribute(this.getId(), select, CommonUtils.getScopeIntValue(getScope()));
      return EVAL_PAGE;
   }

   public int doStartTag() throws JspException
   {
      DBStatement select = new DBSelect();
      statement = select;
      paramList.clear(); // a pooled handler starts each use with no parameters
      try{
         // A failure to set tracing is printed, and the tag continues.
         select.setTrace(isTrace());
      }
      catch(SQLException e)
      {
         e.printStackTrace();
      }
      // The body is included so nested parameter tags run before doEndTag.
      return EVAL_BODY_INCLUDE;
   }

   /**
    * Runs the query and then fetches its metadata on the same select.
    */
   protected void execute() throws SQLException
   {
      DBSelect select = (DBSelect)getStatement();
      select.execute();
      select.getMetaData();
   }

   public int getMaxFieldSize()
   {
      return maxFieldSize;
   }

   public int getMaxRows()
   {
      return maxRows;
   }

   public boolean isDistinctTypesEnabled()
   {
      return distinctTypesEnabled;
   }

   public boolean isReadOnly()
   {
      return readOnly;
   }

   public void setDistinctTypesEnabled(boolean distinctTypesEnabled)
   {
      this.distinctTypesEnabled = distinctTypesEnabled;
   }

   public void setMaxFieldSize(int maxFieldSize)
   {
      this.maxFieldSize = maxFieldSize;
   }

   /**
    * The Integer overloads ignore null, leaving the previous value.
    */
   public void setMaxFieldSize(Integer maxFieldSize)
   {
      if (maxFieldSize != null)
         this.maxFieldSize = maxFieldSize.intValue();
   }

   public void setMaxRows(int maxRows)
   {
      this.maxRows = maxRows;
   }

   public void setMaxRows(Integer maxRows)
   {
      if (maxRows != null)
         this.maxRows = maxRows.intValue();
   }

   public void setReadOnly(boolean readOnly)
   {
      this.readOnly = readOnly;
   }

   /**
    * Class object for BatchTag, resolved on first use.
    */
   static Class batchTagClass;
   private static Class forName(String pClassName)
   {
      try {
        return Class.forName(pClassName);
      }
      catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
