/*
 * Shared base for statement tags, holding the connection, scope, trace, timeout, null-token and
 * batch settings, plus the paramList that nested parameter tags fill. processParamList turns that
 * list into bound parameters: it finds the named markers in the SQL text, gives each ParamSpec a
 * position, registers it in the statement's parameter metadata, sets the values, and checks that
 * every position the metadata reports has been covered. The select tag, for example, creates the
 * statement in doStartTag and calls processParamList at end before executing.
 */
package com.ibm.db.jsptags;

import com.ibm.db.beans.DBConnectionSpec;
import com.ibm.db.beans.DBException;
import com.ibm.db.beans.DBParameterMetaData;
import com.ibm.db.beans.DBStatement;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 *  This is the base class containing the common properties and methods of the statement tags.
 */
public class StatementParent extends TagSupport
{
   /**
    * Scope name used when publishing the statement; setScope lower-cases it.
    */
   private String scope = "page";
   private String connectionSpec;
   private DBConnectionSpec connSpecRef = null;
   private boolean trace = false;
   /**
    * Empty by default; subclasses pass it on to their statement.
    */
   protected String nullToken = "";
   protected DBStatement statement;
   /**
    * Holds ParamSpec entries in the order nested parameter tags added them; capacity grows by 10.
    */
   protected Vector paramList = new Vector(10, 10);
   /**
    * NOTSET leaves the statement's query timeout untouched.
    */
   private int timeOut = CommonUtils.NOTSET;
   /**
    * Enclosing batch tag, set from outside through setBatch; null when there is none.
    */
   private BatchTag batch;
   private final static String copyright = "(c) Copyright Acme Software 2001";

   protected BatchTag getBatch()
   {
      return batch;
   }

   public String getConnectionSpec()
   {
      return connectionSpec;
   }

   public DBConnectionSpec getConnectionSpecRef()
   {
      return connSpecRef;
   }

   public String getNullToken()
   {
      return nullToken;
   }

   public Vector getParamList()
   {
      return paramList;
   }

   /**
      Returns a Vector of the names of the named parameter markers (:name) in the given SQL text,
      skipping quoted text, or null if there are none.
     */
   protected static Vector getParamsFromSQL(String cmd)
   {
      Vector names = null;

      if (cmd == null)
        return null;

      int len = cmd.length();

      // Text between single or double quotes is skipped, so colons in literals are not treated as
      // markers. A doubled quote inside a literal is an escaped quote and keeps the literal open.
      boolean inSingle = false, inDouble = false;
      boolean inMark = false;
      int markStart = 0;
      for (int i = 0; i < len; i++)
      {
         char c = cmd.charAt(i);
         if (inSingle)
         {
            if (c == '\'')
            {
               // Trace for "A = :a AND B = 'x:y'": the colon before a starts a marker, the
               // following space ends it and adds "a", and the colon inside quotes is ignored,
               // giving [a].
               if (i == len - 1)
                  inSingle = false;
               else if (cmd.charAt(i + 1) == '\'')
                  ++i;
               else
                  inSingle = false;
            }
         }
         else if (inDouble)
         {
            if (c == '\"')
            {
               if (i == len - 1)
                  inDouble = false;
               else if (cmd.charAt(i + 1) == '\"')
                  ++i;
               else
                  inDouble = false;
            }
         }
         else if (inMark)
         {
            // A marker ends at a space, comma, closing parenthesis, vertical bar or line break,
            // and its name is the text after the colon up to that character. Other characters,
            // such as '=' or a tab, stay part of the name.
            if ((c == ' ') || (c == ',') || (c == ')') ||
                       (c == '|') || (c == '\n') || (c == '\r'))
            {
               inMark = false;
               if (names == null)
                  names=new Vector(10);
               names.add(cmd.substring(markStart+1,i));
            }
         }
         else
         {
            if (c == '\'')
               inSingle = true;
            else if (c == '\"')
               inDouble = true;
            else if (c == ':')
            {
               inMark = true;
               markStart = i;
            }
         }
      }
      // A marker running to the end of the text, as in "... = :id", is added here as "id".
      if (inMark)
      {
        if (names == null)
          names=new Vector(10);
        names.add(cmd.substring(markStart+1, len));
      }

      // Returns null, not an empty Vector, when no markers were found.
      return names;
    }

    public String getScope()
    {
       return scope;
    }

    public DBStatement getStatement()
    {
       return statement;
    }

    public int getTimeOut()
    {
       return timeOut;
    }

    public boolean isTrace()
    {
       return trace;
    }

    /**
     * Does nothing when paramList is empty, so a statement with markers but no parameter tags is
     * not checked here.
     */
    public void processParamList() throws JspException
    {
       if (!paramList.isEmpty())
       {
          // namedVec lists marker names in SQL order, so a named ParamSpec takes its position from
          // the first match. For example, with markers :a and :b, b gets position 2.
          Vector namedVec = getParamsFromSQL(statement.getCommand());
          try{
             int i, j;
             DBParameterMetaData pmd = statement.getParameterMetaData();

             // do initial parm setup ...
             int vecSize = paramList.size();
             for (i = 1; i <= vecSize; i++)
             {
                ParamSpec ps = (ParamSpec)paramList.get(i-1);
                // Unnamed specs are named after their position. Named specs without a match keep
                // their preset position, and if that is NOTSET the noPosition error is thrown.
                if (ps.name == null)
                   ps.name = new Integer(ps.position).toString();
                else
                {
                   if (namedVec != null)
                   {
                      for (j = 0; j <= namedVec.size() - 1; j++)
                      {
                         if (ps.name.equals(namedVec.get(j)))
                         {
                            ps.position = j + 1;
                            break;
                         }
                      }
                   }
                }
                if (ps.position == CommonUtils.NOTSET)
                {
                   Object objs[] = {ps.name};
                   throw CommonUtils.createSqlTagException(CommonUtils.determineTagName(this)+": "+CommonUtils.getMessage(SQLTagMessages.noPosition, objs), null);
                }
                try{
                   pmd.setParameter(ps.position,ps.name,ps.mode,ps.type,null);
                }
                catch(DBException e)
                {
                   // Error code 303 from setParameter is reported as a duplicate parameter number.
                   if (e.getErrorCode() == 303)
                   {
                      Object objs[] = {(new Integer(ps.position)).toString()};
                      throw CommonUtils.createSqlTagException(CommonUtils.determineTagName(this)+": "+CommonUtils.getMessage(SQLTagMessages.dupParm, objs), null);
                   }
                   throw e;
                }
             }
             // Holds one flag per parameter position the metadata reports. A slot is marked when a
             // value is set or when the parameter is output-only.
             boolean parmSet[] = new boolean[pmd.getParameterCount()];

             // Now go thru Vec and set the parameter values
             for (i = 1; i <= vecSize; i++)
             {
                ParamSpec ps = (ParamSpec)paramList.get(i-1);
                if (ps.valueSet)
                {
                   // Output parameters cannot take a value. The error message carries i, the
                   // spec's place in paramList counted from 1.
                   if (ps.mode == ParameterMetaData.parameterModeOut) // if parameter is set and mode is out then error
                   {
                      Object objs[] = {(new Integer(i)).toString()};
                      throw CommonUtils.createSqlTagException(CommonUtils.determineTagName(this)+": "+CommonUtils.getMessage(SQLTagMessages.outParam, objs), null);
                   }
                   CommonUtils.setParameterValue(statement, ps.position, ps.value, ps.nullToken);
                   parmSet[ps.position-1]=true;
                }
                else if (ps.mode == ParameterMetaData.parameterModeOut)
                   parmSet[ps.position-1]=true;
             }

             // Any position left unmarked (neither given a value nor output-only) fails with noDef
             // naming that position.
             for (i = 1; i <= parmSet.length; i++)
             {
                if (!parmSet[i-1])
                {
                   Object objs[] = {(new Integer(i)).toString()};
                   throw CommonUtils.createSqlTagException(CommonUtils.determineTagName(this)+": "+CommonUtils.getMessage(SQLTagMessages.noDef, objs), null);
                }
             }
          }
          catch (SQLException e)
          {
             // Other SQLExceptions are wrapped with the tag name into the tag exception.
             throw CommonUtils.createSqlTagException(CommonUtils.determineTagName(this)+": ", e);
          }
       }
   }

   protected void setBatch(BatchTag batch)
   {
      this.batch = batch;
   }

   public void setConnectionSpec(String connectionSpec)
   {
      this.connectionSpec = connectionSpec;
   }

   public void setConnectionSpecRef(DBConnectionSpec connectionSpecRef)
   {
      connSpecRef = connectionSpecRef;
   }

   public void setNullToken(String token)
   {
      nullToken = token;
   }

   public void setParamList(Vector paramList)
   {
      this.paramList = paramList;
   }

   public void setScope(String scope)
   {
      // The scope name is stored lower-cased; a null scope throws NullPointerException.
      this.scope = scope.toLowerCase();
   }

   public void setStatement(DBStatement statement)
   {
      this.statement= statement;
   }

   public void setTimeOut(int timeOut)
   {
      this.timeOut= timeOut;
   }

   public void setTrace(boolean trace)
   {
      this.trace = trace;
   }
}
