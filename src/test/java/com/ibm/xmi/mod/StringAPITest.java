/*
 * Drives ModelAPI.execute with text commands and checks the strings it answers. Commands such as
 * getSession, add and create set a current id. setLabel names that id, and later commands refer to
 * ids by label. Answers are a label, a quoted value, a space-separated list, an empty string for
 * success, null for no value, or a message beginning with Error:. The api field is a fresh library
 * model for each test.
 */
package com.ibm.xmi.mod;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import xmi.LibraryModel;

public class StringAPITest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private ModelAPI api = LibraryModel.newAPI();

	/**
	 * Runs the commands in order on the same api and returns the last answer. An error from an
	 * earlier command is not seen by the caller.
	 */
	private String run(String... commands) {
		String result = null;
		for (String c : commands)
			result = api.execute(c);
		return result;
	}

	@Test
	public void commandsBuildQueryAndChangeTheModel() throws Exception {
		// setLabel answers with the label it set. The Type., Link. and Property. prefixes may be
		// left off, as the adds and sets below show.
		assertEquals("lib", run("getSession", "setLabel s", "add s Type.Library \"City Library\"", "setLabel lib"));
		assertTrue(run("add lib Book Frankenstein").startsWith("com.ibm.xmi.mod.Id@"));
		run("setLabel b1", "add lib Type.Book Dracula", "setLabel b2", "add s Author Shelley", "setLabel shelley");
		assertEquals("", run("add b1 Link.author shelley"));
		assertEquals("", run("set b1 Property.kind novel"));
		assertEquals("'novel'", run("get b1 kind"));
		assertEquals("'City Library'", run("get lib Property.name"));
		// Given two names and a value, the first name is a set and the second a tag. getSets then
		// lists loans and the unnamed set '', which shelf and String.kind fall into.
		assertEquals("", run("set b1 loans count 3"));
		run("set b1 shelf A1", "set b1 String.kind tagged");
		assertEquals("'3'", run("get b1 loans count"));
		assertEquals("'tagged'", run("get b1 String.kind"));
		assertEquals("loans ''", run("getSets b1"));
		assertEquals("shelf String.kind", run("getTags b1 \"\""));
		assertEquals("name kind", run("getProperties b1"));
		assertEquals("library author", run("getLinks b1"));
		// A trailing true reaches contained entities at any depth, so the search from s also finds
		// the books inside lib.
		assertEquals("lib", run("get b1 library true"));
		assertEquals("b1 b2", run("get lib Type.Book false"));
		assertEquals("lib shelley b1 b2", run("get s Type.all true"));
		assertEquals("b1", run("get s Type.all Property.kind novel true"));
		assertEquals("b1", run("get s Type.all Link.author shelley true"));
		assertEquals("b1", run("get s Type.all loans count 3 true"));
		// No value and no match both answer null, not an empty string.
		assertNull(run("get b2 kind"));
		assertNull(run("get b2 Type.all false"));

		assertEquals("stoker", run("create Type.Author", "setLabel stoker"));
		// setUUID acts on the current id, which is stoker, just created.
		assertEquals("DCE:7", run("setUUID DCE:7"));
		assertEquals("DCE:7", run("getUUID stoker"));
		// getUUID b1 makes b1 current, so giving it the UUID stoker already has is a duplicate.
		assertEquals("Error:  Duplicate exception", run("getUUID b1", "setUUID DCE:7"));
		assertEquals("true", run("isLoaded b1"));
		assertNull(run("getHref"));

		assertEquals("b2", run("del b2"));
		assertEquals("Error:  Bad Id exception -- id: 'b2'", run("get b2 kind"));
		// del with a link and a target removes just that link. Repeating it reports no link, and
		// leaving the target off is a parameter count error.
		assertEquals("", run("del b1 author shelley"));
		assertEquals("Error:  No link exception: assoc: author", run("del b1 author shelley"));
		assertEquals("Error:  Wrong number of parameters", run("del b1 author"));
	}

	@Test
	public void saveAndLoadByCommand() throws Exception {
		File file = new File(tmp.getRoot(), "cmd.xmi");
		run("getSession", "setLabel s", "add s Type.Library L", "setLabel lib", "add lib Book B", "setLabel b1");
		// The trailing number is the option value. Load refuses 9 below.
		assertEquals("", run("save lib " + file + " 1"));
		assertEquals("Error:  Bad Id exception -- id: 'nothing'", run("save nothing " + file + " 1"));
		api = LibraryModel.newAPI();
		assertEquals(tmp.getRoot().getPath(), run("setFilePath " + tmp.getRoot()));
		assertEquals(tmp.getRoot().getPath(), run("getFilePath"));
		// The file name is resolved against the path set by setFilePath.
		assertEquals("", run("load cmd.xmi 1 false"));
		// Labels are saved with the model, so lib and b1 can be used again after the load.
		assertEquals("lib", run("getLoadIds"));
		assertEquals("'B'", run("get b1 name"));
		assertTrue(run("load cmd.xmi 9 false").startsWith("Error:  com.ibm.xmi.mod.BadLoadOptionException"));
		assertEquals("Error:  Illegal boolean value.", run("load cmd.xmi 1 maybe"));
	}

	@Test
	public void badCommandsGiveErrors() {
		assertNull(run(""));
		assertNull(run("   "));
		assertEquals("Error:  Illegal method name", run("frobnicate"));
		assertEquals("Error:  No current id.", run("getUUID"));
		run("getSession", "setLabel s", "add s Author A", "setLabel a");
		assertEquals("Error:  Bad Id exception -- id: 'nothing'", run("add nothing Type.Book"));
		assertEquals("Error:  Illegal metamodel construct: 'Type.Nothing'", run("add s Type.Nothing"));
		assertEquals("Error:  No contain link exception: Author", run("add a Author"));
		assertEquals("Error:  Unknown property: Property.missing", run("set a Property.missing x"));
		assertTrue(run("set a Property.publisher x").startsWith("Error:  com.ibm.xmi.mod.BadPropertyException"));
		assertEquals("Error:  Illegal boolean value: 'maybe'", run("get a Type.all maybe"));
		assertEquals("Error:  Bad criteria exception", run("get s Type.all Link.author nobody true"));
		assertEquals("Error:  Save memory exception", run("setSaveMemory true"));
		assertEquals("false", run("setDemandLoad false"));
		assertEquals("Error:  Illegal type: Property.name", run("create Property.name"));
		// Quotes keep a two-word argument together as one label.
		assertEquals("x y", run("setLabel \"x y\""));
		assertEquals("q", run("setLabel \\\"q\\\"")); // the second word loses its escaped quotes
	}
}
