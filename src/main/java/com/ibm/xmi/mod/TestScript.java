package com.ibm.xmi.mod;

import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A test script for XMITest: a commented header with the test's description, then commands
 * ("--> command") each followed by the output expected, one word a line as XMITest prints it.
 * The script starts a session labelled "s", in save memory mode when asked. Empty words are
 * written as "". The expected output "id" stands for a new Id; "null" for no result.
 */
public class TestScript
{
	private static final String copyright = Msg.COPYRIGHT;
	private static final String RULE = "////////////////////////////////////////////////////////////////////////";

	private String file;
	private Metamodel metamodel;
	private ModelType type;
	private boolean mode;
	private String description = "";
	private Vector lines = new Vector();

	public TestScript(String file, Metamodel metamodel, ModelType type, boolean mode)
	{
		this.file = file;
		this.metamodel = metamodel;
		this.type = type;
		this.mode = mode;
		// Save memory mode has to be set before getSession starts the session; it cannot change
		// afterwards.
		if (mode)
			command("setSaveMemory true", "true");
		command("getSession", "");
		setLabel(TestBuilder.session);
	}

	private static String word(String s)
	{
		// null is written as UMLAPI.null and "" as a quoted pair, so neither is lost when words
		// are split at spaces.
		return s == null ? "UMLAPI.null" : s.equals("") ? "\"\"" : s;
	}

	/** Adds a command and the output it should give. */
	public void command(String command, String expected)
	{
		lines.addElement("--> " + command);
		// These outputs stay on one line: none, an error, or a quoted value. One starting with two
		// quotes is split like plain words.
		if (expected == null || expected.equals("") || expected.startsWith("Error:")
				|| (expected.startsWith("'") && !expected.startsWith("''")))
			lines.addElement(expected == null ? "null" : expected);
		else if (expected.equals("id"))
			lines.addElement(Id.class.getName());
		else
			for (StringTokenizer st = new StringTokenizer(expected, " "); st.hasMoreTokens();)
				lines.addElement(st.nextToken());
	}

	/** Adds an entity of a type (name null: unnamed), or a link to another entity. */
	public void add(String id, String construct, String name, String expected)
	{
		command("add " + id + " " + construct + (name == null ? "" : " " + word(name)), expected);
	}

	public void get(String id, String name, String expected)
	{
		command("get " + id + " " + name, expected);
	}

	/** get with a tag set and tag, or with a type or link and the recursive flag. */
	public void get(String id, String a, String b, String expected)
	{
		command("get " + id + " " + word(a) + " " + word(b), expected);
	}

	public void get(String id, String type, String recursive, Vector expected)
	{
		get(id, type, recursive, join(expected));
	}

	public void get(String id, String type, Vector criteria, String recursive, String expected)
	{
		StringBuffer b = new StringBuffer("get " + id + " " + type);
		for (int i = 0; i < criteria.size(); i++)
			b.append(' ').append(word((String)criteria.elementAt(i)));
		command(b + " " + recursive, expected);
	}

	public String getFile()
	{
		return file;
	}

	public void getLinks(String id, String expected)
	{
		command("getLinks " + id, expected);
	}

	public void getProperties(String id, String expected)
	{
		command("getProperties " + id, expected);
	}

	public void getSets(String id, String expected)
	{
		command("getSets " + id, expected);
	}

	public void getTags(String id, String set, String expected)
	{
		command("getTags " + id + " " + word(set), expected);
	}

	private static String join(Vector v)
	{
		// A null or empty vector is written as "null".
		if (v == null || v.size() == 0)
			return "null";
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < v.size(); i++)
			b.append(i == 0 ? "" : " ").append(v.elementAt(i));
		return b.toString();
	}

	public void set(String id, String name, String value, String expected)
	{
		command("set " + id + " " + name + " " + word(value), expected);
	}

	public void set(String id, String set, String tag, String value, String expected)
	{
		command("set " + id + " " + word(set) + " " + tag + " " + word(value), expected);
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setLabel(String label)
	{
		command("setLabel " + label, label);
	}

	/** A header line: the head, then the value from column 17, where XMITest reads it. */
	private static String field(String head, String value)
	{
		StringBuffer b = new StringBuffer(head);
		// "// Test:" has 8 characters and gets 9 spaces; "// Description:" gets 2.
		while (b.length() < 17)
			b.append(' ');
		return b.append(value).toString();
	}

	/** Writes the script; false if it cannot. */
	public boolean write()
	{
		// With no separator in the path, lastIndexOf gives -1 and the whole path is the name.
		String name = file.substring(file.lastIndexOf(System.getProperty("file.separator")) + 1);
		// The writer is closed either way; on an IOException a partly written file may remain.
		try (FileWriter w = new FileWriter(file)) {
			w.write(RULE + "\n");
			w.write(field("// Test:", name) + "\n");
			w.write(field("// Metamodel:", (metamodel == null ? "" : metamodel.getName()) + ", type " + type) + "\n");
			w.write(field("// Mode:", mode ? "save memory" : "normal") + "\n");
			String head = "// Description:";
			StringBuffer line = new StringBuffer();
			for (StringTokenizer st = new StringTokenizer(description, " "); st.hasMoreTokens();)
			{
				line.append(line.length() == 0 ? "" : " ").append(st.nextToken());
				// A line is written once it passes 50 characters, so it may run one word over.
				// Later lines use the head "//", and an empty description writes no line.
				if (line.length() > 50 || !st.hasMoreTokens())
				{
					w.write(field(head, line.toString()) + "\n");
					head = "//";
					line.setLength(0);
				}
			}
			w.write(RULE + "\n");
			for (int i = 0; i < lines.size(); i++)
				w.write(lines.elementAt(i) + "\n");
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
