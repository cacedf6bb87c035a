package com.ibm.db.jsptags;

import com.ibm.db.beans.DBConnectionSpec;

import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
* Class used to define a DataSourceSpec object.  Must be ended with an end tag.
* <br><br>
*/
public class DataSourceSpecTag extends TagSupport {

	// user set values
	private String scope = CommonUtils.PAGE;
	/**
	 * Attributes left null are not passed to the connection spec, so its own defaults apply. The
	 * dataSource is always passed, even when null.
	 */
	private String initialContextFactory;
	private String providerURL;
	private String dataSource;
	private String userid;
	private String password;
	/**
	 * Used only together with a password; without a password it has no effect.
	 */
	private boolean passwordEncrypted = false;
	
	private static final String copyright =
    "(c) Copyright IBM Corporation 2001";

/**
* EndTag method called at the end of a DataSourceSpec tag.  This method allocates a
* a connection  object, a DBConnectionSpec object, and places it in the
* scope specified by the user.
* <br><br>
* @return The int value indicating that processing is complete
* @exception JspException thrown on errors processing the tag
*/
public int doEndTag() throws JspException {
	DBConnectionSpec connectionSpec = null;
	
	// A new connection spec is built on every end tag, so repeated tags with one id replace the
	// earlier object.
	connectionSpec = new DBConnectionSpec();
	try {
		connectionSpec.setDataSourceName(dataSource);
		
		if (initialContextFactory != null)
			connectionSpec.setInitialContextFactory(initialContextFactory);
		if (providerURL != null)
			connectionSpec.setProviderUrl(providerURL);
		if (userid != null)
			connectionSpec.setUsername(userid);
		if (password != null)
			connectionSpec.setPassword(password, passwordEncrypted);
	}
	catch (SQLException e) {
		throw CommonUtils.createSqlTagException("DataSourceConnectionTag: ", e);
	}
	
	// set this in the default page context, then set it at the specified scope
	pageContext.setAttribute(getId(), connectionSpec);
	// findAttribute searches page scope first. The page copy therefore wins on this page even if
	// another object with the same id exists in request or session scope. With page scope, both
	// calls write the same entry.
	pageContext.setAttribute(getId(), connectionSpec, CommonUtils.getScopeIntValue(scope));

	return EVAL_PAGE;
}

/**
* StartTag method - not implemented for this class.
* <br><br>
* @return The int value indicating that processing is complete
* @exception JspException thrown on errors processing the tag
*/
public int doStartTag() throws JspException {
	// The body is skipped; all work happens in doEndTag from the attributes.
	return SKIP_BODY;
}

/**
* getDataSource method to return the dataSource attribute of this tag.
* <br><br>
* @return The String value corresponding to the dataSource attribute of this tag
*/
public String getDataSource() {
	return dataSource;
}

/**
* getInitialContextFactory method to return the initialContextFactory attribute of this tag.
* <br><br>
* @return The String value corresponding to the initialContextFactory attribute of this tag
*/
public String getInitialContextFactory() {
	return initialContextFactory;
}

/**
* getPassword method to return the password attribute of this tag.
* <br><br>
* @return The String value corresponding to the password attribute of this tag
*/
public String getPassword() {
	return password;
}

/**
* getProviderURL method to return the providerURL attribute value of this tag.
* <br><br>
* @return The String value corresponding to the providerURL attribute of this tag
*/
public String getProviderURL() {
	return providerURL;
}

/**
* getScope method to return the scope attribute of this tag.
* <br><br>
* @return The String value corresponding to the scope attribute of this tag
*/
public String getScope() {
	return scope;
}

/**
* getUserid method to return the userid attribute of this tag.
* <br><br>
* @return The String value corresponding to the userid attribute of this tag
*/
public String getUserid() {
	return userid;
}

/**
* isPasswordEncrypted method to return whether the password attribute value of this tag
* is encrypted.
* <br><br>
* @return The boolean value set by the user corresponding to the passwordEncrypted attribute of this tag
*/
public boolean isPasswordEncrypted() {
	return passwordEncrypted;
}

/**
* set method for the dataSource attribute of this tag.
* <br><br>
* @param dataSource The dataSource attribute of this tag
*/
public void setDataSource(String dataSource) {
	this.dataSource = dataSource;
}

/**
* set method for the initialContextFactory attribute of this tag.
* <br><br>
* @param initialContextFactory The initialContextFactory attribute
* of this tag
*/
public void setInitialContextFactory(String initialContextFactory) {
	this.initialContextFactory = initialContextFactory;
}

/**
* set method for the password attribute of this tag.
* <br><br>
* @param password The password attribute of this tag
*/
public void setPassword(String password) {
	this.password = password;
}

/**
* set method for the passwordEncrypted attribute of this tag.
* <br><br>
* @param passwordEncrypted The passwordEncrypted attribute of this tag
*/
public void setPasswordEncrypted(boolean passwordEncrypted) {
	this.passwordEncrypted = passwordEncrypted;
}

/**
* set method for the providerURL attribute of this tag.
* <br><br>
* @param providerURL The providerURL attribute of this tag
*/
public void setProviderURL(String providerURL) {
	this.providerURL = providerURL;
}

/**
* set method for the scope attribute of this tag.
* <br><br>
* @param scope The scope attribute of this tag
*/
public void setScope(String scope) {
	// Lowercased so that getScopeIntValue's case-sensitive match accepts "Session" or "REQUEST". A
	// null scope throws NullPointerException here.
	this.scope = scope.toLowerCase();
}

/**
* set method for the userid attribute of this tag.
* <br><br>
* @param userid The userid attribute of this tag
*/
public void setUserid(String userid) {
	this.userid = userid;
}

}
