package com.ibm.db.jsptags;

import com.ibm.db.beans.DBConnectionSpec;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
  * <p>Custom tag for specifying connection information as an
  * DBConnectionSpec object.
  * The scope can be one of:
  * <ul> <li> page
  *      <li> request
  *      <li> session
  *      <li> application
  * </ul>
  * The default scope is <em>page</em>.
  *
  * <p>Example:
<pre>
         &lt;db:<b>DriverManagerSpec</b>  id="cxn1"
                  <b>url</b>="jdbc:db2:SAMPLE"
                  <b>passwordEncrypted</b>="true"
                  <b>scope</b>="session" /&gt;
         ...
                  connectionSpecRef="cxn1" /&gt;
         the above code creates a DBConnectionSpec object
         with an id of cxn1 and a scope attribute of session.
         The object is stored in the session.
         A DBStatement can then retrieve the
         DBConnectionSpec object from the session
         using connectionSpecRef .
</pre>
  */
public class DriverManagerSpecTag extends TagSupport
{

/**
 * Any value is kept; the setter stores it in lower case, so "Session" and "session" give the same
 * string.
 */
private String scope = "page";
private String userid;
private String password;
private String driver;
private String url;
/**
 * Passed with the password to DBConnectionSpec.setPassword, and only when a password is given.
 */
private boolean passwordEncrypted = false;
private static final String copyright = "(c) Copyright Example Vendor 2001";

/** Called by the container to invoke this tag.
  * Stores the connection spec in the page and in the chosen scope. */
public int doEndTag() throws JspException
{
Object dummy = null;
DBConnectionSpec dbcs = new DBConnectionSpec();
try
    {
    dbcs.setDriverName(driver);
    dbcs.setUrl(url);
    // Userid and password are set only when given, so an unset attribute leaves the spec's own
    // value in place.
    if (userid != null) dbcs.setUsername(userid);
    if (password != null) dbcs.setPassword(password,passwordEncrypted);
    }
catch (SQLException sqlx)
    {
    throw CommonUtils.createSqlTagException("DriverManagerConnectionTag: ",sqlx);
    }
// The spec is always put in page scope, then also in the chosen scope; with scope "page" the
// second call overwrites the first with the same object.
pageContext.setAttribute(getId(),dbcs);
pageContext.setAttribute(getId(),dbcs,CommonUtils.getScopeIntValue(scope));
return EVAL_PAGE;
}// endTag

public int doStartTag() throws JspException
{
return SKIP_BODY;
}//doTag


public String getDriver()
{
return(driver);
}//getDriver



public String getPassword()
{
return(password);
}//getPassword




public String getScope()
{
return(scope);
}//getScope




public String getUrl()
{
return(url);
}//getUrl




public String getUserid()
{
return(userid);
}//getUserid




/** Is the password encrypted?  */
public boolean isPasswordEncrypted()
{
return passwordEncrypted;
}

public void setDriver(String driver)
{
this.driver = driver;
}//setDriver

public void setPassword(String password)
{
this.password = password;
}//setPassword


public void setPasswordEncrypted(boolean flag)
{
passwordEncrypted = flag;
}

public void setScope(String scope)
{
// A null scope throws NullPointerException here.
this.scope =  scope.toLowerCase();
}//setScope




public void setUrl(String url)
{
this.url = url;
}//setUrl






public void setUserid(String userid)
{
this.userid = userid;
}//setUserid


}//DriverManagerSpecTag
