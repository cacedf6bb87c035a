/*
 * Builds seven get tests for a metamodel, one for each kind in KINDS, each numbered from the first
 * number and handed to the inherited buildTest with the parameters "get" and the kind. For its
 * content, each test adds entity c1 of the metamodel's first type to the session, and adds c2 for
 * some kinds. It then scripts the get, tag or link calls for that kind together with their
 * expected results. If any test fails to build, the whole build gives null.
 */
package com.ibm.xmi.mod;

import java.util.Vector;

/**
 * Builds the get tests of a metamodel, on entities of its first type: the entities of the
 * session, an entity that holds none, tag sets and tags, links, and a get with tag criteria.
 * A test's parameters are "get" and its kind.
 */
public class GetTestBuilder extends TestBuilder
{
   private static final String copyright = Msg.COPYRIGHT;
   /**
    * The order here sets the numbering, since the kind at index i becomes test firstNum + i; with
    * firstNum 10, "tc" is test 16. It also matches each kind to its text in makeDescription.
    */
   private static final String[] KINDS = { "sa", "ce", "gs0", "gs1", "gdt1", "gl0", "tc" };

   protected GetTestBuilder(String directory, Metamodel metamodel,
                            ModelType type, int firstNum, boolean mode,
                            boolean fullNames)
   {
      super(directory, metamodel, type, firstNum, mode, fullNames);
   }

   public Vector build()
   {
      Vector tests = new Vector();
      for (int i = 0; i < KINDS.length; i++)
      {
         Vector params = new Vector(2);
         params.addElement("get");
         params.addElement(KINDS[i]);
         // A single failed test discards every test already built.
         if (!buildTest(getFirstNum() + i, params, tests))
            return null;
      }
      return tests;
   }

   protected String getTestType()
   {
      return "mg";
   }

   protected boolean makeContent(TestScript test_script, Vector params)
   {
      // A metamodel with no types gives no content.
      if (!metamodel.getAllTypes().hasMoreElements())
         return false;
      String type = "Type." + getName((ModelType)metamodel.getAllTypes().nextElement());
      String kind = (String)params.elementAt(1);
      test_script.add(session, type, null, "id");
      test_script.setLabel("c1");
      // Two entities are needed here: "sa" expects both c1 and c2, and "tc" expects the criteria
      // to pick out c2 alone.
      if (kind.equals("sa") || kind.equals("tc"))
      {
         test_script.add(session, type, null, "id");
         test_script.setLabel("c2");
      }
      if (kind.equals("sa"))
         test_script.get(session, "Type.all", "false", "c1 c2");
      else if (kind.equals("ce"))
         test_script.get("c1", "Type.all", "false", "null");
      else if (kind.equals("gs0"))
         test_script.getSets("c1", "null");
      else if (kind.equals("gs1"))
      {
         test_script.set("c1", "s1", "t1", "v1", "");
         test_script.getSets("c1", "s1");
         test_script.getTags("c1", "s1", "t1");
      }
      else if (kind.equals("gdt1"))
      {
         test_script.set("c1", "", "t1", "v1", "");
         test_script.getTags("c1", "", "t1");
         test_script.get("c1", "", "t1", "'v1'");
      }
      else if (kind.equals("gl0"))
         test_script.getLinks("c1", "null");
      else if (kind.equals("tc"))
      {
         test_script.set("c2", "", "t1", "v1", "");
         Vector criteria = new Vector(3);
         criteria.addElement("");
         criteria.addElement("t1");
         criteria.addElement("v1");
         // The set, tag and value form the three-string criterion; only c2 is tagged t1=v1, so c1
         // must be filtered out.
         test_script.get(session, "Type.all", criteria, "false", "c2");
      }
      else
         return false;
      return true;
   }

   protected boolean makeDescription(TestScript test_script, Vector params)
   {
      String kind = (String)params.elementAt(1);
      String[] texts = { "all constructs in session", "no constructs in a construct that holds none",
         "no sets of a construct", "a set and its tag", "a default tag and its value",
         "no links of a construct", "constructs with a tagged value" };
      // A kind not found here sets no description, yet the method still returns true.
      for (int i = 0; i < KINDS.length; i++)
         if (KINDS[i].equals(kind))
            test_script.setDescription("Test if can get " + texts[i] + getModeString());
      return true;
   }
}
