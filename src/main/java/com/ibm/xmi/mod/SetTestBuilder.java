/*
 * Generates the set-value test scripts for one model type and returns the names of the tests it
 * wrote. build first makes one test per whitespace-separated legal value of each non-class
 * property, then six fixed tagged-value tests, numbering them in one run starting at
 * getFirstNum(). Each test goes through the inherited buildTest, which calls makeDescription and
 * then makeContent here. Both dispatch on the first parameter: a ModelProperty means a property
 * test, and otherwise a sub-type string selects the tagged-value layout that was built.
 */
package com.ibm.xmi.mod;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class SetTestBuilder extends TestBuilder
{
   private static final String copyright =
      "Licensed Materials-Property of Example\n"+
      "(C) Copyright Example Corp. 1999, 2000-All Rights Reserved.\n"+
      "US Government Users Restricted Rights-Use, duplication or disclosure\n"+
      "restricted by GSA ADP Schedule Contract with Example Corp.";

   /**
    * Used as the single value to set when a property reports an empty legal-value string, so such
    * a property still gets one test.
    */
   private static final String DEFAULT = "value";

   protected SetTestBuilder(String directory, Metamodel metamodel,
                            ModelType type, int firstNum, boolean mode,
                            boolean fullNames)
   {
      super(directory, metamodel, type, firstNum, mode, fullNames);
   }

   /**
    * Returns null as soon as any test fails to build or write, so callers see all or nothing;
    * scripts already written by then stay on disk. The tagged-value tests start right after the
    * property tests, e.g. firstNum 3 with 4 property tests gives tag tests 7 to 12.
    */
   public Vector build()
   {
      Vector set_tests = new Vector();
      if (!buildPropertyTests(set_tests, getFirstNum()))
         return null;
      if (!buildTagValueTests(set_tests, getFirstNum()+set_tests.size()))
         return null;
      return set_tests;
   }

   /**
    * Returns true with no tests when there are no properties; false means a script failed and
    * stops the whole run.
    */
   private boolean buildPropertyTests(Vector set_tests, int firstNum)
   {
      Vector properties = getProperties();
      if (properties == null)
         return true;
      int testNum = firstNum;
      Enumeration e = properties.elements();
      while (e.hasMoreElements()) {
         ModelProperty property = (ModelProperty)e.nextElement();
         // Class-valued properties are skipped; only plain values are set here.
         if (!property.isClass()) {
            String legal_values = property.getLegalValues();
            if (legal_values.equals(""))
               legal_values = DEFAULT;
            // The default delimiters split on whitespace, so legal values "true false" give two
            // tests, [property,"true"] and [property,"false"], with consecutive numbers.
            StringTokenizer st = new StringTokenizer(legal_values);
            while (st.hasMoreTokens()) {
               Vector set_params = new Vector();
               set_params.addElement(property);
               set_params.addElement(st.nextToken());
               if (!buildTest(testNum++, set_params, set_tests))
                  return false;
            }
         }
      }
      return true;
   }

   /**
    * Each Vector's first element is a sub-type key that makeContent and makeDescription match
    * exactly; the remaining elements are positional, so their order here must match the elementAt
    * indexes read there.
    */
   private boolean buildTagValueTests(Vector set_tests, int firstNum)
   {
      int testNum = firstNum;
      // Default pairs carry no set name, so the layout is key, then tag/value pairs.
      Vector default_params = new Vector();
      //default tests
      default_params.addElement("1default");
      default_params.addElement("tag1");
      default_params.addElement("value1");
      if (!buildTest(testNum++, default_params, set_tests))
         return false;
      default_params = new Vector();
      default_params.addElement("2default");
      default_params.addElement("tag1");
      default_params.addElement("value1");
      default_params.addElement("tag2");
      default_params.addElement("value2");
      if (!buildTest(testNum++, default_params, set_tests))
         return false;
      //set tests
      Vector set_params = new Vector();
      set_params.addElement("1set");
      set_params.addElement("set1");
      set_params.addElement("tag1");
      set_params.addElement("value1");
      if (!buildTest(testNum++, set_params, set_tests))
         return false;
      set_params = new Vector();
      set_params.addElement("2in1set");
      set_params.addElement("set1");
      set_params.addElement("tag1");
      set_params.addElement("value1");
      set_params.addElement("tag2");
      set_params.addElement("value2");
      if (!buildTest(testNum++, set_params, set_tests))
         return false;
      set_params = new Vector();
      // The same tag name tag1 goes into set1 and set2 with different values, so each get checks
      // the value held by its own set.
      set_params.addElement("2in2set");
      set_params.addElement("set1");
      set_params.addElement("tag1");
      set_params.addElement("value1");
      set_params.addElement("set2");
      set_params.addElement("tag1");
      set_params.addElement("value2");
      if (!buildTest(testNum++, set_params, set_tests))
         return false;
      // Mixes a default pair, with no set name, with a pair inside set1; makeContent reads them as
      // tag, value, set, tag, value.
      Vector compound_params = new Vector();
      compound_params.addElement("combo");
      compound_params.addElement("tag1");
      compound_params.addElement("value1");
      compound_params.addElement("set1");
      compound_params.addElement("tag2");
      compound_params.addElement("value2");
      if (!buildTest(testNum++, compound_params, set_tests))
         return false;
      return true;
   }

   /**
    * Becomes part of each test name, so set tests are told apart from other kinds that share a
    * type and number, e.g. xmsCla5 for a type abbreviated Cla and test 5.
    */
   protected String getTestType()
   {
      return "ms";
   }

   /**
    * Every script first constructs an object of the tested type under the label "construct"; later
    * set and get steps refer to that label. Each value is set and then read back; the expected
    * result is the value in single quotes, so value1 is checked as 'value1'.
    */
   protected boolean makeContent(TestScript test_script, Vector param_list)
   {
      ModelType type = getType();
      //construct
      String label = "construct";
      test_script.add("s", "Type."+getName(type), null, "id");
      test_script.setLabel(label);
      if (param_list.firstElement() instanceof ModelProperty) {
         String value = (String)param_list.elementAt(1);
         // The property is concatenated through toString, not getName, so this name does not
         // follow the full-names setting.
         String name = "Property."+param_list.firstElement();
         test_script.set(label, name, value, "");
         test_script.get(label, name, "'"+value+"'");
         return true;
      }
      // Non-property tests carry a String key here; a key not handled below returns false, so
      // buildATest gives null and build fails.
      String sub_type = (String)param_list.firstElement();
      if (sub_type.equals("1set")) {
         String set_name = (String)param_list.elementAt(1);
         String tag_name = (String)param_list.elementAt(2);
         String tag_value = (String)param_list.elementAt(3);
         test_script.set(label, set_name, tag_name, tag_value, "");
         test_script.get(label, set_name, tag_name, "'"+tag_value+"'");
      } else if (sub_type.equals("2in1set")) {
         String set_name = (String)param_list.elementAt(1);
         String tag_name1 = (String)param_list.elementAt(2);
         String tag_value1 = (String)param_list.elementAt(3);
         String tag_name2 = (String)param_list.elementAt(4);
         String tag_value2 = (String)param_list.elementAt(5);
         test_script.set(label, set_name, tag_name1, tag_value1, "");
         test_script.set(label, set_name, tag_name2, tag_value2, "");
         test_script.get(label, set_name, tag_name1, "'"+tag_value1+"'");
         test_script.get(label, set_name, tag_name2, "'"+tag_value2+"'");
      } else if (sub_type.equals("2in2set")) {
         String set_name1 = (String)param_list.elementAt(1);
         String tag_name1 = (String)param_list.elementAt(2);
         String tag_value1 = (String)param_list.elementAt(3);
         String set_name2 = (String)param_list.elementAt(4);
         String tag_name2 = (String)param_list.elementAt(5);
         String tag_value2 = (String)param_list.elementAt(6);
         test_script.set(label, set_name1, tag_name1, tag_value1, "");
         test_script.set(label, set_name2, tag_name2, tag_value2, "");
         test_script.get(label, set_name1, tag_name1, "'"+tag_value1+"'");
         test_script.get(label, set_name2, tag_name2, "'"+tag_value2+"'");
      } else if (sub_type.equals("1default")) {
         String tag_name = (String)param_list.elementAt(1);
         String tag_value = (String)param_list.elementAt(2);
         // An empty set name marks a default tagged value, one that belongs to no named set.
         test_script.set(label, "", tag_name, tag_value, "");
         test_script.get(label, "", tag_name, "'"+tag_value+"'");
      } else if (sub_type.equals("2default")) {
         String tag_name1 = (String)param_list.elementAt(1);
         String tag_value1 = (String)param_list.elementAt(2);
         String tag_name2 = (String)param_list.elementAt(3);
         String tag_value2 = (String)param_list.elementAt(4);
         test_script.set(label, "", tag_name1, tag_value1, "");
         test_script.set(label, "", tag_name2, tag_value2, "");
         test_script.get(label, "", tag_name1, "'"+tag_value1+"'");
         test_script.get(label, "", tag_name2, "'"+tag_value2+"'");
      } else if (sub_type.equals("combo")) {
         String tag_name1 = (String)param_list.elementAt(1);
         String tag_value1 = (String)param_list.elementAt(2);
         String set_name = (String)param_list.elementAt(3);
         String tag_name2 = (String)param_list.elementAt(4);
         String tag_value2 = (String)param_list.elementAt(5);
         test_script.set(label, "", tag_name1, tag_value1, "");
         // The first pair goes in as a default and the second into the named set, so one object
         // holds both forms.
         test_script.set(label, set_name, tag_name2, tag_value2, "");
         test_script.get(label, "", tag_name1, "'"+tag_value1+"'");
         test_script.get(label, set_name, tag_name2, "'"+tag_value2+"'");
      } else {
         return false;
      }
      return true;
   }

   /**
    * Always returns true. A key not listed leaves only the opening phrase before the mode text is
    * appended.
    */
   protected boolean makeDescription(TestScript test_script,
                                     Vector param_list)
   {
      String description = "Test if can set ";
      if (param_list.firstElement() instanceof ModelProperty)
         description += param_list.firstElement()+
            " of "+getType()+" to "+param_list.elementAt(1);
      else {
         String sub_type = (String)param_list.firstElement();
         if (sub_type.equals("1default"))
            description += "default tagged value pair for "+getType();
         else if (sub_type.equals("2default"))
            description +=
               "two default tagged value pairs for "+getType();
         else if (sub_type.equals("1set"))
            description +=
               "tagged value pair in a set for "+getType();
         else if (sub_type.equals("2in1set"))
            description +=
               "two tagged value pairs in a set for "+getType();
         else if (sub_type.equals("2in2set"))
            description +=
               "a tagged value pair in two sets for "+getType();
         else if (sub_type.equals("combo"))
            description +=
               "a default tagged value pair and a tagged value "+
               "pair in a set for "+getType();
      }
      // getModeString adds " in save memory mode" only for the save-memory builder, so the two
      // runs of the same test differ in description.
      test_script.setDescription(description+getModeString());
      return true;
   }
}
