/*
 * Looks up an existing select object by the name attribute when the tag ends and republishes it as
 * a page-scope attribute under that same name, which the companion extra-info class exposes as a
 * scripting variable.
 */
package com.ibm.db.jsptags;

import com.ibm.db.beans.DBSelect;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 *  Class for select reference tag.
 */

public class SelectRefTag extends TagSupport
{
   private String name;
   private final static String copyright = "(c) Copyright Acme Software 2001";

   public int doEndTag() throws JspException
   {
      // Lookup and its error reporting are left to CommonUtils.findSelectObject.
      DBSelect select = CommonUtils.findSelectObject(name, this, pageContext);
      pageContext.setAttribute(name, select);
      return EVAL_PAGE;
   }

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

}
