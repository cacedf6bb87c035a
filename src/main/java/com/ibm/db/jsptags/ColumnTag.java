package com.ibm.db.jsptags;

import com.ibm.db.beans.DBException;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * The &lt;column&gt; tag specifies a column in the row of a database 
 * table to be inserted or updated.  
 *
 * Columns can be set in inserts and updates only - other tags 
 * including select tags cannot include this tag. 
 * 
 * The column tag must be used within an enclosing insert or update tag.
 **/

public class ColumnTag extends ColumnParent {
  private final static String copyright =
    "(c) Copyright Sample Vendor 2001";

    public int doEndTag() throws JspException {
        String nullToken = this.nullToken; // resolved locally: a pooled handler keeps its attribute fields
        // Ensure that this tag's parent is the right tag,
        // update or insert
        Tag parent = getParent();
        if (updateRowTagClass == null) {
            try {
                 updateRowTagClass = 
                    Class.forName("com.ibm.db.jsptags.UpdateRowTag");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Only an UpdateRowTag parent is accepted. The insert check below is reached only for
        // parents that pass this test.
        if (updateRowTagClass.isInstance(parent)) {
            // Don't allow an insert row tag within a batch.
            if (insertRowTagClass == null) {
                try {
                     insertRowTagClass = 
                        Class.forName("com.ibm.db.jsptags.InsertRowTag");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            if (insertRowTagClass.isInstance(parent)) {
               if (batchTagClass == null) {
                    try {
                         batchTagClass = 
                            Class.forName("com.ibm.db.jsptags.BatchTag");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                // findAncestorWithClass searches all enclosing tags, so a batch any number of
                // levels up rejects the insert.
                if ((BatchTag) TagSupport.findAncestorWithClass(this, batchTagClass) 
                        != null) {
                    throw CommonUtils.createSqlTagException(
                        CommonUtils.getMessage(
                            SQLTagMessages.cannotInsertInBatch),
                        null);
                }
            }
            // Get the select bean from the enclosing tag
            select =  ((UpdateRowTag) parent).getSelect();
            // If no value for nullToken was set, use the one from the select statement
            if (CommonUtils.NOTSET_STR.equals(nullToken)) {  // default value
                // "&notset" marks that no nullToken attribute was given, so the select's token is
                // used.
                nullToken = select.getJspNullToken();
            }

            // Determine index of the column within the select object
            if (colName != null) {
              // Surrounding whitespace is dropped before the lookup. When colName is null, index
              // keeps its previous value.
              colName = colName.trim();
              try {
                   index = select.getMetaData().
                        getColumnNumber(colName);
             } catch (DBException e) {
                  // Column not found - throw an exception
                  try {
                    // Pending row updates are canceled before the error is thrown, so a partly set
                    // row is not left on the select.
                    select.cancelRowUpdates();
                  } catch (SQLException ex) { 
					ex.printStackTrace();
				  }
                  Object[] objArray = {colName};
                  throw CommonUtils.createSqlTagException(
                        "ColumnTag: " +
                             CommonUtils.getMessage(SQLTagMessages.noColumn, objArray),
                        null);
              } catch (SQLException ex) {
				  ex.printStackTrace();
                  try {
                    select.cancelRowUpdates();
                  } catch (SQLException e) { 
					e.printStackTrace();
				  }
                  // Some unexpected database exception
                  throw CommonUtils.createSqlTagException("ColumnTag: ", ex);
              }
            }

            // Set the column value and tell the parent that a value changed.

            try {
              // The parent is told of a change only after the value was set without error.
              setColumnValue(index, nullToken);
              ((UpdateRowTag) parent).changedValue(true);
            } catch (SQLException e) {
              e.printStackTrace();
              try {
                select.cancelRowUpdates();
              } catch (SQLException ex) { 
				ex.printStackTrace();
			  }
              // Some unexpected database exception
              throw CommonUtils.createSqlTagException("ColumnTag: ", e);
            }
        } else {
            // Unrecognized parent tag
            throw CommonUtils.createSqlTagException(
              "ColumnTag: " +
            CommonUtils.getMessage(SQLTagMessages.wrongColumnTagParent), null);
        }
        return EVAL_PAGE;
    }
    

 
	// Cached classes of the referenced JSP tags, loaded at runtime.
    static Class updateRowTagClass;
    /**
     * Loaded lazily on first use and shared by all ColumnTag instances.
     */
    static Class insertRowTagClass;
    static Class batchTagClass;

}
