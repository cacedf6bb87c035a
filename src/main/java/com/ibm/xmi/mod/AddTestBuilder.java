/*
 * Turns the metamodel's containment facts into a vector of add tests for one type. Each test is a
 * three-element parameter vector passed to buildTest with a consecutive number counting up from
 * getFirstNum. makeContent and makeDescription read the same vector back: element 0 is the
 * container type or null, element 1 the count as a string, and element 2 the name prefix or, for
 * the one-of-each test, the vector of all types. If buildTest reports failure for any test, build
 * stops and returns null instead of a partial list.
 */
package com.ibm.xmi.mod;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Builds the add tests of a type: one and two named entities and one unnamed entity, added to the
 * session and to each type that may contain the type; for the metamodel's first type also one
 * entity of each type. A test's parameters are the container type (null: the session), the count
 * and the name prefix ("UMLAPI.null": no name); the one-of-each test has count 666 and the types.
 */
public class AddTestBuilder extends TestBuilder
{
   private static final String copyright = Msg.COPYRIGHT;
   private static final String NULL = "UMLAPI.null";

   protected AddTestBuilder(String directory, Metamodel metamodel,
                            ModelType type, int firstNum, boolean mode,
                            boolean fullNames)
   {
      super(directory, metamodel, type, firstNum, mode, fullNames);
   }

   public Vector build()
   {
      Vector tests = new Vector();
      Vector holders = new Vector();
      // The null holder comes first, so the session tests take the lowest numbers; with container
      // types A and B there are nine tests, numbered first to first+8.
      holders.addElement(null);
      if (metamodel.getContainerTypes(getType()) != null)
         holders.addAll(metamodel.getContainerTypes(getType()));
      String[][] kinds = { { "1", "added" }, { "2", "added" }, { "1", NULL } };
      int testNum = getFirstNum();
      for (int h = 0; h < holders.size(); h++)
         for (int k = 0; k < kinds.length; k++)
         {
            Vector params = new Vector(3);
            params.addElement(holders.elementAt(h));
            params.addElement(kinds[k][0]);
            params.addElement(kinds[k][1]);
            if (!buildTest(testNum++, params, tests))
               return null;
         }
      Enumeration e = metamodel.getAllTypes();
      // Only the first type the enumeration yields is compared, by identity, so a single type of
      // the metamodel builds the one-of-each test, numbered after its other tests.
      if (e.hasMoreElements() && e.nextElement() == getType())
      {
         Vector all = new Vector();
         // A fresh enumeration is needed because the check above consumed the first element.
         for (e = metamodel.getAllTypes(); e.hasMoreElements();)
            all.addElement(e.nextElement());
         Vector params = new Vector(3);
         params.addElement(null);
         params.addElement("666");
         params.addElement(all);
         if (!buildTest(testNum++, params, tests))
            return null;
      }
      return tests;
   }

   protected String getTestType()
   {
      return "ma";
   }

   /** Adds one entity of each type to the session and gets them all back. */
   protected boolean makeAddOneOfEachContent(TestScript test_script, Vector types)
   {
      Vector labels = new Vector();
      for (int i = 0; i < types.size(); i++)
      {
         test_script.add(session, "Type." + getName((ModelType)types.elementAt(i)), null, "id");
         labels.addElement("added" + (i + 1));
         test_script.setLabel("added" + (i + 1));
      }
      test_script.get(session, "Type.all", "false", labels);
      return true;
   }

   protected boolean makeContent(TestScript test_script, Vector params)
   {
      ModelType holder = (ModelType)params.firstElement();
      if (holder == null && params.elementAt(1).equals("666"))
         return makeAddOneOfEachContent(test_script, (Vector)params.elementAt(2));
      String in = session;
      // With a container type, a container entity is first added to the session under the label
      // container, and the tested entities then go into it.
      if (holder != null)
      {
         in = "container";
         test_script.add(session, "Type." + getName(holder), in, "id");
         test_script.setLabel(in);
      }
      ModelProperty name = null;
      // If several properties print as name the last one wins, and with none no name is checked.
      for (int i = 0; getProperties() != null && i < getProperties().size(); i++)
         if (getProperties().elementAt(i).toString().equals("name"))
            name = (ModelProperty)getProperties().elementAt(i);
      String prefix = (String)params.elementAt(2);
      String typeString = "Type." + getName(getType());
      Vector labels = new Vector();
      // Example: params [A, "2", "added"] adds added1 and added2, named 'added1' and 'added2',
      // into the container, checks each name, then lists both under the container.
      for (int i = 1; i <= Integer.parseInt((String)params.elementAt(1)); i++)
      {
         test_script.add(in, typeString, prefix.equals(NULL) ? null : prefix + i, "id");
         labels.addElement("added" + i);
         test_script.setLabel("added" + i);
         if (name != null)
            test_script.get("added" + i, "Property." + getName(name), prefix.equals(NULL) ? "null" : "'" + prefix + i + "'");
      }
      test_script.get(in, typeString, "false", labels);
      // Only contained entities, when the metamodel has a link type for them, get the extra link
      // check.
      ModelLink link = holder == null ? null : metamodel.getContainedLink(getType(), holder);
      if (link != null)
         test_script.get(in, "Link." + getName(link), "false", labels);
      return true;
   }

   protected boolean makeDescription(TestScript test_script, Vector params)
   {
      ModelType holder = (ModelType)params.firstElement();
      String count = (String)params.elementAt(1);
      String description = "Test if can add ";
      // The count alone marks the one-of-each test here, which holds because build pairs 666 only
      // with a null holder.
      if (count.equals("666"))
         description += "one construct of each type to the session";
      else
         description += count + (params.elementAt(2).equals(NULL) ? " unnamed " : " named ") + getType()
            + " to " + (holder == null ? "the session" : "a " + holder);
      test_script.setDescription(description + getModeString());
      return true;
   }
}
