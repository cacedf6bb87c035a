/*
 * Checks the UML script runner. The example script fails as it is and passes once its 'public'
 * expectations become null. Generated tests pass for two chosen types, a blank command gives null,
 * and a load-save run through UMLTest.main copies a two-file model into another folder.
 */
package com.ibm.xmi.uml;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The UML script runner checks a script's expectations against the UML API's answers. */
public class UMLTestTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Makes test callable from this test class through check.
	 */
	static class Runner extends UMLTest
	{
		boolean check(String script)
		{
			return test(script);
		}
	}

	@Test
	public void aScriptPassesOnlyWhenEveryExpectationHolds() throws Exception
	{
		Runner runner = new Runner();
		assertFalse(runner.check("examples/uml/classes.test"));
		String script = new String(Files.readAllBytes(new File("examples/uml/classes.test").toPath()));
		File fixed = tmp.newFile("fixed.test");
		// Every 'public' becomes null. The second edit also changes a line reading wheels to Car,
		// which must make the script fail again.
		Files.write(fixed.toPath(), script.replace("'public'", "null").getBytes());
		assertTrue(runner.check(fixed.getPath()));
		Files.write(fixed.toPath(), script.replace("'public'", "null").replace("\nwheels\n", "\nCar\n").getBytes());
		assertFalse(runner.check(fixed.getPath()));
	}

	@Test
	public void aBlankCommandGivesNoResult() throws Exception
	{
		assertNull(new UML().execute("   "));
	}

	@Test
	public void generatedTestsPassWithFullNames() throws Exception
	{
		Runner runner = new Runner();
		// all kinds: add, set, get (of every type) and save; a type without a name property of its
		// own, and a derived type
		for (String type : new String[] { "Argument", "superclasses" })
		{
			File dir = tmp.newFolder();
			// The arguments are the target folder, the metamodel name, a number, the type, and
			// true for full names.
			UMLTest.main(new String[] { "-genTests", dir.getPath(), "UML", "1", type, "true" });
			java.util.List<String> tests = Files.readAllLines(new File(dir, "alltests").toPath());
			assertTrue(tests.size() > 80);
			for (String test : tests)
				assertTrue(test, runner.check(new File(dir, test.trim()).getPath()));
		}
	}

	@Test
	public void loadSaveWritesEachUnitIntoItsOwnFileOfTheTarget() throws Exception
	{
		File source = tmp.newFolder(), target = tmp.newFolder();
		UML uml = new UML();
		Id model = uml.add(uml.getSession(), Type.MODEL, "m", true);
		Id unit = uml.add(model, Type.PACKAGE, "p", true);
		uml.set(model, "xmiFile", "m.xml");
		uml.set(unit, "xmiFile", "p.xml");
		// Two tags of the same set. The final comparison requires them to keep their order when
		// saved again.
		uml.set(model, "Rose", "quid", "3A0B1C2D0001"); // tags of one hashtable bucket
		uml.set(model, "Rose", "global", "TRUE");
		uml.save(new java.util.Vector(java.util.List.of(model, unit)), source.getPath(), 1, new java.util.Vector());
		java.nio.file.Path here = new File("").getAbsoluteFile().toPath();
		// Both paths are made relative to the working directory before they are passed to
		// -loadSave.
		UMLTest.main(new String[] { "-loadSave", here.relativize(source.toPath()).toString(), here.relativize(target.toPath()).toString() });
		String top = new String(Files.readAllBytes(new File(target, "m.xml").toPath()));
		// The package stays in its own file: the top file refers to it by href and does not write
		// out its name.
		assertTrue(top, top.contains("href=\"p.xml\"") && !top.contains("<Foundation.Core.ModelElement.name>p<"));
		assertTrue(new File(target, "p.xml").exists());
		// saved as loaded, the tags of a set in the same order
		String saved = new String(Files.readAllBytes(new File(source, "m.xml").toPath()));
		// Timestamps differ from save to save, so they are removed before comparing.
		assertEquals(saved.replaceAll("timestamp=\".*?\"", ""), top.replaceAll("timestamp=\".*?\"", ""));
	}
}
