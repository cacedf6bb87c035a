/*
 * Base class and factory for per-type test builders that write numbered test script files into a
 * directory. A subclass's build collects parameter Vectors and hands each to buildTest, which
 * names the test, writes its script through TestScript and records the name. The subclass supplies
 * the makeDescription and makeContent hooks; the base versions return false, so any test built
 * through them fails. Test names combine a fixed prefix, the subclass's test type, an optional
 * full-name marker, a three-letter type abbreviation and the number.
 */
package com.ibm.xmi.mod;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TestBuilder
{
   private static final String copyright =
      "Licensed Materials-Property of Example\n"+
      "(C) Copyright Example Corp. 1999, 2000-All Rights Reserved.\n"+
      "US Government Users Restricted Rights-Use, duplication or disclosure\n"+
      "restricted by GSA ADP Schedule Contract with Example Corp.";

   private String directory;
   private int firstNum;
   private boolean mode;
   private boolean fullNames;
   protected Metamodel metamodel;
   private ModelType type;

   /**
    * Filled on first use by initializeAbbrev and then reused; it maps each type of the metamodel
    * to a unique abbreviation.
    */
   private Hashtable typeToAbbrev;
   public static final String session = "s";
   private final String prefix = "x";

   protected TestBuilder(String directory, Metamodel metamodel,
                         ModelType type, int firstNum, boolean mode,
                         boolean fullNames)
   {
      this.directory = directory;
      this.metamodel = metamodel;
      this.type = type;
      this.firstNum = firstNum;
      this.mode = mode;
      this.fullNames = fullNames;
   }

   /**
    * Builds a test script for each attribute and returns the Vector of
    * test names.
    */
   public Vector build()
   {
      return null;
   }

   /**
    * Steps run in order: description, content, write. A false from any of them returns null and
    * skips the later steps.
    */
   protected String buildATest(int testNum, Vector param_list)
   {
      String test_name = getTestName(testNum);
      String test_file = getTestFile(test_name);
      TestScript test_script =
         new TestScript(test_file, metamodel, type, mode);
      if (!makeDescription(test_script, param_list))
         return null;
      if (!makeContent(test_script, param_list))
         return null;
      if (!test_script.write())
         return null;
      return test_name;
   }

   /**
    * Builds a test script and adds the test name to the given Vector
    * of tests.
    */
   protected boolean buildTest(int testNum, Vector param_list,
                               Vector all_tests)
   {
      String test_name = buildATest(testNum, param_list);
      if (test_name == null)
         return false;
      all_tests.addElement(test_name);
      return true;
   }

   protected int getFirstNum()
   {
      return firstNum;
   }

   protected Metamodel getMetamodel()
   {
      return metamodel;
   }

   protected boolean getMode()
   {
      return mode;
   }

   protected String getModeString()
   {
      if (mode)
         return " in save memory mode";
      return "";
   }

   protected String getName(ModelLink link)
   {
      if (fullNames)
         return link.getFullName();
      return link.toString();
   }

   protected String getName(ModelProperty property)
   {
      if (fullNames)
         return property.getFullName();
      return property.toString();
   }

   protected String getName(ModelType t)
   {
      if (fullNames)
         return t.getFullName();
      return t.toString();
   }

   protected Vector getProperties()
   {
      return metamodel.getProperties(type);
   }

   protected String getTestFile(String test_name)
   {
      // Joins the directory and test name with the platform file separator, so the directory needs
      // no trailing separator.
      return directory + System.getProperty("file.separator")+test_name;
   }

   protected String getTestName(int testNum)
   {
      // With full names an extra "f" follows the test type, e.g. xmsCla5 versus xmsfCla5, so
      // short-name and full-name tests do not collide.
      if (!fullNames)
         return prefix+getTestType()+getTypeAbbrev()+testNum;
      return prefix+getTestType()+"f"+getTypeAbbrev()+testNum;
   }

   protected String getTestType()
   {
      return "";
   }

   protected ModelType getType()
   {
      return type;
   }

   /**
    * Finds the type abbreviation.
    */
   private String getTypeAbbrev()
   {
      if (typeToAbbrev == null)
         initializeAbbrev();
      // Gives null if the type got no abbreviation, and string concatenation then puts "null" into
      // the test name.
      return (String)typeToAbbrev.get(type);
   }

   /**
    * Generate a unique three letter abbreviation for each type.
    */
   private void initializeAbbrev()
   {
      typeToAbbrev = new java.util.Hashtable();
      Vector abbrevs = new Vector();
      Enumeration e = metamodel.getAllTypes();
      while (e.hasMoreElements()) {
         ModelType t = (ModelType)e.nextElement();
         // Type names must be at least three characters long, or substring throws.
         String abbrev = t.toString().substring(0,3);
         if (!abbrevs.contains(abbrev)) {
            typeToAbbrev.put(t, abbrev);
            abbrevs.addElement(abbrev);
         } else {
            // On a collision the first two letters are kept and a third is tried from index 4
            // onward, e.g. a second type named Attachment after "Att" is taken becomes "Atc". If
            // every letter collides, the type is left unmapped.
            String two_letters = abbrev.substring(0,2);
            for (int i = 4; i < t.toString().length(); i++) {
               abbrev = two_letters + t.toString().charAt(i);
               if (!abbrevs.contains(abbrev)) {
                  typeToAbbrev.put(t, abbrev);
                  abbrevs.addElement(abbrev);
                  break;
               }
            }
         }
      }
   }

   /**
    *
    * @param directory the directory for the test file
    * @param testKind the kind of test to generate
    * @param metamodel the metamodel
    * @param type the object to test for
    * @param firstNum the first test number
    * @param mode the save memory mode
    * @param fullNames the name length in the test file
    * @return the test builder
    */

   public static TestBuilder make(String directory,
                                  int testKind, Metamodel metamodel,
                                  ModelType type, int firstNum,
                                  boolean mode, boolean fullNames)
   {
      // Only add, set, get and save kinds have a builder; any other kind returns null.
      if (testKind == TestGenerator.ADD_TESTS)
         return new AddTestBuilder(directory, metamodel, type, firstNum, mode, fullNames);
      if (testKind == TestGenerator.SET_TESTS)
         return new SetTestBuilder(directory, metamodel, type, firstNum, mode, fullNames);
      if (testKind == TestGenerator.GET_TESTS)
         return new GetTestBuilder(directory, metamodel, type, firstNum, mode, fullNames);
      if (testKind == TestGenerator.SAVE_TESTS)
         return new SaveTestBuilder(directory, metamodel, type, firstNum, mode, fullNames);
      return null;
   }

   /**
    * Hook for subclasses: it fills the script's steps and returns false to abort the test.
    */
   protected boolean makeContent(TestScript test_script,
                                 Vector param_list)
   {
      return false;
   }

   protected boolean makeDescription(TestScript test_script,
                                     Vector param_list)
   {
      return false;
   }

}
