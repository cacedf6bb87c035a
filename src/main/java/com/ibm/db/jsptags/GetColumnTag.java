package com.ibm.db.jsptags;

import com.ibm.db.beans.DBSelect;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Clob;
import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/** Custom tag that extracts RDBMS data from the cache of a
  * DBSelect object and writes it
  * out to the page.
  * <p> The column is given by colName or index; if neither is set,
  * the index is resolved from the enclosing tags.
  * Clob and InputStream values are written as Strings,
  * null values are written as the null token.
  */
public class GetColumnTag extends TagSupport
{

private String name;
/**
 * -9 means "not set"; doEndTag then resolves index and row from the enclosing tags.
 */
private int index = CommonUtils.NOTSET;
private int row = CommonUtils.NOTSET;
private String colName;
private DBSelect select;

/**
 * This marker means no null token was given, and the statement's JSP null token is used instead.
 */
protected String nullToken = CommonUtils.NOTSET_STR;

private static final String copyright = "(c) Copyright Example Vendor 2001";
//Classes looked up once for the instance checks below
static Class clobClass;
static Class inputStreamClass;

/** Called by the container to invoke this tag.
  * Writes the column value to the page. */
public int doEndTag() throws JspException
{
// Resolved values stay local: a pooled handler keeps its attribute fields for the next use.
int index = this.index, row = this.row; String nullToken = this.nullToken;
// A column name takes precedence over index and is trimmed so that surrounding blanks do not stop
// the lookup.
if (colName != null) colName = colName.trim();
else if (index == CommonUtils.NOTSET)
    {
    // Only reached when neither colName nor index is given; still -9 after resolving is an error.
    index = CommonUtils.resolveIndex(this);
    if (index == CommonUtils.NOTSET)
        {
        String msg = CommonUtils.getMessage(SQLTagMessages.cannotResolveColNameIndex);
        throw CommonUtils.createSqlTagException("GetColumnTag: "+msg,null);
        }//if
    }//if
if (row == CommonUtils.NOTSET)
    {
    // May still return -9; the current cache row is then used below.
    row = CommonUtils.resolveRow(this);
    }
select = CommonUtils.resolveName(name,this,pageContext);
if (CommonUtils.NOTSET_STR.equals(nullToken)) nullToken = select.getJspNullToken();



try
    {
    if (row == CommonUtils.NOTSET)
        {
        row = select.getRowInCache();
        // A cache position of 0 is read as the first row.
        if (row == 0) row = 1;
        }
    if (colName != null)
        {
        try
            {
            // A name that is not in the metadata raises IndexOutOfBoundsException and is reported
            // with the name.
            index = select.getMetaData().getColumnNumber(colName);
            }
        catch (IndexOutOfBoundsException iobx)
            {
            Object list[] = { colName };
            String msg = CommonUtils.getMessage(SQLTagMessages.cannotFindCol,list);
            throw CommonUtils.createSqlTagException("GetColumnTag: "+msg,null);
            }
        }
    Object obj;
    obj = select.getCacheValueAt(row,index);
    // A null column value prints as the null token.
    if (obj == null) obj = nullToken;

    if (clobClass == null)
        {
        try { clobClass = Class.forName("java.sql.Clob"); }
        catch (ClassNotFoundException cnex) { throw new NoClassDefFoundError(cnex.getMessage()); }
        }
    if (clobClass.isInstance(obj))
        {
        InputStream istm = null;
        try { istm = ((Clob)obj).getAsciiStream(); }
        catch (SQLException sqlx)
            {
            String msg = CommonUtils.getMessage(SQLTagMessages.cannotConvertCLOB);
            msg = "GetColumnTag: "+msg+": "+sqlx.getMessage();
            throw new SqlTagException(msg,sqlx);
            }
        // A Clob with no stream prints as "null", not as the null token.
        if (istm == null) obj = null;
        else
            {
			try {
				// Bytes are decoded with the platform default charset.
				obj = new String(istm.readAllBytes());
				}
			catch (IOException iox)
				{
				String msg = CommonUtils.getMessage(SQLTagMessages.cannotConvertCLOB);
				msg = "GetColumnTag: "+msg+": "+iox.getMessage();
				throw new SqlTagException(msg,iox);
				}
            }
        }//if CLOB
    else //maybe not clob
        {
        if (inputStreamClass == null)
            {
            try { inputStreamClass = Class.forName("java.io.InputStream"); }
            catch (ClassNotFoundException cnex1) { throw new NoClassDefFoundError(cnex1.getMessage()); }
            }
        if (inputStreamClass.isInstance(obj))
            {
            try {
                ((InputStream)obj).reset();
                int capacity = ((InputStream)obj).available();
                byte b[] = new byte[capacity];
                ((InputStream)obj).read(b,0,capacity);
                obj = new String(b);
                }
            catch (IOException iox)
                {
                String msg = CommonUtils.getMessage(SQLTagMessages.cannotConvertStream);
                msg = "GetColumnTag: "+msg+": "+iox.getMessage();
                throw new SqlTagException(msg,iox);
                }
            }
        }


    pageContext.getOut().print(obj);
    }//try
catch (SQLException sqlx)
    {
    throw CommonUtils.createSqlTagException("GetColumnTag: ",sqlx);
    }
catch (IndexOutOfBoundsException iobx)
    {
    throw CommonUtils.createSqlTagException("GetColumnTag: ",iobx);
    }
catch (IOException iox)
    {
    // Only a failed write to the page reaches here; it is printed and the tag still returns
    // EVAL_PAGE.
    iox.printStackTrace();
    }

return EVAL_PAGE;
}// endTag

public int doStartTag() throws JspException
{
return SKIP_BODY;
}//doTag


public String getColName()
{
return(colName);
}//getColName


public int getIndex()
{
return(index);
}//getIndex


public String getName()
{
return(name);
}//getName




public String getNullToken()
{
return(nullToken);
}//getNullToken





public int getRow()
{
return(row);
}//getRow





public void setColName(String colName)
{
this.colName = colName;
}//setColName

public void setIndex(int index)
{
this.index = index;
}//setIndex

public void setIndex(Integer intObj)
{
// A null Integer leaves the current index unchanged.
if (intObj != null) index = intObj.intValue();
}//setIndex





public void setName(String name)
{
this.name = name;
}//setName






public void setNullToken(String null_token)
{
this.nullToken = null_token;
}//setNullToken




public void setRow(int row)
{
this.row = row;
}//setRow

public void setRow(Integer intObj)
{
// A null Integer leaves the current row unchanged.
if (intObj != null) row = intObj.intValue();
}//setRow

}//GetColumnTag
