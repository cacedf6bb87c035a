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
		Files.write(fixed.toPath(), script.replace("'public'", "null").getBytes());
		assertTrue(runner.check(fixed.getPath()));
		Files.write(fixed.toPath(), script.replace("'public'", "null").replace("\nwheels\n", "\nCar\n").getBytes());
		assertFalse(runner.check(fixed.getPath()));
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
			UMLTest.main(new String[] { "-genTests", dir.getPath(), "UML", "1", type, "true" });
			java.util.List<String> tests = Files.readAllLines(new File(dir, "alltests").toPath());
			assertTrue(tests.size() > 80);
			for (String test : tests)
				assertTrue(test, runner.check(new File(dir, test.trim()).getPath()));
		}
	}

	@Test
	public void loadSaveWritesAFileThatNamesItselfIntoTheTarget() throws Exception
	{
		File source = tmp.newFolder(), target = tmp.newFolder();
		UML uml = new UML();
		Id model = uml.add(uml.getSession(), Type.MODEL, "m", true);
		uml.set(model, "xmiFile", "m.xml");
		uml.save(new java.util.Vector(java.util.List.of(model)), source.getPath(), 1, new java.util.Vector());
		UMLTest.main(new String[] { "-loadSave", source.getPath(), target.getPath() });
		assertTrue(new File(target, "m.xml").exists());
	}
}
