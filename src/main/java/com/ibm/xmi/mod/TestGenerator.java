/*
 * Drives test generation for one or more model types and writes the resulting test-list files into
 * a directory. generate runs the builders for add, set, get and save tests in that order, as
 * selected, and stops at the first failure. Per type it builds a normal-mode pass and then, except
 * for save tests, a save-memory pass, numbering tests through the shared testCounts map. Every
 * test name is collected in allTests, which backs the final "alltests" file and the returned
 * count. It also writes one list file per type and one per kind.
 */
package com.ibm.xmi.mod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TestGenerator
{
   private static final String copyright =
      "Licensed Materials-Property of Example\n"+
      "(C) Copyright Example Corp. 1999, 2000-All Rights Reserved.\n"+
      "US Government Users Restricted Rights-Use, duplication or disclosure\n"+
      "restricted by GSA ADP Schedule Contract with Example Corp.";

   private MetamodelManager mm;
   private String directory;
   /**
    * Grows over every generate call on this instance and is never cleared, so the "alltests" file
    * and the return value include earlier runs.
    */
   private Vector allTests;
   /**
    * Holds the last test number used per type during one kind; it is cleared after each kind, so
    * numbering restarts at 1 for the next kind.
    */
   private Hashtable testCounts;

   /**
    * Test-kind codes; generate and TestBuilder.make act only on ALL, ADD, SET, GET and SAVE, and
    * the other codes select nothing there.
    */
   public static final int ALL_TESTS = 1;
   public static final int ADD_TESTS = 2;
   public static final int SET_TESTS = 3;
   public static final int DEL_TESTS = 4;
   public static final int GET_TESTS = 5;
   public static final int LNK_TESTS = 6;
   public static final int CRT_TESTS = 7;
   public static final int LOAD_TESTS = 8;
   public static final int SAVE_TESTS = 9;
   public static final int XMI_TESTS = 10;
   public static final int UML_TESTS = 11;

   public TestGenerator(String directory, MetamodelManager mm)
   {
      this.directory = directory;
      allTests = new Vector();
      testCounts = new Hashtable();
      this.mm = mm;
   }

   private void addVector(Vector set, Vector add)
   {
      Enumeration e = add.elements();
      while (e.hasMoreElements())
         set.addElement(e.nextElement());
   }

   /**
    * Returns -1 when any builder fails, otherwise the total size of allTests. Get tests always
    * receive a null type, which getTypes turns into the single IXT_ALL entry whatever type was
    * asked for.
    */
   public int generate(String language, int testKind,
                       ModelType type, boolean fullNames)
   {
      int status = 0;
      Metamodel metamodel = mm.getMetamodel(language);

      if (testKind == ADD_TESTS || testKind == ALL_TESTS)
         status = generateTests(ADD_TESTS, metamodel, type, fullNames);
      if (status == -1)
         return -1;

      if (testKind == SET_TESTS || testKind == ALL_TESTS)
         status = generateTests(SET_TESTS, metamodel, type, fullNames);
      if (status == -1)
         return -1;

      if (testKind == GET_TESTS || testKind == ALL_TESTS)
         status = generateTests(GET_TESTS, metamodel, null, fullNames);
      if (status == -1)
         return -1;

      if (testKind == SAVE_TESTS || testKind == ALL_TESTS)
         status = generateTests(SAVE_TESTS, metamodel, type, fullNames);
      if (status == -1)
         return -1;

      // A null list makes makeFile write every name in allTests.
      makeFile(ALL_TESTS, getTypeAll(), null);
      return allTests.size();
   }

   private int generateTests(int testKind,
                             Metamodel metamodel,
                             ModelType type,
                             boolean fullNames)
   {
      int testCount = 0;
      Vector tests = new Vector();
      Vector types = getTypes(metamodel, type);
      Enumeration e = types.elements();
      while (e.hasMoreElements()) {
         Vector all_class_tests = new Vector();
         ModelType class_type = (ModelType)e.nextElement();
         // Numbers continue from the type's stored count, e.g. stored count 0 and 4 normal tests
         // give tests 1 to 4, and save-memory tests then start at 5.
         int firstNum = getCount(class_type);
         // normal mode tests
         TestBuilder test_builder =
            makeTestBuilder(directory, testKind, metamodel, class_type,
                            firstNum+1, false, fullNames);
         int number_of_tests =
            generateTests(test_builder, all_class_tests);
         if (number_of_tests == -1)
            return -1;
         testCount = testCount+number_of_tests;
         firstNum = firstNum+number_of_tests;
         updateCount(class_type, firstNum);
         // save memory mode tests
         if (testKind != SAVE_TESTS) {
            test_builder =
               makeTestBuilder(directory, testKind, metamodel, class_type,
                               firstNum+1, true, fullNames);
            number_of_tests = generateTests(test_builder, all_class_tests);
            if (number_of_tests == -1)
               return -1;
            testCount = testCount+number_of_tests;
            firstNum = firstNum+number_of_tests;
            updateCount(class_type, firstNum);
         }
         // Get tests run once with IXT_ALL, whose per-type file would have the same name as the
         // kind file written below, so it is skipped here.
         if (testKind != GET_TESTS)
            makeFile(testKind, class_type, all_class_tests);
         addVector(tests, all_class_tests);
      }
      // Clearing here lets the next kind number its tests from 1 again; names stay distinct
      // because of the test-type part of each name.
      resetCounts();
      makeFile(testKind, getTypeAll(), tests);
      return testCount;
   }

   private int generateTests(TestBuilder test_builder,
                             Vector all_tests)
   {
      // A null from build means a script failed; -1 is passed up and the whole run stops.
      Vector set_tests = test_builder.build();
      if (set_tests == null)
         return -1;
      addVector(all_tests, set_tests);
      addVector(allTests, set_tests);
      return set_tests.size();
   }

   // retrieve how many test cases exist for this type
   public int getCount(ModelType type)
   {
      // Types not yet counted start at 0; -1 is returned only if the stored value cannot be read
      // as an Integer.
      try {
         return (this.testCounts.containsKey(type) ?
                 ((Integer)this.testCounts.get(type)).intValue() :
                 0);
      } catch(Exception ex) {
         System.out.println(ex);
      }
      return -1;
   }

   protected ModelType getTypeAll()
   {
      return ModelType.IXT_ALL;
   }

   private Vector getTypes(Metamodel metamodel, ModelType type)
   {
      Vector types = new Vector();
      // With a non-null metamodel only that metamodel's types are taken; with null, the types of
      // every metamodel the manager holds are taken.
      if (type == getTypeAll()) {
         Enumeration metamodels = mm.getMetamodels().elements();
         while (metamodels.hasMoreElements()) {
            Metamodel aMetamodel = (Metamodel)metamodels.nextElement();
            if (metamodel != null && metamodel != aMetamodel)
               continue;
            Enumeration e = aMetamodel.getAllTypes();
            while (e.hasMoreElements())
               types.addElement(e.nextElement());
         }
      } else if (type == null)
         types.addElement(getTypeAll());
      else
         types.addElement(type);
      return types;
   }

   private void makeFile(int testKind, ModelType type,
                         Vector tests)
   {
      // An empty list writes no file at all, while a null list means write everything in allTests.
      if (tests != null && tests.size() == 0)
         return;
      String file_name = "alltests";
      if (testKind == ADD_TESTS)
         file_name = "addtests";
      else if (testKind == SET_TESTS)
         file_name = "settests";
      else if (testKind == GET_TESTS)
         file_name = "gettests";
      else if (testKind == SAVE_TESTS)
         file_name = "savetests";
      if (type != getTypeAll()) {
         // Per-type files take the first three letters of the type name, not the abbreviation from
         // TestBuilder.
         file_name = type.toString().substring(0,3)+file_name;
      }
      file_name = directory + System.getProperty("file.separator")+file_name;
      File file = new File(file_name);
      FileOutputStream fileOut = null;
      try {
         // Opening the stream creates the file or truncates an existing one; on failure the error
         // is printed and nothing is written.
         fileOut = new FileOutputStream(file);
      } catch (IOException e) {
         System.out.println("Exception: "+e);
         return;
      }
      if (!file.canWrite()) {
         System.out.println("Cannot write to file "+file);
         return;
      }
      Enumeration eTests;
      if (tests == null) {
         eTests = allTests.elements();
      } else {
         eTests = tests.elements();
      }
      while (eTests.hasMoreElements())
         writeLine( fileOut, (String)eTests.nextElement());
      try {
         fileOut.close();
      } catch (IOException e) {
         System.out.println("Error closing file.");
      }
   }

   protected TestBuilder makeTestBuilder(String directory,
                                         int testKind,
                                         Metamodel metamodel,
                                         ModelType type,
                                         int firstNum,
                                         boolean mode,
                                         boolean fullNames)
   {
      return TestBuilder.make(directory, testKind, metamodel, type,
                              firstNum, mode, fullNames);
   }

   // reset the test case counts of all types
   private void resetCounts()
   {
      testCounts.clear();
      return;
   }

   // update the test case count of this type
   private void updateCount(ModelType type, int count)
   {
      try {
         testCounts.put(type, new Integer(count));
      } catch(Exception ex) {
         System.out.println(ex);
      }
      return;
   }

   /**
    * Writes one name per line using the platform default encoding; errors are printed and the
    * false result is ignored by makeFile.
    */
   private boolean writeLine(FileOutputStream fos, String line)
   {
      try {
         fos.write(line.getBytes());
         fos.write("\n".getBytes());
         return true;
      } catch (Exception e) {
         System.out.println(e);
      }
      return false;
   }

}
