/*
 * Supplies the English text for the tag library's error messages as a list resource bundle, keyed
 * by the short identifier strings held in the public static fields. getContents builds the
 * key/message table once and caches it in a static array. getText loads the bundle for the default
 * locale on first use, caches it in a static field, and then looks up a key, printing and
 * returning null on failure. Messages containing {0} take one argument to substitute.
 */
package com.ibm.db.jsptags;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class SQLTagMessages extends ListResourceBundle
{
   /**
    * Each field is the bundle key for one message. Callers pass the field rather than the literal
    * key, and getContents reads the same fields, so changing a key value here keeps the lookups
    * and the table in step.
    */
   public static String noColumn="s2";
   public static String wrongColumnTagParent="s3";
   public static String wrongParameterTagParent="s4";
   public static String noConnection="s5";
   public static String notConnection="s6";
   public static String notFind="s7";
   public static String noConnInBatch="s8";
   public static String notSelect="s9";
   public static String cannotResolveSelect="s10";
   public static String cannotResolveColNameIndex="s11";
   public static String cannotFindCol="s12";
   public static String cannotConvertCLOB="s13";
   public static String cannotConvertStream="s14";
   public static String cannotResolveParm="s15";
   public static String cannotFindParm="s16";
   public static String notProcCall="s17";
   public static String noEnd="s18";
   public static String dupParm="s19";
   public static String noPosition="s20";
   public static String noDef="s21";
   public static String cannotInsertInBatch="s22";
   public static String outParam="s23";
   public static String notExecuted="s24";
   public static String notStatement="s25";
   public static String cannotResolveStatement="s26";

   /**
    * Bundle loaded by getText; once non-null it is reused for every later lookup.
    */
   public static ResourceBundle bundle = null;
   /**
    * Filled lazily by getContents and shared by all instances because it is static.
    */
   static Object[][] contents = null;

   /**
    * ListResourceBundle calls this to build its lookup table. The array is created only the first
    * time and then returned as is, so every key field needs a row here or getText fails for it.
    */
   public Object[][] getContents() {
     if (contents == null) {
         contents = new Object[][] {
{ noColumn, "Cannot find specified column {0}." },
{ wrongColumnTagParent, "Column tag must have an UpdateRow tag as a parent." },
{ wrongParameterTagParent, "Parameter tag must have an Select, Modify, or ProcedureCall tag as a parent." },
{ noConnection, "No connectionSpec object specified." },
{ notConnection, "Referenced object {0} is not a connectionSpec object." },
{ notFind, "Cannot find referenced object {0}." },
{ noConnInBatch, "You cannot specify a connectionSpec when the tag is embedded in a Batch tag." },
{ notSelect, "Referenced object {0} is not a select object." },
{ cannotResolveSelect, "Cannot resolve select object." },
{ cannotResolveColNameIndex, "Cannot resolve column index." },
{ cannotFindCol, "Cannot find specified colName {0}." },
{ cannotConvertCLOB, "Cannot convert CLOB." },
{ cannotConvertStream, "Cannot convert InputStream." },
{ cannotResolveParm, "Cannot resolve parameter position." },
{ cannotFindParm, "Cannot find specified parameter {0}." },
{ notProcCall, "Referenced object {0} is not a procedure call object." },
{ noEnd, "Cannot determine repeat end condition." },
{ dupParm, "Error - Parameter number {0} has been already been specified." },
{ noPosition, "Error - Cannot determine position of parameter {0}." },
{ noDef, "Error - No definition for parameter in position {0}." },
{ cannotInsertInBatch, "An insertRow tag inside a batch tag cannot have column tags in its body." },
{ outParam, "Error - Cannot set value for output parameter at position {0}." },
{ notExecuted, "Referenced select tag {0} cannot be within the same batch tag as the  updateRow/ deleteRow/ insertRow tag." },
{ notStatement, "Referenced object {0} is not a statement object." },
{ cannotResolveStatement, "Cannot resolve statement object." }
};
    }
    return contents;
  }

  /**
   * Returns the message for key, or null when the bundle cannot be loaded or the key is missing.
   * In both cases the exception and the class name or key are printed to standard output instead
   * of being thrown.
   */
  public static String getText(String key) {
     String s = null;
     if (bundle == null) {
        try {
           // The bundle name comes from this class's own Class object, resolved once and cached in
           // resourceClass, so ResourceBundle.getBundle finds this class as the base bundle.
           bundle = ResourceBundle.getBundle(
              (resourceClass == null ?
                 (resourceClass=
                    forName("com.ibm.db.jsptags.SQLTagMessages")
                 ) :
                 resourceClass
              ).getName(),
              Locale.getDefault());
        }
        catch(Exception e) {
           // Returns null without caching anything, so the next call tries to load the bundle
           // again.
           System.out.println(e);
           System.out.println ((resourceClass == null ?
                 (resourceClass=
                    forName("com.ibm.db.jsptags.SQLTagMessages")
                 ) :
                 resourceClass
              ).getName());
           return null;
        }
     }
     try {
        // getString throws MissingResourceException for an unknown key; it is caught below, so s
        // stays null.
        s = bundle.getString(key);
     }
     catch(Exception e) {
        System.out.println(e);
        System.out.println(key);
     }
     return s;
  }

  /**
   * Class object for this bundle, filled on first use by getText.
   */
  static Class resourceClass;
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can be used
   * inside expressions.
   */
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
