package com.ibm.db.jsptags;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
* Class used to achieve scripting variable access to values in the session, page or
* request scopes.  Any access to a JSP variable is done using a Java expression
* of the form <%= name   %>, where name is the id given in the custom tag definition.
* <br><br>
*/
public class DriverManagerSpecTEI extends TagExtraInfo {

	private static final String copyright =
    "(c) Copyright IBM Corporation 2001";

    static Class dbConnectionSpecClass;

/**
* Method used to create the connection spec scripting variable, named by the id attribute.
* <br><br>
* @param data The tag data passed into this TagExtraInfo
* @return VariableInfo[] The information about the scripting variable
*/
public VariableInfo[] getVariableInfo(TagData data) {
   // get the id attribute
   String id = data.getId();
   Class tagClass;
   
   // create the variable names
   tagClass = dbConnectionSpecClass;
   if (tagClass == null) {
   	   try {
   	   	   tagClass = Class.forName("com.ibm.db.beans.DBConnectionSpec");
   	   }
   	   catch (ClassNotFoundException e) {
   	   	   throw new NoClassDefFoundError(e.getMessage());
   	   }
   	   dbConnectionSpecClass = tagClass;
   }
   String connectionSpecObject = tagClass.getName();
   
   // true declares a new variable typed with the fully qualified class name. AT_END makes it
   // visible only after the end tag, which matches doEndTag storing the attribute.
   VariableInfo vInfo = new VariableInfo(id, connectionSpecObject, true, VariableInfo.AT_END);

   return new VariableInfo[] {vInfo};
}

/**
* Method used to validate the scope value set by the user.
* <br><br>
* @param tagData The tag data passed into this TagExtraInfo
* @return boolean Valid or not
*/
public boolean isValid(TagData tagData) {
	boolean valid = true;
	
	// validate the scope value
	Object scopeAttr = tagData.getAttribute("scope");
	// A request-time scope is unknown at translation time, so only literal values are checked. A
	// missing scope is valid and defaults to page. Lowercasing matches what setScope does at run
	// time.
	if (scopeAttr != null && scopeAttr != TagData.REQUEST_TIME_VALUE) {
		String scope = ((String)scopeAttr).toLowerCase();
		if (!scope.equals(CommonUtils.PAGE) && !scope.equals(CommonUtils.REQUEST) && !scope.equals(CommonUtils.SESSION)) {
			valid = false;
		}
	}

	return valid;
}

}
