/*
 * Checks set column tag attributes at translation time: index and colName may not both be given,
 * and a literal index or row must parse as a non-negative integer.
 */
package com.ibm.db.jsptags;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;

/**
 *  TagExtraInfo class for SetColumnTag.
 */

public class SetColumnTEI extends TagExtraInfo
{
   private final static String copyright = "(c) Copyright Acme Software 2001";

   public boolean isValid(TagData tagData)
   {
      boolean valid = true;
      Object index = tagData.getAttribute("index");
      Object colName = tagData.getAttribute("colName");
      if (index != null && colName != null)
         valid = false;

      // Request-time expressions are skipped because their value is unknown here. For example,
      // index="-1" or "abc" fails, while "0" passes.
      if (index != null && index != TagData.REQUEST_TIME_VALUE)
      {
         try{
            int i = (new Integer((String)index)).intValue();
            if (i < 0)
               valid = false;
         }
         catch(Exception e)
         {
            valid = false;
         }
      }

      // Applies the same non-negative integer check to row.
      Object row = tagData.getAttribute("row");
      if (row != null && row != TagData.REQUEST_TIME_VALUE)
      {
         try{
            int i = (new Integer((String)row)).intValue();
            if (i < 0)
               valid = false;
         }
         catch(Exception e)
         {
            valid = false;
         }
      }
      return valid;
   }
}
