/*
 * Writes two script tests for one type, numbered from the first number: one saves with
 * ModelAPI.DEFAULT and one with NO_DTD. Each script adds an entity labelled saved to the session
 * and sets every property that is not a class property, plus one tag. It then saves the entity,
 * loads the file into a second model m2 and expects each value back.
 */
package com.ibm.xmi.mod;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Builds the save tests of a type: an entity with each plain property and a tag set is saved, with
 * and without the DTD, to a file beside the script, loaded into a second model, and read back.
 * A test's parameter is the save option.
 */
public class SaveTestBuilder extends TestBuilder
{
   private static final String copyright = Msg.COPYRIGHT;

   protected SaveTestBuilder(String directory, Metamodel metamodel,
                             ModelType type, int firstNum, boolean mode,
                             boolean fullNames)
   {
      super(directory, metamodel, type, firstNum, mode, fullNames);
   }

   public Vector build()
   {
      Vector tests = new Vector();
      int[] options = { ModelAPI.DEFAULT, ModelAPI.NO_DTD };
      for (int i = 0; i < options.length; i++)
      {
         Vector params = new Vector(1);
         // The option is the sole parameter; makeContent writes it into the save command and
         // makeDescription tests it.
         params.addElement(Integer.valueOf(options[i]));
         // One failing test makes the whole build return null, dropping the tests already built.
         if (!buildTest(getFirstNum() + i, params, tests))
            return null;
      }
      return tests;
   }

   protected String getTestType()
   {
      return "mw";
   }

   protected boolean makeContent(TestScript test_script, Vector params)
   {
      String file = test_script.getFile() + ".xml";
      test_script.add(session, "Type." + getName(getType()), null, "id");
      test_script.setLabel("saved");
      Vector props = new Vector();
      Vector values = new Vector();
      for (int i = 0; getProperties() != null && i < getProperties().size(); i++)
      {
         ModelProperty p = (ModelProperty)getProperties().elementAt(i);
         // Class properties are read back as nested entities, not text, so they are left out.
         if (p.isClass())
            continue;
         StringTokenizer st = new StringTokenizer(p.getLegalValues());
         props.addElement("Property." + getName(p));
         // The value is the first whitespace-separated legal value, or value plus the loop index:
         // index 3 with no legal values gives value3.
         values.addElement(st.hasMoreTokens() ? st.nextToken() : "value" + i);
         test_script.set("saved", (String)props.lastElement(), (String)values.lastElement(), "");
      }
      test_script.set("saved", "set1", "tag1", "value1", "");
      test_script.command("save saved " + file + " " + params.firstElement(), "");
      test_script.command("Model m2", "m2");
      test_script.command("m2.load " + file + " " + ModelAPI.DEFAULT + " false", "");
      test_script.command("m2.getLoadIds", "saved");
      for (int i = 0; i < props.size(); i++)
         test_script.command("m2.get saved " + props.elementAt(i), "'" + values.elementAt(i) + "'");
      test_script.command("m2.get saved set1 tag1", "'value1'");
      return true;
   }

   protected boolean makeDescription(TestScript test_script, Vector params)
   {
      test_script.setDescription("Test if can save " + getType() + " with its properties and tags"
         + (params.firstElement().equals(Integer.valueOf(ModelAPI.NO_DTD)) ? " without DTD" : "")
         + " and load it back" + getModeString());
      return true;
   }
}
