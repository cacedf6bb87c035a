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
}
