/*
 * Tells the JSP translator that a select reference tag declares a scripting variable, named by its
 * name attribute and typed as DBSelect, which becomes available after the end tag.
 */
package com.ibm.db.jsptags;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 *  TagExtraInfo class for SelectRefTag.
 */

public class SelectRefTEI extends TagExtraInfo
{
   private final static String copyright = "(c) Copyright Acme Software 2001";


   public VariableInfo[] getVariableInfo(TagData tagData)
   {
      String varName = tagData.getAttributeString("name");
      String className = (selectClass == null ? (selectClass=forName("com.ibm.db.beans.DBSelect")):selectClass).getName();
      // true declares a new variable, and AT_END makes it visible only after the tag closes,
      // matching the attribute SelectRefTag stores in doEndTag.
      VariableInfo varInfo = new VariableInfo(varName, className, true, VariableInfo.AT_END);
      VariableInfo[] varInfoArray = {varInfo};
      return varInfoArray;
   }

   /**
    * Class object for DBSelect, resolved on the first call and then reused.
    */
   static Class selectClass;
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
