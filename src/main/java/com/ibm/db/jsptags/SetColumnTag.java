/*
 * Handles the set column tag. At end it resolves the target column (by name or index) and the row,
 * finds the select object named by name, registers it with an enclosing batch tag if one exists,
 * positions the cache row, and writes the column value through the inherited setColumnValue.
 */
package com.ibm.db.jsptags;

import com.ibm.db.beans.DBException;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;

/**
 *  Class for set column tag.
 */

public class SetColumnTag extends ColumnParent
{
   private String name;
   private int row = CommonUtils.NOTSET;
   private final static String copyright = "(c) Copyright Acme Software 2001";

   public int doEndTag() throws JspException
   {
      // Resolved values stay local: a pooled handler keeps its attribute fields for the next use.
      int index = this.index, row = this.row; String nullToken = this.nullToken;
      // A colName takes precedence over index. With neither given, resolveIndex supplies one, or
      // the tag fails with the column index message.
      if (colName != null)
         colName = colName.trim();
      else if (index == CommonUtils.NOTSET)
      {
        index = CommonUtils.resolveIndex(this);
        if (index == CommonUtils.NOTSET)
           throw CommonUtils.createSqlTagException("SetColumnTag: "+CommonUtils.getMessage(SQLTagMessages.cannotResolveColNameIndex), null);
      }
      // An unset row is resolved from context by resolveRow; if it is still NOTSET, no row is
      // positioned below.
      if (row == CommonUtils.NOTSET)
         row = CommonUtils.resolveRow(this);

      select = CommonUtils.resolveName(name, this, pageContext);
      // When nullToken holds the "&notset" sentinel, the select's own JSP null token is used.
      if (CommonUtils.NOTSET_STR.equals(nullToken))
         nullToken = select.getJspNullToken();
      // Inside a batch tag, the select is added to the batch before the value is set.
      BatchTag batch = (BatchTag)findAncestorWithClass(this, batchTagClass == null ? (batchTagClass=forName("com.ibm.db.jsptags.BatchTag")):batchTagClass);
      if (batch != null)
      {
         try{
            batch.addStatementObject(select);
         }
         catch(SQLException e)
         {
            throw CommonUtils.createSqlTagException("SetColumnTag: ", e);
         }
      }

      try
      {
         // Moves the select's cache to the target row first, so setColumnValue writes into that
         // row.
         if (row != CommonUtils.NOTSET)
            select.setRowInCache(row);

         if (colName != null)
         {
            try{
               // Column names are turned into numbers through metadata. An unknown name raises
               // DBException, which becomes a cannot-find-column error naming the column.
               index = select.getMetaData().getColumnNumber(colName);
            }
            catch(DBException e)
            {
               Object objs[] = {colName};
               throw CommonUtils.createSqlTagException("SetColumnTag: "+CommonUtils.getMessage(SQLTagMessages.cannotFindCol, objs), null);
            }
         }

         setColumnValue(index, nullToken);
      }
      catch(SQLException e)
      {
         throw CommonUtils.createSqlTagException("SetColumnTag: ", e);
      }

      return EVAL_PAGE;
   }

   public String getName()
   {
      return name;
   }

   public int getRow()
   {
      return row;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public void setRow(int row)
   {
      this.row = row;
   }

   /**
    * null leaves the row unchanged.
    */
   public void setRow(Integer row)
   {
      if (row != null)
         this.row = row.intValue();
   }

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
