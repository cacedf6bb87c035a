package com.ibm.db.jsptags;

import java.sql.ParameterMetaData;
import java.sql.Types;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/** Custom tag used to set a parameter in a
  * DBStatement object. To choose a specific parameter,
  * specify either position or parmName.
  * The tag must be nested directly in a statement tag.
  */
public class ParameterTag extends ParameterParent
{

private String type;

/**
 * "in" unless set; see getModeValue for how other values map.
 */
private String mode = "in";

private static final String copyright = "(c) Copyright Example Vendor 2001";

//Class looked up once for the instance check below
static Class statementParentClass;

/** Called by the container to invoke this tag.
  * Adds the parameter to the parent statement's parameter list. */
public int doEndTag() throws JspException
{
String nullToken = this.nullToken; // resolved locally: a pooled handler keeps its attribute fields
// Only the direct parent counts, so a Parameter tag wrapped in any other tag inside a statement
// tag is rejected.
Tag tg = getParent();

if (statementParentClass == null)
	{
    try { statementParentClass = Class.forName("com.ibm.db.jsptags.StatementParent"); }
    catch (ClassNotFoundException cnex) { throw new NoClassDefFoundError(cnex.getMessage()); }
	}
if (statementParentClass.isInstance(tg))
    {
    ((StatementParent)tg).getStatement();
    // Without its own null token, the parameter takes the parent statement's token.
    if (CommonUtils.NOTSET_STR.equals(nullToken)) nullToken = ((StatementParent)tg).getNullToken();
    // The spec is added to the parent's list and applied when the parent ends, so the values are
    // taken as they stand now.
    ParamSpec ps = new ParamSpec();
    ps.name = parmName;
    ps.position = position;
    ps.value = value;
    ps.valueSet = valueSet;
    ps.type = getTypeIntValue(type);
    ps.mode = getModeValue(mode);
    ps.nullToken = nullToken;
    ((StatementParent)tg).getParamList().add(ps);

    }//if parent is StatementParent

else
    {
     String msg = CommonUtils.getMessage(SQLTagMessages.wrongParameterTagParent);
    throw CommonUtils.createSqlTagException("ParemeterTag: "+msg,null);
    }
return EVAL_PAGE;
}// endTag

public String getMode()
{
return(mode);
}//getMode



public int getModeValue(String sMode)
{
if (sMode != null)
	{
	// Any value other than "in" or "inout" is treated as out, misspellings included; a null mode
	// is in.
	if (sMode.equals("in")) return ParameterMetaData.parameterModeIn;
	else if (sMode.equals("inout")) return ParameterMetaData.parameterModeInOut;
	else return ParameterMetaData.parameterModeOut;
	}//if
else return ParameterMetaData.parameterModeIn;
}//getModeValue



public String getType()
{
return(type);
}//getType

public int getTypeIntValue(String sType)
{
// Type names not listed stay 0, which is Types.NULL.
int valueType=0;
if (sType.equals("BIT"))  valueType=Types.BIT;
else if (sType.equals("TINYINT")) valueType=Types.TINYINT;
else if (sType.equals("SMALLINT"))valueType=Types.SMALLINT;
else if (sType.equals("INTEGER")) valueType=Types.INTEGER;
else if (sType.equals("BIGINT"))valueType=Types.BIGINT;
else if (sType.equals("FLOAT"))valueType=Types.FLOAT;
else if (sType.equals("REAL"))valueType=Types.REAL;
else if (sType.equals("DOUBLE"))valueType=Types.DOUBLE;
else if (sType.equals("NUMERIC"))valueType=Types.NUMERIC;
else if (sType.equals("DECIMAL")) valueType=Types.DECIMAL;
else if (sType.equals("CHAR")) valueType=Types.CHAR;
else if (sType.equals("VARCHAR")) valueType=Types.VARCHAR;
else if (sType.equals("LONGVARCHAR"))valueType=Types.LONGVARCHAR;
else if (sType.equals("DATE")) valueType=Types.DATE;
else if (sType.equals("TIME")) valueType=Types.TIME;
else if (sType.equals("TIMESTAMP")) valueType=Types.TIMESTAMP;
else if (sType.equals("BINARY")) valueType=Types.BINARY;
else if (sType.equals("VARBINARY")) valueType=Types.VARBINARY;
else if (sType.equals("LONGVARBINARY"))valueType=Types.LONGVARBINARY;
else if (sType.equals("DATALINK")) valueType=Types.DATALINK;

return valueType;
}//getTypeIntValue


public void setMode(String mode)
{
// Lower-cased so that "IN" and "InOut" match; a null mode throws NullPointerException.
this.mode = mode.toLowerCase();
}//setMode


public void setType(String type)
{
// Upper-cased so type names match in any case; a null type throws NullPointerException.
this.type = type.toUpperCase();
}//setType



}//ParameterTag
