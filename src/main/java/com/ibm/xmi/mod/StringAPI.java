/*
 * Runs model commands given as one text line and returns each result as text. execute splits the
 * line with getWords and picks a handler by its first token. Each handler checks the argument
 * count, turns tokens into ids through getId and into metamodel constructs through the
 * MetamodelManager, calls the ModelAPI, and formats the reply with printVector or printException.
 * Failures come back as strings starting with "Error:" instead of as exceptions. The lastId field
 * carries an id from one call to the next, so setLabel, setUUID and setUUIDREF only work after a
 * call that stored an id.
 */
package com.ibm.xmi.mod;

import java.util.Enumeration;
import java.util.Vector;

/**
  * <p>This class provides a String-based method interface to the API.</p>
  *
  */

class StringAPI
{
   private static final String copyright = 
     "Licensed Materials-Property of Example Corp\n" +
     "(C) Copyright Example Corp. 1999, 2000-All Rights Reserved.\n" +
     "US Government Users Restricted Rights-Use, duplication or disclosure\n" +
     "restricted by GSA ADP Schedule Contract with Example Corp.";

   /**
    * Every command handler sends its model work to this API; the constructor sets it once.
    */
   private ModelAPI           api;
   /**
    * Resolves construct names such as link, type and property tokens; taken from api in the
    * constructor.
    */
   private MetamodelManager   mm;
   /**
    * Set commands turn a value token equal to this keyword into a Java null, and setLabel, setUUID
    * and setUUIDREF then return null.
    */
   private final String       NULL = "UMLAPI.null"; // keyword for "null"
   /**
    * Tokens with this prefix are never looked up as metamodel constructs, so they stay plain
    * strings; executeGet strips it to get a tag type.
    */
   private final String       STRING_PREFIX = "String.";
                              
   /**
    * Set by a type add, a non-null create and getSession, and replaced by the id argument of
    * getHref, getUUID, getUUIDREF and isLoaded. An id argument that does not resolve sets it to
    * null. It is read by those getters when no argument is given and by setLabel, setUUID and
    * setUUIDREF.
    */
   private Id                 lastId = null;    // last id object used

   /**
     * <p>Constructor -- Stores the given API and its metamodel manager.
     *
     * @param api the UMLAPI that this class will use.</p>
     */

   protected StringAPI(ModelAPI api)
   {
      // The manager is taken once here, so every construct lookup uses the manager this API had at
      // construction.
      this.api = api;
      mm = api.getMetamodelManager();
   }

   /**
     * <p>Private.
     */ 

   private void assembleCriteria(Vector criteria, String[] tokens)
   {
      // Loop (dup code)
      for (int i = 3; i < tokens.length - 1; i++)
      {
         // The scan starts at index 3, after command, id and type, and stops before the last
         // token, which executeGetType has already read as the includeSubTypes flag.
         Object property = null;
         if (!tokens[i].startsWith(STRING_PREFIX))
         {
            // A prefixed token skips lookup, so it is stored as a plain string criterion further
            // down.
            property = mm.getMMConstruct(tokens[i]);
         }
         if (property != null && property instanceof ModelProperty)
         {
            // A property is followed by its value as a raw string. Example: tokens "get a1 T P v
            // true", with P a property, give criteria [P, "v"] and the loop index skips past "v".
            criteria.addElement((ModelProperty)property);
            // The value is taken only if it is not the final flag token, so a property right
            // before the flag gets no value.
            if (i + 1 < tokens.length - 1)
            {
               criteria.addElement(tokens[++i]);
            }
         }
         else
         {
            Object link = null;
            if (!tokens[i].startsWith(STRING_PREFIX))
            {
               // Same lookup as above; it runs again because the first result was not a property.
               link = mm.getMMConstruct(tokens[i]);
            }
            if (link != null && link instanceof ModelLink)
            {
               criteria.addElement((ModelLink)link);
               if (i + 1 < tokens.length - 1)
               {
                  i++;
                  // The link's target is stored as an Id when the token resolves, either directly
                  // or by a unique label. Otherwise it is stored as the raw string.
                  Id id = getId(tokens[i]);
                  if (id != null)
                  {
                     criteria.addElement(id);
                  }
                  else 
                  {
                     criteria.addElement(tokens[i]);
                  }
               }
            }
            else
            {
               // Anything that is neither a property nor a link, including prefixed tokens, is
               // passed through as a string criterion.
               criteria.addElement(tokens[i]);
            }
         }
      } // end loop
   } 

   /**
     * <p>The method is a single-string method interface.  It allows
     * a method call to be passed as a string, and returns the
     * evaluated method as a string as well.  Note that not all
     * methods are supported.</p>
     *
     * @param message a UMLAPI method call, followed by parameters delimited
     *                by spaces.
     *
     * @return a String representation of the result of the method
     *         invocation
     */

   public String execute(String message)
   {
      // A null message returns null and not an error string.
      if (message == null)
         return null;

      // getWords returns null for a blank line or one with no tokens, so tokens[0] below is always
      // present.
      String[] tokens = getWords(message);

      if (tokens == null)
         return null;

      // The command name must match exactly, case included; only delete also has a short form,
      // "del".
      if (tokens[0].equals("add"))
         return executeAdd(tokens);

      if (tokens[0].equals("create"))
         return executeCreate(tokens);

      if (tokens[0].equals("delete") || tokens[0].equals("del"))
         return executeDelete(tokens);
         
      if (tokens[0].equals("get"))
         return executeGet(tokens);

      if (tokens[0].equals("getFilePath"))
         return executeGetFilePath(tokens);

      if (tokens[0].equals("getHref"))
         return executeGetHref(tokens);

      if (tokens[0].equals("getLinks"))
         return executeGetLinks(tokens);

      if (tokens[0].equals("getLoadIds"))
         return executeGetLoadIds(tokens);

      if (tokens[0].equals("getProperties"))
         return executeGetProperties(tokens);

      if (tokens[0].equals("getSession"))
         return executeGetSession(tokens);

      if (tokens[0].equals("getSets"))
         return executeGetSets(tokens);

      if (tokens[0].equals("getTags"))
         return executeGetTags(tokens);

      if (tokens[0].equals("getUUID"))
         return executeGetUUID(tokens);

      if (tokens[0].equals("getUUIDREF"))
         return executeGetUUIDREF(tokens);

      if (tokens[0].equals("isLoaded"))
         return executeIsLoaded(tokens);

      if (tokens[0].equals("load"))
         return executeLoad(tokens);

      if (tokens[0].equals("save"))
         return executeSave(tokens);

      if (tokens[0].equals("set"))
         return executeSet(tokens);

      if (tokens[0].equals("setDemandLoad"))
         return executeSetDemandLoad(tokens);

      if (tokens[0].equals("setFilePath"))
         return executeSetFilePath(tokens);

      if (tokens[0].equals("setLabel"))
         return executeSetLabel(tokens);

      if (tokens[0].equals("setLog"))
         return executeSetLog(tokens);

      if (tokens[0].equals("setUUID"))
         return executeSetUUID(tokens);

      if (tokens[0].equals("setUUIDREF"))
         return executeSetUUIDREF(tokens);

      if (tokens[0].equals("setSaveMemory"))
         return executeSetSaveMemory(tokens);

      // Reached only when no command name matched.
      return "Error:  Illegal method name";
   }
   
   /**
     * Executes add() 
     */ 

   private String executeAdd(String[] tokens)
   {
      String label = null;
      boolean demandLoad = true;

      // Needs at least the command, the parent id and a construct.
      if (tokens.length < 3)
         return "Error:  Null parameter exception";

      // Id1 should be an id
      Id id1 = getId(tokens[1]);
      if (id1 == null)
         return "Error:  Bad Id exception -- id: '" + tokens[1] + "'";

      // Construct should be a type or link
      Object construct = null;
      // A prefixed token leaves construct null, so it is reported as an illegal construct.
      if (!tokens[2].startsWith(STRING_PREFIX))
      {
         construct = mm.getMMConstruct(tokens[2]);
      }
      if (construct == null)
         return "Error:  Illegal metamodel construct: '" + 
                tokens[2] + "'";

      // If it's a link, it requires one additional parameter --
      // Branch off
      if (construct instanceof ModelLink)
         return executeAddLink(id1, (ModelLink)construct, tokens);
      else if (!(construct instanceof ModelType))
         return "Error:  Not a type or link: '" + tokens[2] + "'";

      ModelType type = (ModelType)construct;

      // The optional label is tokens[3] and the optional demand-load flag is tokens[4], which
      // defaults to true; tokens after index 4 are ignored.
      if (tokens.length > 3)
         label = tokens[3];         

      if (tokens.length > 4)
      {
         if (tokens[4].equals("false"))
            demandLoad = false;
         else if (tokens[4].equals("true"))
            demandLoad = true;
         else
            return "Error:  Illegal boolean value: '" + 
                   tokens[4] + "'";
      }

      // Add
      try
      {
         // Only this type branch updates lastId; a link add leaves it unchanged.
         lastId = api.add(id1, type, label, demandLoad);
      }
      catch (ModelException ex)
      {
         return printException(ex);
      }

      // The reply is the id's string form, which later commands can use as an id token.
      return lastId.toString(); // id of newly created object  
   }

   private String executeAddLink(Id id1, ModelLink link, 
                                 String[] tokens)
   {
      // Needs exactly four tokens: add, source id, link and target id.
      if (tokens.length < 4)
         return "Error:  Null Parameter exception";
      else if (tokens.length != 4)
         return "Error:  Wrong number of parameters";

      // id2
      Id id2 = getId(tokens[3]);
      if (id2 == null)
         return "Error:  Bad id exception -- id: '" + tokens[3] + "'";

      // Add

      try
      {
         api.add(id1, link, id2);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      // An empty string means the link was added.
      return "";
   }

   /**
     * Executes create() 
     */ 

   private String executeCreate(String[] tokens)
   {
      // Only tokens[1], the type name, is read; any extra tokens are ignored.
      if (tokens.length < 2)
         return "Error:  Null parameter exception";

      // There is no prefix check here, so the name always goes to the manager.
      Object mmConstruct = mm.getMMConstruct(tokens[1]);
      if (mmConstruct == null || !(mmConstruct instanceof ModelType))
         return "Error:  Illegal type: " + tokens[1];
      ModelType type = (ModelType)mmConstruct;

      Object container = null;
      Id id = null;

      try
      {
         id = api.create(type);
      }
      catch (ModelException ex)
      {
         return printException(ex);
      }

      // lastId changes only when the API returns an id.
      if (id != null)
         lastId = id;

      // The new id is wrapped in a one-element vector so printVector formats it the same way as
      // list results.
      Vector v = new Vector(1);
      v.addElement(id);

      return printVector(v);      
   }

   /**
     * Executes delete()  
     */ 

   private String executeDelete(String[] tokens)
   {
      // Two tokens delete an object by id; four delete a link between two ids. Three tokens, or
      // more than four, are rejected.
      if (tokens.length < 2)
         return "Error:  Null parameter exception";

      else if (tokens.length == 2)
         return executeDeleteId(tokens);

      else if (tokens.length == 4)
         return executeDeleteAssoc(tokens);

      else 
         return "Error:  Wrong number of parameters";
   } 

   private String executeDeleteAssoc(String[] tokens)
   {
      if (tokens.length < 4)
         return "Error:  Null parameter exception";

      // Id1
      Id id1 = getId(tokens[1]);
      // Syntax is "delete id1 link id2"; each id may be a direct reference or a unique label.
      if (id1 == null)
         return "Error:  Bad Id exception -- id: '" + tokens[1] + "'";

      // Link
      Object assoc = null;
      if (!tokens[2].startsWith(STRING_PREFIX))
      {
         assoc = mm.getMMConstruct(tokens[2]);
      }
      // The construct must be a link; a type or property name is reported as an illegal link name.
      if (assoc == null || !(assoc instanceof ModelLink))
         return "Error:  Illegal link name: '" + tokens[2] + "'";

      // Id2
      Id id2 = getId(tokens[3]);
      if (id2 == null)
         return "Error:  Bad Id exception -- id: '" + tokens[3] + "'";

      // Delete

      try
      {
         api.delete(id1, (ModelLink)assoc, id2);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      // An empty string means the link was removed.
      return "";    
   }

   private String executeDeleteId(String[] tokens)
   {
      // Id1
      Id id1 = getId(tokens[1]);
      if (id1 == null)
         return "Error:  Bad Id exception -- id: '" + tokens[1] + "'";

      // Delete
      Object container = null;
      Vector result = null;

      try
      {
         result = api.delete(id1);
      }
      catch (ModelException ex)
      {
         return printException(ex);
      }

      // The vector returned by the API is rendered as space-separated text; a null vector gives
      // null.
      return printVector(result);
   }

   /**
     * Executes get()
     */ 

   private String executeGet(String[] tokens)
   {
      // Needs at least an id and a construct or tag token.
      if (tokens.length < 3)
         return "Error:  Null parameter exception";

      //Id
      Id id = getId(tokens[1]);
      if (id == null)
         return "Error:  Bad Id exception -- id: '" + tokens[1] + "'";

      Object construct = null;
      if (!tokens[2].startsWith(STRING_PREFIX))
      {
         construct = mm.getMMConstruct(tokens[2]);
      }
      // An unknown name with a Link., Type. or Property. prefix is reported here, so it does not
      // fall through to a tag lookup.
      if (construct == null && 
          (tokens[2].startsWith("Link.") || tokens[2].startsWith("Type.") ||
           tokens[2].startsWith("Property.")))
         return "Error:  Illegal metamodel construct '" + tokens[2] + "'";
          

      // The kind of construct picks the handler; a name that does not resolve, or a prefixed
      // token, is treated as a tag.
      if (construct != null && construct instanceof ModelLink)
         return executeGetLink(id, (ModelLink)construct, tokens);

      else if (construct != null && construct instanceof ModelType)
         return executeGetType(id, (ModelType)construct, tokens);

      else if (construct != null && construct instanceof ModelProperty)
         return executeGetProperty(id, (ModelProperty)construct);

      else if (tokens.length == 3)
         return executeGetTag(id, "", tokens[2]);

      else if (tokens.length == 4)
      {
         // Four tokens read type then tag. Example: "get a1 String.Foo bar" asks for type "Foo"
         // and tag "bar".
         if (tokens[2].startsWith(STRING_PREFIX))
            return executeGetTag(id, 
                                 tokens[2].substring(STRING_PREFIX.length()),
                                 tokens[3]);
         else
            return executeGetTag(id, tokens[2], tokens[3]);
      }
      else
         return "Error:  Wrong number of parameters";
   }

   private String executeGetFilePath(String[] tokens)
   {
      // Takes no arguments; the API's current file path is returned as it is.
      if (tokens.length > 1)
         return "Error:  Wrong number of parameters";

      return api.getFilePath();
   }

   private String executeGetHref(String[] tokens)
   {
      // An optional id argument replaces lastId before the href is read.
      if (tokens.length > 2)
         return "Error:  Wrong number of parameters";

      if (tokens.length == 2)
         lastId = getId(tokens[1]);

      if (lastId == null)
         return "Error:  No current id.";

      return lastId.getHref();
   }

   private String executeGetLink(Id id, ModelLink assoc, 
                                 String[] tokens)
   {
      // tokens[3] must be "true" or "false" and is passed as the link direction; later tokens are
      // ignored.
      if (tokens.length < 4)
         return "Error:  Null parameter exception";

      boolean direction = false;
      if (tokens[3].equals("false"))
         direction = false;
      else if (tokens[3].equals("true"))
         direction = true;
      else
         return "Error:  Illegal boolean value: '" + tokens[3] + "'";

      Vector result = null;

      //Get
      try
      {
         // Any exception, not only model exceptions, becomes an error string.
         result = api.get(id, assoc, direction);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      return printVector(result);
   }

   /**
     * Executes getLinks()
     */ 

   private String executeGetLinks(String[] tokens)
   {
      // Only tokens[1] is read; extra tokens are ignored.
      if (tokens.length < 2)
         return "Error:  Null parameter exception";

      // Id
      Id id = getId(tokens[1]);
      if (id == null)
         return "Error:  Bad Id exception -- id: '" + tokens[1] + "'";

      Vector result = null;

      // GetLinks  
      try
      {
         result = api.getLinks(id);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      return printVector(result);
   }

   /**
     * Executes getLoadIds() 
     */ 

   private String executeGetLoadIds(String[] tokens)
   {
      // Takes no arguments and asks the API for its load ids directly.
      if (tokens.length > 1)
         return "Error:  Too many input parameters";

      Vector result = api.getLoadIds();

      return printVector(result);      
   }

   /**
     * Executes getProperties()
     */ 

   private String executeGetProperties(String[] tokens)
   {
      // Only tokens[1] is read; extra tokens are ignored.
      if (tokens.length < 2)
         return "Error:  Null parameter exception";

      // Id
      Id id = getId(tokens[1]);
      if (id == null)
         return "Error:  Bad Id exception -- id: '" + tokens[1] + "'";

      Vector result = null;

      // getProperties  
      try
      {
         result = api.getProperties(id);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      return printVector(result);
   }

   /**
     * Executes getProperty()?
     */ 

   private String executeGetProperty(Id id, 
                                     ModelProperty property)
   {
      String result = null;

      // Get property 
      try
      {
         result = api.get(id, property);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      // A null value is returned as null. Any other value is wrapped in single quotes, so an empty
      // value shows as ''.
      if (result == null)
         return result;

      // Return the delimited result
      return "'" + result + "'";
   }

   /**
     * Executes getSession()
     */

   private String executeGetSession(String[] tokens)
   {
      // The session id is only stored in lastId; the empty reply means getUUID or getHref must be
      // called next to see it.
      if (tokens.length != 1)
         return "Error:  Wrong number of parameters";

      lastId = api.getSession(); // store in lastId

      return "";
   }

   /**
     * Executes getSets()
     */ 

   private String executeGetSets(String[] tokens)
   {
      if (tokens.length < 2)
         return "Error:  Null parameter exception";

      // Id
      Id id = getId(tokens[1]);
      if (id == null)
         return "Error:  Bad Id exception -- id: '" + tokens[1] + "'";

      Vector result = null;

      // getSets
      try
      {
         result = api.getSets(id);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      return printVector(result);
   }

   /**
     * Executes getTag()
     */ 

   private String executeGetTag(Id id, String type, 
                                String tag)
   {
      String result = null;

      // getTag 
      try
      {
         result = api.get(id, type, tag);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      // Same quoting as executeGetProperty: null stays null, anything else is put in single
      // quotes.
      if (result == null)
         return result;

      // Return the delimited result
      return "'" + result + "'";
   }

   /**
     * Executes getTags()
     */ 

   private String executeGetTags(String[] tokens)
   {
      // Syntax is "getTags id name"; tokens[2] is passed as a raw string with no construct lookup.
      if (tokens.length < 3)
         return "Error:  Null parameter exception";

      // Id
      Id id = getId(tokens[1]);
      if (id == null)
         return "Error:  Bad Id exception -- id: '" + tokens[1] + "'";

      Vector result = null;

      // getTags  
      try
      {
         result = api.getTags(id, tokens[2]);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      return printVector(result);
   }

   /**
     * Executes getType()
     */ 

   private String executeGetType(Id id, ModelType type, 
                                 String[] tokens)
   {
      // Needs command, id, type and a final includeSubTypes flag, so at least four tokens.
      if (tokens.length < 4)
         return "Error:  Wrong number of parameters.";

      Vector criteria = new Vector();
      // Despite its name, this is the index of the last token, which holds the includeSubTypes
      // flag and not a direction.
      int direction = tokens.length - 1;

      boolean includeSubTypes = true;
      if (tokens[direction].equals("true"))
         includeSubTypes = true;
      else if (tokens[direction].equals("false"))
         includeSubTypes = false;
      else return "Error:  Illegal boolean value: '" + 
                  tokens[direction] + "'";

      Vector result = null;

      // getType
      if (tokens.length > 4)
      {
         assembleCriteria(criteria, tokens);
         try
         {
            result = api.get(id, type, criteria, includeSubTypes);
         }
         catch (Exception ex)
         {
            return printException(ex);
         }
      }
      else
      {
         try
         {
            result = api.get(id, type, includeSubTypes);
         }
         catch (Exception ex)
         {
            return printException(ex);
         }
      }
    
      return printVector(result);
   }

   /**
     * Executes getUUID()?
     */ 

   private String executeGetUUID(String[] tokens)
   {
      // An optional id argument replaces lastId before the UUID is read.
      if (tokens.length > 2)
         return "Error:  Wrong number of parameters";

      if (tokens.length == 2)
         lastId = getId(tokens[1]);

      if (lastId == null)
         return "Error:  No current id.";

      return lastId.getUUID();
   }

   /**
     * Executes getUUIDREF()?
     */ 

   private String executeGetUUIDREF(String[] tokens)
   {
      // Works like executeGetUUID but reads the UUIDREF of lastId.
      if (tokens.length > 2)
         return "Error:  Wrong number of parameters";

      if (tokens.length == 2)
         lastId = getId(tokens[1]);

      if (lastId == null)
         return "Error:  No current id.";

      return lastId.getUUIDREF();
   }

   /**
     * Executes isLoaded()
     */ 

   private String executeIsLoaded(String[] tokens)
   {
      // The answer is the text "true" or "false" for lastId, which the optional argument can
      // replace first.
      if (tokens.length > 2)
         return "Error:  Wrong number of parameters";

      if (tokens.length == 2)
         lastId = getId(tokens[1]);

      if (lastId == null)
         return "Error:  No current id.";

      if (lastId.isLoaded())
         return "true";
      else
         return "false";
   }

   /**
     * Executes load()
     */ 

   private String executeLoad(String[] tokens)
   {
      // Syntax is "load source count flag", so there must be exactly four tokens.
      if (tokens.length != 4)
         return "Error:  Wrong number of parameters";

      if (!tokens[3].equals("true") && 
          !tokens[3].equals("false"))
         return "Error:  Illegal boolean value.";

      boolean demandLoad = true;
      if (tokens[3].equals("false"))
         demandLoad = false;

      int count;

      try
      {
         // A count that is not a number throws NumberFormatException. The catch-all below turns it
         // into "Error:" plus the exception text.
         count = Integer.parseInt(tokens[2]);
         api.load(tokens[1], null, count, demandLoad);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      return "";      
   }

   /**
     * Executes save()
     */ 

   private String executeSave(String[] tokens)
   {
      // Syntax is "save id... path count", so at least four tokens.
      if (tokens.length < 4)
         return "Error:  Null parameter exception";

      Vector ids = new Vector();
      int i = 0;

      Id id;
      // Ids are read from index 1 until a token fails to resolve; that token is the path and the
      // next one is the count. Example: "save a1 a2 out 3" gives i = 3, path "out" and count 3.
      do
      {
         i++;
         id = getId(tokens[i]);
         if (id != null)
            ids.addElement(id);
      }
      while (id != null);

      // i == 1 means the first argument was not an id, so there is nothing to save.
      if (i == 1)
         return "Error:  Bad Id exception -- id: '" + 
                tokens[1] + "'";
      Vector failedIds = new Vector();
      int count;

      try
      {
         // Tokens after the count are ignored.
         count = Integer.parseInt(tokens[i+1]);
         api.save(ids, tokens[i], count, failedIds);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      // failedIds is filled by the API, and its entries are returned as space-separated text; an
      // empty vector gives an empty string.
      return printVector(failedIds);
   }

   /**
     * Executes set()
     */ 

   private String executeSet(String[] tokens)
   {
      // Needs at least command, id, name and value.
      if (tokens.length < 4)
         return "Error:  Null parameter exception";

      Id id = getId(tokens[1]);
      if (id == null)
         return "Error:  Bad Id exception -- id: '" + tokens[1] + "'";

      Object property = null;
      if (!tokens[2].startsWith(STRING_PREFIX))
      {
         property = mm.getMMConstruct(tokens[2]);
      }

      // An unknown Property.-prefixed name is an error. A resolved property goes to
      // executeSetProperty; every other token, including links, types and prefixed strings, is
      // treated as a tag.
      if (property == null && tokens[2].startsWith("Property."))
         return "Error:  Unknown property: " + tokens[2];
      else if (property != null && property instanceof ModelProperty)
         return executeSetProperty(id, (ModelProperty)property, 
                                   tokens);
      else
         return executeSetTag(id, tokens);
   }

   /**
     * Executes setDemandLoad()
     */ 

   private String executeSetDemandLoad(String[] tokens)
   {
      // Exactly one argument, "true" or "false", is accepted; the reply repeats the value that was
      // applied.
      if (tokens.length == 2)
      {
         boolean value;

         if (tokens[1].equals("true"))
            value = true;
         else if (tokens[1].equals("false"))
            value = false;
         else
            return "Error:  Illegal boolean value: '" + tokens[1] + "'";

         api.setDemandLoad(value);

         if (value)
            return "true";
         else 
            return "false";
      }
      else 
         return "Error:  Wrong number of arguments";
   }

   /**
     * Executes setFilePath()
     */ 

   private String executeSetFilePath(String[] tokens)
   {
      // Only tokens[1] is used, and it is returned as the reply.
      if (tokens.length < 2)
         return "Error:  Wrong number of parameters.";

      api.setFilePath(tokens[1]);

      return(tokens[1]);
   }

   /**
     * Executes setLabel()
     */ 

   private String executeSetLabel(String[] tokens)
   {
      // There is no id argument; the label is always applied to lastId.
      if (tokens.length < 2)
	 return "Error:  Wrong number of parameters";

      if (lastId == null)
         return "Error:  No current id";

      // The NULL keyword clears the label, and the method then returns null.
      if (tokens[1].equals(NULL)) 
         lastId.setLabel(null);
      else 
         lastId.setLabel(tokens[1]);
	
      if (tokens[1].equals(NULL)) 
         return null;
      else
         return tokens[1];
   }

   /**
     * Executes setLog()
     */ 

   private String executeSetLog(String[] tokens)
   {
      // Same argument rules as setDemandLoad, applied to logging.
      if (tokens.length == 2)
      {
         boolean value;

         if (tokens[1].equals("true"))
            value = true;
         else if (tokens[1].equals("false"))
            value = false;
         else
            return "Error:  Illegal boolean value: '" + tokens[1] + "'";

         api.setLog(value);

         if (value)
            return "true";
         else 
            return "false";
      }
      else 
         return "Error:  Wrong number of arguments";
   }
   
   /**
     * Executes setProperty()
     */ 

   private String executeSetProperty(Id id, 
                                     ModelProperty property, 
                                     String[] tokens)
   {
      // Syntax is exactly "set id property value".
      if (tokens.length < 4)
         return "Error:  Null Parameter exception";
      else if (tokens.length != 4)
         return "Error:  Wrong number of parameters";

      // The NULL keyword makes the value null; any other token is stored as it is.
      String newValue = null;
      if (!tokens[3].equals(NULL))
         newValue = tokens[3];

      try
      {
         api.set(id, property, newValue);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      return "";
   }

   /**
     * Executes setSaveMemory()
     */ 

   private String executeSetSaveMemory(String[] tokens)
   {
      // Same argument rules as setDemandLoad, but the API call can throw, and that is reported as
      // an error string.
      if (tokens.length == 2)
      {
         boolean value;

         if (tokens[1].equals("true"))
            value = true;
         else if (tokens[1].equals("false"))
            value = false;
         else
            return "Error:  Illegal boolean value: '" + tokens[1] + "'";

         try
         {
            api.setSaveMemory(value);
         }
         catch (Exception ex)
         {
            return printException(ex);
         }

         if (value)
            return "true";
         else 
            return "false";
      }
      else 
         return "Error:  Wrong number of arguments";
   }

   /**
     * Executes setTag()
     */ 

   private String executeSetTag(Id id, String[] tokens)
   {
      String type = null;
      String newValue = null;
      String tag = null;

      // Was a type specified?
      if (tokens.length == 4)   // tag & value
      {
         tag = tokens[2];

         if (!tokens[3].equals(NULL))
            newValue = tokens[3];
      }
      else if (tokens.length == 5)  // tag, value and type
      {
         if (!tokens[2].equals(NULL))
            type = tokens[2];

         tag = tokens[3];

         if (!tokens[4].equals(NULL))
            newValue = tokens[4];
      }
      else  // wrong # of tokens
         return "Error:  Wrong number of parameters";

      // Set tag
      try
      {
         // The token count picks the API overload, with or without the type.
         if (tokens.length == 4)
            api.set(id, tag, newValue);
         else
            api.set(id, type, tag, newValue);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      // An empty string means the tag was set.
      return "";
   }

   /**
     * Executes setUUID()?
     */ 

   private String executeSetUUID(String[] tokens)
   {
      // Skip id parameter -- use LastId

      if (tokens.length < 2)
         return "Error:  Wrong number of parameters.";

      // There is no id argument; the UUID is set on lastId.
      if (lastId == null)
         return "Error:  No current id.";

      try
      {
         // The NULL keyword clears the UUID. Exceptions from setUUID become error strings.
         if (tokens[1].equals(NULL))  
            lastId.setUUID(null);
         else
            lastId.setUUID(tokens[1]);
      }
      catch (Exception ex)
      {
         return printException(ex);
      }

      if (tokens[1].equals(NULL)) 
         return null;
      else
         return tokens[1];
   }

   /**
     * Executes setUUIDREF()?
     */ 

   private String executeSetUUIDREF(String[] tokens)
   {
      // Skip ID parameter -- use LastId

      if (tokens.length < 2)
         return "Error:  Wrong number of parameters.";

      // Works like executeSetUUID but for the UUIDREF; no exception is caught here.
      if (lastId == null)
         return "Error:  No current id.";

      if (tokens[1].equals(NULL))
         lastId.setUUIDREF(null);
      else
         lastId.setUUIDREF(tokens[1]);
	
      if (tokens[1].equals(NULL)) 
         return null;
      else
         return tokens[1];
   }

   /**
     * Returns an id object given the input string.
     */

   private Id getId(String reference)
   {
      Id id = null;

      // A direct reference is tried first.
      id = api.getIds().getId(reference);
      if (id != null)
         return id;

      // Otherwise the token is treated as a label. It resolves only when exactly one id carries
      // that label, so a missing or shared label gives null.
      Vector idsFromLabel = 
         api.getIds().getIdsFromLabel(reference);

      if (idsFromLabel == null || idsFromLabel.size() != 1)
         return null;
      else
         id = (Id)idsFromLabel.firstElement();

      return id;
   } 

   /**
     * <p>Private.
     */

   private String[] getWords(String inWords)
   {
      // Leading and trailing whitespace is removed first, so a line of only spaces returns null.
      String workingString = inWords.trim();
      Vector v = new Vector(5);

      if (workingString.length() == 0)
         return null;

      // '\0' means outside quotes and '"' means inside a quoted section; only spaces split words,
      // and only outside quotes.
      char delimitedBy= '\0';
      String word="";
      boolean emptyWord = false;

      int inputLength = workingString.length();
      for (int i = 0; i < inputLength; i++)
      {
         switch (workingString.charAt(i))
         {
            // Inside quotes a space joins the word. Outside, it ends the word, or emits an empty
            // word if a quoted section just closed.
            case ' ':
               if (delimitedBy != 0)
                  word += workingString.charAt(i);
               else if (word.length() > 0 || emptyWord)
               {
                  v.addElement(word);
                  word = "";
                  emptyWord = false;
               }
               continue;
            // Quote marks are never copied into the word. Closing a quote sets emptyWord, so ""
            // becomes an empty token.
            case '"':
               if (delimitedBy != 0) 
                  emptyWord = true; 
               delimitedBy = (delimitedBy == 0) ? '"' : '\0';
               continue;
            // A backslash copies the next character literally and skips it, so "a\ b" gives the
            // single word "a b".
            case '\\':
               word += workingString.charAt(++i);
               continue;
            default:
               word += workingString.charAt(i);
         }
      }

      // The last word has no trailing space, so it is flushed here.
      if (word.length() > 0 || emptyWord)
         v.addElement(word);

      //  v is now a vector where tokens in the string are vector items
      //  now build array of strings
      
      if (v.size() == 0)
         return null;

      String[] words = new String[v.size()];

      //	convert to array of strings
      int index = 0;
      for (Enumeration e = v.elements(); e.hasMoreElements();)
      {
         // Only the second token, usually the id, loses one leading and one trailing literal
         // quote. These can appear only through backslash escapes, because unescaped quotes are
         // never copied.
         if (index == 1)
         {
            String temp = (String)e.nextElement();

            if (temp.charAt(0) == '"')
               temp = temp.substring(1);

	    if (temp.charAt(temp.length()-1) == '"')
		temp = temp.substring(0, temp.length()-1);

            words[index++] = temp;
         }
         else
            words[index++] = (String)e.nextElement();
      }

      return words;
   }

   /**
     * <p>Private.
     */

   private String printException(Exception ex)
   {
      // Known model exceptions get fixed messages, and some include their id, link or construct.
      // Any other exception falls back to its toString.
      if (ex instanceof BadIdException)
         return "Error:  Bad Id exception -- id: '" + 
                ((BadIdException)ex).getId() + "'";
      else if (ex instanceof DuplicateException)
         return "Error:  Duplicate exception";
      else if (ex instanceof NoLinkException)
         return "Error:  No link exception: assoc: " + 
                ((NoLinkException)ex).getLink();
      else if (ex instanceof NullParameterException)
         return "Error:  Null parameter exception";
      else if (ex instanceof SaveMemoryException)
         return "Error:  Save memory exception";
      else if (ex instanceof BadCriteriaException)
         return "Error:  Bad criteria exception";
      else if (ex instanceof BadContainerException)
         return "Error:  Bad container exception";
      else if (ex instanceof InternalErrorException)
         return "Error:  Internal error exception";
      else if (ex instanceof NoContainLinkException)
         return "Error:  No contain link exception: " + 
             ((NoContainLinkException)ex).getConstruct();
      else
         return "Error:  " + ex.toString();
   }

   /**
     * <p>Private.
     */  

   private String printVector(Vector v)
   {
      // A null vector gives null and an empty vector gives an empty string, so callers can tell
      // the two apart.
      String result = "";

      if (v == null)
         return null;
      else if (v.size() == 0)
         return result;

      // Each element is written by toString, separated by single spaces. Empty strings are shown
      // as '', so [a1, "", x] becomes "a1 '' x".
      if (v.firstElement() instanceof String)
      {
         String tmpString = (String)v.firstElement();
         if (tmpString.equals(""))
            result = "''";
         else
            result = tmpString;
      }
      else
         result = v.firstElement().toString();
    
      if (v.size() > 1)
      {
         for (int i = 1; i < v.size(); i++)
         {
            if (v.elementAt(i) instanceof String)
            {
               String tmpString = (String)v.elementAt(i);
               if (tmpString.equals(""))
                  result += " ''";
               else
                  result += " " + tmpString;
            }
            else
               result += " " + v.elementAt(i);
         }
      }

      return result;
   }
}
