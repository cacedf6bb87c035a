/*
 * Runs generated and hand-written test scripts through a Runner that adapts XMITest to a library
 * ModelAPI. genTests writes the scripts and their index files into a folder. test runs one script
 * and answers whether every expected answer matched. The second test edits an expected value to
 * make the same script fail, then builds HTML docs from a list of script names.
 */
package com.ibm.xmi.mod;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import xmi.LibraryModel;

/** The generated test scripts, run by the script runner over the library metamodel. */
public class TestScriptTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The script runner over the library metamodel; each script starts from cleared stores. */
	static class Runner extends XMITest {
		protected Object getDefaultAPI() {
			return LibraryModel.newAPI();
		}

		protected Object makeAPI() {
			return LibraryModel.newAPI();
		}

		/**
		 * Scripts start from cleared stores instead of a deleted session.
		 */
		protected void deleteSession(Object api) {
			((ModelAPI)api).clear();
		}

		protected String executeString(Object api, String command) {
			return ((ModelAPI)api).execute(command);
		}

		protected void loadSaveAFile(Object api, String source, String target) {
		}
	}

	@Test
	public void generatedScriptsPassInBothModesAndNameLengths() throws Exception {
		for (boolean fullNames : new boolean[] { false, true }) {
			File dir = tmp.newFolder();
			Runner runner = new Runner();
			// The last argument picks name length. Both runs must produce the same scripts, and
			// every one of them must pass.
			runner.genTests(LibraryModel.newAPI().getMetamodelManager(), dir.getPath(), "Library", "1", "all", fullNames);
			List<String> tests = Files.readAllLines(new File(dir, "alltests").toPath());
			// The library metamodel with all kinds gives 116 scripts listed in alltests.
			assertEquals(116, tests.size());
			for (String t : tests)
				assertTrue(t, runner.test(new File(dir, t).getPath()));
			assertTrue(Files.readAllLines(new File(dir, "Booaddtests").toPath()).size() > 0);
		}
	}

	@Test
	public void aScriptFailsWhenTheModelAnswersOtherwise() throws Exception {
		File file = tmp.newFile("xmsBoo1");
		// The script's expected answers are written in the quoted form that execute returns, such
		// as 'poem'.
		TestScript script = new TestScript(file.getPath(), null, LibraryModel.BOOK, true);
		script.setDescription("Test if a book keeps its kind");
		script.add("s", "Type.Book", "b", "id");
		script.setLabel("b");
		script.set("b", "Property.kind", "poem", "");
		script.get("b", "kind", "'poem'");
		assertTrue(script.write());
		Runner runner = new Runner();
		assertTrue(runner.test(file.getPath()));
		// Only the expected value changes, and the same script now fails.
		Files.write(file.toPath(), new String(Files.readAllBytes(file.toPath())).replace("'poem'", "'novel'").getBytes());
		assertFalse(runner.test(file.getPath()));
		// genDocs reads the settests list and writes settests.html with each listed script's
		// description.
		Files.write(new File(tmp.getRoot(), "settests").toPath(), "xmsBoo1\n".getBytes());
		runner.genDocs(tmp.getRoot().getPath());
		assertTrue(new String(Files.readAllBytes(new File(tmp.getRoot(), "settests.html").toPath()))
			.contains("<TD align=left>Test if a book keeps its kind</A></TD>"));
	}
}
