/*
 * Parses a petal text holding each value form, dumps the node tree to a string, writes the tree
 * back with RoseWriter and requires the re-parsed dump to match. It also checks Util's name
 * extraction, $VARIABLE path resolution, and the line number given in a syntax error.
 */
package com.ibm.psh.roseparser;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The petal file format: every kind of value is read, and written back the same. */
public class RoseParserTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final String PETAL = "\n(object Petal\n    version    \t42)\n\n"
		+ "(object Class_Category \"p\"\n    documentation \t\n|first line\n|\n|with \"quotes\"\n    \n"
		+ "    file_name  \t\"$CURDIR\\\\p.cat\"\n    items      \t(list diagram_item_list\n"
		+ "\t(object ClassView \"Class\" \"Logical View::A\" @1\n\t    location   \t(10, 20)\n"
		+ "\t    card       \t(value cardinality \"0..n\")))\n    points     \t(list (1, 2) (3, 4)))\n";

	/**
	 * Parses with the lexer over a RoseLoader and checks that the leading version object is Petal
	 * before returning the model tree.
	 */
	private static RoseNode parse(File f) throws IOException
	{
		RoseParser p = new RoseParser(new RoseLexer(new RoseLoader(f.getPath())), true, false);
		p.parse();
		assertEquals("Petal", p.getVersionTree().getValue());
		return p.getModelTree();
	}

	/**
	 * Each node becomes its type, key, '=', value, then its children's dumps in brackets, so two
	 * trees dump equal only if their shapes and values match.
	 */
	private static String dump(RoseNode n)
	{
		StringBuffer b = new StringBuffer(n.getType() + n.getKey() + "=" + n.getValue() + "[");
		for (int i = 0; i < n.getNodes().size(); i++)
			b.append(dump((RoseNode)n.getNodes().elementAt(i)));
		return b.append("]").toString();
	}

	@Test
	public void valuesAreReadAndWrittenBack() throws Exception
	{
		File f = tmp.newFile("p.cat");
		Files.write(f.toPath(), PETAL.getBytes("ISO-8859-1"));
		RoseNode model = parse(f);
		String tree = dump(model);
		assertEquals("2=Class_Category \"p\"[1documentation=[0=first line[]0=[]0=with \"quotes\"[]]"
			+ "0file_name=\"$CURDIR\\\\p.cat\"[]3items=diagram_item_list[2=ClassView \"Class\" \"Logical View::A\" @1["
			+ "0location=(10, 20)[]4card=cardinality[0=\"0..n\"[]]]]3points=[0=(1, 2)[]0=(3, 4)[]]]", tree);
		File g = tmp.newFile("q.cat");
		// A fresh parse supplies the version tree that RoseWriter writes ahead of the model.
		RoseParser p = new RoseParser(new RoseLexer(new RoseLoader(f.getPath())), true, false);
		p.parse();
		new RoseWriter(g.getPath(), p.getVersionTree(), model).write();
		assertEquals(tree, dump(parse(g)));
		assertEquals("Logical View::A", Util.getName("ClassView \"Logical View::A\" @1"));
		Util.putIntoExternalFiles("PETALTEST", "/m/");
		// $PETALTEST is replaced by its registered value, and the result is compared through File,
		// so the separator matches the platform.
		assertEquals(new File("/m/p.cat").getPath(), Util.resolveFileName("\"$PETALTEST\\\\p.cat\""));
	}

	@Test
	public void aSyntaxErrorNamesItsLine() throws Exception
	{
		File f = tmp.newFile("bad.mdl");
		Files.write(f.toPath(), "(object Petal\n  version 42)\n(object Design \"x\"\n  quid \"1\"\n  (list a))".getBytes());
		try {
			parse(f);
			fail();
		} catch (IOException e) {
			assertEquals("Syntax error in line 5: (", e.getMessage());
		}
	}
}
