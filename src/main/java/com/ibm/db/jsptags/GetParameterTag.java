package com.ibm.db.jsptags;

import com.ibm.db.beans.DBException;
import com.ibm.db.beans.DBStatement;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/** Custom tag that outputs the value of a
  * parameter from a DBStatement object.
  * <P> To retrieve a specific parameter, specify either position or parmName.
  * A null parameter value is written as the null token.
  */
public class GetParameterTag extends TagSupport
{

private int index = CommonUtils.NOTSET;
private int row = CommonUtils.NOTSET;
/**
 * -9 means "not set"; doEndTag then resolves the position from the enclosing tags.
 */
private int position = CommonUtils.NOTSET;
private String parmName;
private String name;
private DBStatement statement = null;

/**
 * This marker means no null token was given, and the statement's JSP null token is used instead.
 */
protected String nullToken = CommonUtils.NOTSET_STR;
private static final String copyright = "(c) Copyright Example Vendor 2001";

public int doEndTag() throws JspException
{
// Resolved values stay local: a pooled handler keeps its attribute fields for the next use.
int position = this.position; String nullToken = this.nullToken;
// A parameter name takes precedence over position and is trimmed before the lookup.
if (parmName != null) parmName = parmName.trim();
else if (position == CommonUtils.NOTSET)
    {
    // Only reached when neither parmName nor position is given; -9 after resolving is an error.
    if ((position = CommonUtils.resolvePosition(this)) == CommonUtils.NOTSET)
        {
        String msg = CommonUtils.getMessage(SQLTagMessages.cannotResolveParm);
        throw CommonUtils.createSqlTagException("GetParameterTag: "+msg,null);
        }
    }
statement =  CommonUtils.resolveStatementName(name,this,pageContext);
if (CommonUtils.NOTSET_STR.equals(nullToken)) nullToken = statement.getJspNullToken();

try
    {
    if (parmName != null)
        {
        try
            {
            // A DBException means no parameter has that name; it is reported with the name.
            position = statement.findParameter(parmName);
            }
        catch (DBException dbx)
            {
            Object list[] = { parmName };
            String msg = CommonUtils.getMessage(SQLTagMessages.cannotFindParm,list);
            throw CommonUtils.createSqlTagException("GetParameterTag: "+msg,null);
            }
        }
    String value = statement.getParameterAsString(position);
    // A null parameter value prints as the null token.
    if (value == null) value = nullToken;
    pageContext.getOut().print(value);
    }//try
catch (SQLException sqlx)
    {
    throw CommonUtils.createSqlTagException("GetParameterTag: ",sqlx);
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


public String getName()
{
return(name);
}//getName




public String getNullToken()
{
return(nullToken);
}//getNullToken




public String getParmName()
{
return(parmName);
}//getParmName






public int getPosition()
{
return(position);
}//getPosition





public void setName(String name)
{
this.name = name;
}//setName



public void setNullToken(String null_token)
{
this.nullToken = null_token;
}//setNullToken



public void setParmName(String parmName)
{
this.parmName = parmName;
}//setParmName

public void setPosition(int position)
{
this.position = position;
}//setPosition

public void setPosition(Integer intObj)
{
// A null Integer leaves the current position unchanged.
if (intObj != null)  position = intObj.intValue();
}//setPosition

}//GetParameterTag
