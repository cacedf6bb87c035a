package com.ibm.db.jsptags;

import com.ibm.db.beans.DBSelect;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * JSP custom tag to update a row of a query bean, positioned in cache.
 * Attributes:
 * name - String - name of a query bean defined earlier on this page.
 * row - int - row position; taken from an enclosing RepeatTag when not set.
 * An enclosing BatchTag collects the statement, which is then not closed at the end tag.
 */
public class UpdateRowTag extends TagSupport {

  private String name;
  // -9 marks a row position that has not been set
  private int row = CommonUtils.NOTSET;
  DBSelect select;
  boolean changedValue = false;

  private static final String copyright = "(c) Copyright Sample Vendor 2001";

  protected void changedValue(boolean changedValue) {
    this.changedValue = changedValue;
  }

  public int doEndTag() throws JspException {
    BatchTag batch = (BatchTag)findAncestorWithClass(this, BatchTag.class);
    try {
      select.updateRow();

      // Inside a BatchTag the bean stays open, since the batch has collected it.
      if (batch == null)
        select.close();
    } catch (SQLException sqle) {
      sqle.printStackTrace();
      // After a failed update the bean is closed even inside a batch, before the error is
      // rethrown.
      try {
        select.close();
      } catch (SQLException sqle2) {
        sqle2.printStackTrace();
      }
      throw CommonUtils.createSqlTagException(CommonUtils.determineTagName(this) + ": ", sqle);
    }
    return EVAL_PAGE;
  }


  /**
   * Process the start tag.
   */
  public int doStartTag() throws JspException {
    int row = this.row; // resolved locally: a pooled handler keeps its attribute fields
    changedValue = false; // and a pooled handler starts each use with no changed value
    // A row set on the tag wins over an enclosing RepeatTag; only the -9 marker falls back to the
    // repeat's current index.
    if (row == CommonUtils.NOTSET) {
      RepeatTag repeat = (RepeatTag)findAncestorWithClass(this, RepeatTag.class);
      if (repeat != null) {
        row = repeat.getIndexValue();
      }
    }

    select = CommonUtils.resolveName(name, this, pageContext);

    BatchTag batch = (BatchTag)findAncestorWithClass(this, BatchTag.class);
    if (batch != null) {   
      try {
        // A batch only accepts a bean that has already been executed; otherwise the error names
        // the bean.
        if (select.isExecuted()) {
          batch.addStatementObject(select);
        } else {
          Object args[] = new Object[]{name};
          throw CommonUtils.createSqlTagException(CommonUtils.determineTagName(this) + ": " +
            CommonUtils.getMessage(SQLTagMessages.notExecuted, args), null);
        }
      } catch (SQLException  sqle) {
        throw CommonUtils.createSqlTagException(CommonUtils.determineTagName(this) + ": ", sqle);
      }
    }

    // The cache position is only moved when a row is known.
    if (row != CommonUtils.NOTSET) {
      try {
        select.setRowInCache(row);
      } catch (SQLException sqle) {
        throw CommonUtils.createSqlTagException(CommonUtils.determineTagName(this) + ": ", sqle);
      }
    }
    return EVAL_BODY_INCLUDE;
  }


  /**
   * Retrieve the query bean name.
   */
  public String getName() {
    return name;
  }


  /**
   * Retrieve the row position.
   */
  public int getRow() {
    return row;
  }


  public DBSelect getSelect() {
    return select;
  }


  /**
   * Set the query bean name.
   */
  public void setName(String name) {
    this.name = name;
  }


  /**
   * Set the row position.
   */
  public void setRow(int row) {
    this.row = row;
  }

  /**
   * Set the row position, using an Integer.
   */
  public void setRow(Integer row) {
    // A null Integer leaves the row unchanged, so the -9 marker or an earlier value stays.
    if (row != null) {
      this.row = row.intValue();
    }
  }
}
