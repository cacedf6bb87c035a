package com.ibm.db.jsptags;

import com.ibm.db.beans.DBConnectionSpec;
import com.ibm.db.beans.DBSelect;
import com.ibm.db.beans.DBStatement;

import java.sql.SQLException;
import java.text.MessageFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
* Class to hold common utility routines used in the sql tag classes.  Since
* access to the database is required, this class is in the tags package,
* rather than beans.
* <br><br>
*/
public class CommonUtils {
	
	// public constants
	public static final int NOTSET = -9;
	/**
	 * Markers start with '&' and are matched case-insensitively in setParameterValue, so "&NULL"
	 * and "&null" mean the same.
	 */
	public static final String NOTSET_STR = "&notset";
	public static final String EMPTY = "&empty";
	public static final String NULL = "&null";
	public static final String PAGE = "page";
	public static final String REQUEST = "request";
	public static final String SESSION = "session";
	
	private static final String copyright =
    "(c) Copyright IBM Corporation 2001";
    
    // commonly used class objects
    static Class procedureCallTagClass;
    /**
     * Class objects loaded lazily by the methods below and stored here for reuse. Each field stays
     * null until its first use. A concurrent first use only loads the same class again and stores
     * it again.
     */
    static Class selectTagClass;
    static Class modifyTagClass;
    static Class batchTagClass;
    static Class parameterTagClass;
    static Class procedureCallRefTagClass;
    static Class selectRefTagClass;
    static Class repeatTagClass;
    static Class updateRowTagClass;
    static Class insertRowTagClass;
    static Class deleteRowTagClass;
    static Class statementParentClass;
    static Class dbConnectionSpecClass;
    static Class dbSelectClass;
    static Class dbStatementClass;
    static Class stringClass;
    
/**
* Protected constructor used to create a SqlTagException object and add
* information to the exception string.  These parameters provide the
* location in the program where the exception occurred and a descriptive
* error message.
* <br><br>
* @param message The descriptive error message
* @param e The general exception object
* @return The SqlTagException object created with a combined error message
*/
protected static SqlTagException createSqlTagException(String message, Exception e) {
	// The cause's text is appended with no separator, so callers end the prefix with ": ". A cause
	// with no message contributes its toString(), which includes the exception class name. A null
	// cause leaves the prefix alone.
	String newMessage = message;
	
	if (e != null) {
		if (e.getMessage() != null)
			newMessage += e.getMessage();
		else
			newMessage += e.toString();
	}
	
	return new SqlTagException(newMessage, e);
}

/**
* Protected constructor used to create a SqlTagException object and add
* information to the exception string.  These parameters provide the
* location in the program where the exception occurred and a descriptive
* error message.
* <br><br>
* @param message The descriptive error message
* @param e The SQLException object
* @return The SqlTagException object created with a combined error message
*/
protected static SqlTagException createSqlTagException(String message, SQLException e) {
	// Calls that pass a literal null as the cause bind to this overload, because Java picks the
	// more specific SQLException parameter over Exception.
	String newMessage = message;
	
	if (e != null)
		newMessage += e.getMessage();
	
	return new SqlTagException(newMessage, e);
}

/**
* Protected method used to determine the actual sql tag that called this method.
* This information is used in exception processing, to identify the tag
* that caused the exception.
* <br><br>
* @param tag The current sql tag at the time the exception occurred
* @return A String representing the true tag that called this method
*/
protected static String determineTagName(TagSupport tag) {
	// Checks run in this order and the first match wins. A tag that is an instance of several of
	// these classes reports the earliest one. An unlisted tag gives "", so callers' messages then
	// begin with ": ".
	Class tagClass;
	
	// determine whether the tag is a ProcedureCall, select, modify or Batch tag
	tagClass = procedureCallTagClass;
	if (tagClass == null) {
		try {
			// Each class is loaded once and cached. A missing class becomes NoClassDefFoundError,
			// an Error that a JspException handler does not catch.
			tagClass = Class.forName("com.ibm.db.jsptags.ProcedureCallTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		procedureCallTagClass = tagClass;
	}
	if (tagClass.isInstance(tag)) {
		return "ProcedureCallTag";
	}
	
	tagClass = selectTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.SelectTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		selectTagClass = tagClass;
	}
	if (tagClass.isInstance(tag)) {
		return "SelectTag";
	}
		
	tagClass = modifyTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.ModifyTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		modifyTagClass = tagClass;
	}
	if (tagClass.isInstance(tag)) {
		return "ModifyTag";
	}
	
	tagClass = batchTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.BatchTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		batchTagClass = tagClass;
	}
	if (tagClass.isInstance(tag)) {
		return "BatchTag";
	}
	
	// if it is none of the above, then it is a parameter or repeat tag
	
	tagClass = parameterTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.ParameterTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		parameterTagClass = tagClass;
	}	
	if (tagClass.isInstance(tag)) {
		return "ParameterTag";
	}
	
	tagClass = procedureCallRefTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.ProcedureCallRefTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		procedureCallRefTagClass = tagClass;
	}
	if (tagClass.isInstance(tag)) {
		return "ProcedureCallRefTag";
	}
	
	tagClass = selectRefTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.SelectRefTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		selectRefTagClass = tagClass;
	}
	if (tagClass.isInstance(tag)) {
		return "SelectRefTag";
	}
	
	tagClass = repeatTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.RepeatTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		repeatTagClass = tagClass;
	}
	if (tagClass.isInstance(tag)) {
		return "RepeatTag";
	}
	
	tagClass = updateRowTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.UpdateRowTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		updateRowTagClass = tagClass;
	}
	if (tagClass.isInstance(tag)) {
		return "UpdateRowTag";
	}
	
	tagClass = insertRowTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.InsertRowTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		insertRowTagClass = tagClass;
	}
	if (tagClass.isInstance(tag)) {
		return "InsertRowTag";
	}
	
	tagClass = deleteRowTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.DeleteRowTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		deleteRowTagClass = tagClass;
	}
	if (tagClass.isInstance(tag)) {
		return "DeleteRowTag";
	}
	
	// if we get to this point, it isn't a tag that we expect to get an exception
	// with, so just return a empty string
	return "";
}

/**
* Method that locates the connection object created by a DataSourceConnectionTag
* or a DriverManagerConnectionTag
* by looking first for it in the page scope, then request scope and finally
* session scope until a connection object having the specified id
* is found or until all scopes have been searched without finding a connection
* object.  If the name specified is null, then this object was embedded within
* a BatchTag and an additional reference to this tag is done to find the
* connection object.
* <br><br>
* @param name The name of the connection object which was declared in a
*             DataSourceConnectionTag or a DriverManagerConnectionTag object
* @param tag The sql tag requesting the lookup of the connection object
* @param pageContext The JSP PageContext object associated with this page
* @return The DBConnectionSpec connection object
* @exception JspException thrown on errors processing the tag
*/
public static DBConnectionSpec findConnectionSpecObject(String name, TagSupport tag, PageContext pageContext) throws JspException {
	// The name and the batch exclude each other. Without a name, the connection must come from an
	// enclosing BatchTag. With a name, the tag must not be inside a batch, so every statement in a
	// batch uses the batch's connection.
	DBConnectionSpec connection = null;
	Object found = null;
	Class tagClass;
	
	tagClass = batchTagClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("com.ibm.db.jsptags.BatchTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		batchTagClass = tagClass;
	}
	// Finds the nearest enclosing BatchTag, or null when there is none. It is looked up before the
	// name check because both branches depend on it.
	BatchTag batch = (BatchTag)TagSupport.findAncestorWithClass(tag, tagClass);
	
	if (name == null) {
		if (batch == null)
			throw createSqlTagException(determineTagName(tag) + ": " + getMessage(SQLTagMessages.noConnection), null);
			
		connection = batch.getConnectionSpecRef();
		
		tagClass = statementParentClass;
		if (tagClass == null) {
			try {
				tagClass = Class.forName("com.ibm.db.jsptags.StatementParent");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			statementParentClass = tagClass;
		}
		// Only StatementParent tags are linked to the batch; other tags receive just its
		// connection.
		if (tagClass.isInstance(tag)) {
			((StatementParent)tag).setBatch(batch);
		}
	}
	else {
		if (batch != null)
			throw createSqlTagException(determineTagName(tag) + ": " + getMessage(SQLTagMessages.noConnInBatch), null);
		
		// findAttribute searches page, request, session and application scope in that order and
		// returns the first match.
		found = pageContext.findAttribute(name);
		
		if (found == null)
			throw createSqlTagException(determineTagName(tag) + ": " + getMessage(SQLTagMessages.notFind, new Object[]{name}), null);
		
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
		
		// An attribute of the wrong type gets its own message, separate from the missing-name
		// message.
		if (!tagClass.isInstance(found))
			throw createSqlTagException(determineTagName(tag) + ": " + getMessage(SQLTagMessages.notConnection, new Object[]{name}), null);

		connection = (DBConnectionSpec)found;
	}
	
	return connection;
}

/**
* Method that locates the select object created by a SelectTag or a SelectRefTag
* by looking first for it in the page scope, then request scope and finally
* session scope until a select object having the specified id
* is found or until all scopes have been searched without finding a SelectTag object.
* <br><br>
* @param name The name of the select object which was declared in a SelectTag or a SelectRefTag object
* @param tag The TagSupport tag requesting the resolution of the name
* @param pageContext The JSP PageContext object associated with this page
* @return The DBSelect object, if one was found
* @exception JspException thrown on errors processing the tag
*/
public static DBSelect findSelectObject(String name, TagSupport tag, PageContext pageContext) throws JspException {
   DBSelect select = null;
   Object found = null;
   Class tagClass;
   
   // The name must not be null. resolveName calls this only with a non-null name. The method
   // either returns a DBSelect or throws; it never returns null.
   found = pageContext.findAttribute(name);
   if (found != null) {
   	  tagClass = dbSelectClass;
   	  if (tagClass == null) {
   	  	try {
   	  		tagClass = Class.forName("com.ibm.db.beans.DBSelect");
   	  	}
   	  	catch (ClassNotFoundException e) {
   	  		throw new NoClassDefFoundError(e.getMessage());
   	  	}
   	  	dbSelectClass = tagClass;
   	  }
   	  if (tagClass.isInstance(found)) {
         select = (DBSelect)found;
   	  }
   	  else {
   	  	throw createSqlTagException(determineTagName(tag) + ": " + getMessage(SQLTagMessages.notSelect, new Object[]{name}), null);
   	  }
   }
   else {
   	  throw createSqlTagException(determineTagName(tag) + ": " + getMessage(SQLTagMessages.notFind, new Object[]{name}), null);
   }
   
   return select;
}

/**
* Method that locates the statement object created by a SelectTag or a SelectRefTag,
* ModifyTag or ProcedureCallTag or a ModifyRefTag or ProcedureCallRefTag
* by looking first for it in the page scope, then request scope and finally
* session scope until a statement object having the specified id
* is found or until all scopes have been searched without finding a StatementTag object.
* <br><br>
* @param name The name of the statement object which was declared in a statement object
* @param tag The TagSupport tag requesting the resolution of the name
* @param pageContext The JSP PageContext object associated with this page
* @return The DBStatement object, if one was found
* @exception JspException thrown on errors processing the tag
*/
public static DBStatement findStatementObject(String name, TagSupport tag, PageContext pageContext) throws JspException {
   DBStatement statement = null;
   Object found = null;
   Class tagClass;
   
   // Same contract as findSelectObject: a non-null name, and it throws rather than returning null.
   found = pageContext.findAttribute(name);
   if (found != null) {
   	  tagClass = dbStatementClass;
   	  if (tagClass == null) {
   	  	try {
   	  		tagClass = Class.forName("com.ibm.db.beans.DBStatement");
   	  	}
   	  	catch (ClassNotFoundException e) {
   	  		throw new NoClassDefFoundError(e.getMessage());
   	  	}
   	  	dbStatementClass = tagClass;
   	  }
   	  if (tagClass.isInstance(found)) {
         statement = (DBStatement)found;
   	  }
   	  else {
   	  	throw createSqlTagException(determineTagName(tag) + ": " + getMessage(SQLTagMessages.notStatement, new Object[]{name}), null);
   	  }
   }
   else {
   	  throw createSqlTagException(determineTagName(tag) + ": " + getMessage(SQLTagMessages.notFind, new Object[]{name}), null);
   }
   
   return statement;
}

/**
* Method to convert a String boolean attribute value to a true boolean value.
* <br><br>
* @param s the String representation of the boolean attribute
* @return The true boolean value of the attribute
*/
public static boolean getBooleanValue(String s) {
	// Only "true" in any case gives true. "yes", "1" or "" give false, and a null string throws
	// NullPointerException.
	boolean value = false;
	
	if (s.toLowerCase().equals("true")) {
		value = true;
	}
	
	return value;
}

/**
* Protected method to issue a call to get the text corresponding to a
* particular message id.
* <br><br>
* @param messageId The message id of the message to be retrieved
* @return The message identified by that message id
*/
protected static String getMessage(String messageId) {
	return SQLTagMessages.getText(messageId);
}

/**
* Protected method to issue a call to get the text corresponding to a
* particular message id, with the arguments substituted into it.
* <br><br>
* @param messageId The message id of the message to be retrieved
* @param arguments The values substituted into the message text
* @return The message identified by that message id
*/
protected static String getMessage(String messageId, Object[] arguments) {
	// MessageFormat fills {0}, {1} and so on from the arguments in order. A single quote in the
	// message text acts as a quote character rather than a literal.
	return MessageFormat.format(SQLTagMessages.getText(messageId), arguments);
}

/**
* The method to convert the name scope to a corresponding integer value.
* <br><br>
* @param scope The String scope attribute value
* @return The corresponding integer version of the scope attribute
*/
public static int getScopeIntValue(String scope) {
	// The match is case-sensitive, so callers lowercase the scope first. Any unrecognised value
	// falls back to page scope, and a null scope throws NullPointerException.
	int token;
	
	// map the scope value to an int value
	token = PageContext.PAGE_SCOPE;
	if (scope.equals(PAGE))
		token = PageContext.PAGE_SCOPE;
	else if (scope.equals(REQUEST))
		token = PageContext.REQUEST_SCOPE;
	else if (scope.equals(SESSION))
		token = PageContext.SESSION_SCOPE;
	
	return token;
}

/**
* Method used to resolve a specification of column over a repeat tag. Normally,
* the column position and/or column names need not be specified (defaults to the
* current indexing of the repeat column tag).  This method is used to resolve
* the true column index.
* <br><br>
* @param tag The TagSupport tag that requires the resolution of the column index
* @return The column index value, -9 if one cannot be determined
* @exception JspException thrown on errors processing the tag
*/
public static int resolveIndex(TagSupport tag) throws JspException {
	// Walks outward through nested RepeatTags, and the innermost one with over="columns" wins. In
	// a columns repeat inside a rows repeat, this returns the columns index while resolveRow
	// returns the rows index. With no match the result is NOTSET (-9).
	int index = NOTSET;
	Class repeatClass;
	
	repeatClass = repeatTagClass;
	if (repeatClass == null) {
		try {
			repeatClass = Class.forName("com.ibm.db.jsptags.RepeatTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		repeatTagClass = repeatClass;
	}
	RepeatTag repeat = (RepeatTag)TagSupport.findAncestorWithClass(tag, repeatClass);
	while (repeat != null) {
		if (repeat.getOver().equals("columns")) {
			index = repeat.getIndexValue();
			break;
		}
		// Searching from the current repeat moves one level out each pass. Searching from tag
		// again would find the same ancestor forever.
		repeat = (RepeatTag)TagSupport.findAncestorWithClass(repeat, repeatClass);
	}
	
	return index;
}

/**
* Method used to resolve the name of the DBSelect object associated with a
* repeat tag. Normally, this value does not need to be specified by the user
* ( defaults to the name of the most immediate repeat tag object). This method
* is used to resolve the true DBSelect name.
* <br><br>
* @param name The requested name of the DBSelect object
* @param tag The TagSupport tag that requires the name resolution
* @param pageContext The JSP PageContext object associated with this page
* @return The DBSelect object ascending the tag hierarchy
* @exception JspException thrown on errors processing the tag
*/
public static DBSelect resolveName(String name, TagSupport tag, PageContext pageContext) throws JspException {
	DBSelect select = null;
	Class repeatClass;
	
	// The innermost RepeatTag with a name attribute supplies the select. The loop stops at that
	// tag even if its value is null, and the exception below covers that case, so this method
	// never returns null.
	if (name == null) {
		repeatClass = repeatTagClass;
		if (repeatClass == null) {
			try {
				repeatClass = Class.forName("com.ibm.db.jsptags.RepeatTag");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			repeatTagClass = repeatClass;
		}
		RepeatTag repeat = (RepeatTag)TagSupport.findAncestorWithClass(tag, repeatClass);
		while (repeat != null) {
			if (repeat.getName() != null) {
				select = repeat.getNameValue();
				break;
			}
			repeat = (RepeatTag)TagSupport.findAncestorWithClass(repeat, repeatClass);
		}
		if (select == null) {
			throw createSqlTagException(determineTagName(tag) + ": " + getMessage(SQLTagMessages.cannotResolveSelect), null);
   		}
	}
	else {
		select = findSelectObject(name, tag, pageContext);
	}
	
	return select;
}

/**
* Method used to resolve the position of the parameter in a Statement tag. Normally,
* the parameter position need not be specified (defaults to the
* position determined by the repeat parameter tag).  If a different evaluation is
* performed in the repeating parameter tag and no name is presented, then
* this method is used to resolve the true parameter index.
* <br><br>
* @param tag The TagSupport tag that requires position resolution
* @return The parameter index value, -9 if one cannot be determined
* @exception JspException thrown on errors processing the tag
*/
public static int resolvePosition(TagSupport tag) throws JspException {
	// Same outward walk as resolveIndex, but it matches over="parameters".
	int position = NOTSET;
	Class repeatClass;
	
	repeatClass = repeatTagClass;
	if (repeatClass == null) {
		try {
			repeatClass = Class.forName("com.ibm.db.jsptags.RepeatTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		repeatTagClass = repeatClass;
	}
	RepeatTag repeat = (RepeatTag)TagSupport.findAncestorWithClass(tag, repeatClass);
	while (repeat != null) {
		if (repeat.getOver().equals("parameters")) {
			position = repeat.getIndexValue();
			break;
		}
		repeat = (RepeatTag)TagSupport.findAncestorWithClass(repeat, repeatClass);
	}
	
	return position;
}

/**
* Method used to resolve a specification of row over a repeat tag. Normally,
* the row position need not be specified (defaults to the
* current indexing of the repeat row tag).  This method is used to resolve
* the true row index.
* <br><br>
* @param tag The TagSupport tag that requires the resolution of the row index
* @return The row index value, -9 if one cannot be determined
* @exception JspException thrown on errors processing the tag
*/
public static int resolveRow(TagSupport tag) throws JspException {
	// Same outward walk as resolveIndex, but it matches over="rows".
	int row = NOTSET;
	Class repeatClass;
	
	repeatClass = repeatTagClass;
	if (repeatClass == null) {
		try {
			repeatClass = Class.forName("com.ibm.db.jsptags.RepeatTag");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		repeatTagClass = repeatClass;
	}
	RepeatTag repeat = (RepeatTag)TagSupport.findAncestorWithClass(tag, repeatClass);
	while (repeat != null) {
		if (repeat.getOver().equals("rows")) {
			row = repeat.getIndexValue();
			break;
		}
		repeat = (RepeatTag)TagSupport.findAncestorWithClass(repeat, repeatClass);
	}
	
	return row;
}

/**
* Method used to resolve the name of the StatementTag object associated with a
* nested parameter tag. Normally, this value does not need to be specified by the user
* ( defaults to the name of the most immediate repeat tag object). This method
* is used to resolve the true statement object name.
* <br><br>
* @param name The name of the DBStatement object, null if it hasn't been specified
* @param tag The TagSupport tag requesting the name resolution
* @param pageContext The JSP PageContext object of this page
* @return The DBStatement object corresponding to the specified or default name
* @exception JspException thrown on errors processing the tag
*/
public static DBStatement resolveStatementName(String name, TagSupport tag, PageContext pageContext) throws JspException {
	DBStatement statement = null;
	Class repeatClass;
	
	// Same resolution as resolveName, but it yields a DBStatement and never returns null.
	if (name == null) {
		repeatClass = repeatTagClass;
		if (repeatClass == null) {
			try {
				repeatClass = Class.forName("com.ibm.db.jsptags.RepeatTag");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			repeatTagClass = repeatClass;
		}
		RepeatTag repeat = (RepeatTag)TagSupport.findAncestorWithClass(tag, repeatClass);
		while (repeat != null) {
			if (repeat.getName() != null) {
				statement = repeat.getNameValue();
				break;
			}
			repeat = (RepeatTag)TagSupport.findAncestorWithClass(repeat, repeatClass);
		}
		if (statement == null) {
			throw createSqlTagException(determineTagName(tag) + ": " + getMessage(SQLTagMessages.cannotResolveStatement), null);
   		}
	}
	else {
		statement = findStatementObject(name, tag, pageContext);
	}
	
	return statement;
}

/**
* Method used to set the specified parameter value in the statement, this method
* handles the special substitution values.
* <br><br>
* @param  statement The DBStatement where the parameter will be set
* @param  index The index of the position to set the parameter
* @param  obj  The object containing the parameter value
* @param  originalValue  The string containing the original parameter value
* @return none
* @exception SQLException thrown on errors processing the tag
*/
protected static void setParameterValue(DBStatement statement, int index, Object obj, String originalValue) throws SQLException {
	// Non-String values, including null, are set unchanged. For Strings, "&empty" becomes "" and
	// "&null" becomes null. Then any null result, or one equal to originalValue, sets the
	// parameter to null; anything else is set from its string form. Example: "&EMPTY" with
	// originalValue "x" sets ""; "abc" with originalValue "abc" sets null.
	String newValue;
	Class tagClass;
	
	if (obj == null) {
		statement.setParameter(index, obj);
		return;
	}
	
	tagClass = stringClass;
	if (tagClass == null) {
		try {
			tagClass = Class.forName("java.lang.String");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		stringClass = tagClass;
	}
	if (!tagClass.isInstance(obj)) {
		statement.setParameter(index, obj);
		return;
	}
	
	newValue = (String)obj;
	
	// The length check guards substring(0, 1) on an empty string. An empty string is not a marker
	// and goes straight to the comparison below.
	if (newValue.length() > 0) {
		if (newValue.substring(0, 1).equals("&")) {
			// "&empty" has six characters and "&null" five, so the length picks the single marker
			// a string could be before it is lowercased.
			if (newValue.length() == EMPTY.length()) {
				if (newValue.toLowerCase().equals(EMPTY)) {
					newValue = "";
				}
	   		}
	   		else if (newValue.length() == NULL.length()) {
				if (newValue.toLowerCase().equals(NULL)) {
					newValue = null;
				}
			}
		}
	}
	
	if (newValue != null && !newValue.equals(originalValue)) {
		// values are different, so the JSP value overrides the current object, just set
		// the value from the string format
		statement.setParameterFromString(index, newValue);
	}
	else {
		// a null value was requested or the String equals the original value,
		// so the parameter is set to null
		statement.setParameter(index, null);
	}
}

}
