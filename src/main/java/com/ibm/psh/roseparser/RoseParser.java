package com.ibm.psh.roseparser;

import java.io.IOException;

/**
 * Parses a petal file into two trees of RoseNodes: the version header (object Petal) and the model
 * (object Design of a .mdl file, or object Class_Category of a .cat file). It can leave out the
 * views other than the logical view, and the diagrams.
 */
public class RoseParser
{
	private RoseLexer lex;
	private boolean logicalViewOnly;
	private boolean noPresentation;
	private RoseNode versionTree;
	private RoseNode modelTree;

	public RoseParser(RoseLexer lex, boolean logicalViewOnly, boolean noPresentation)
	{
		this.lex = lex;
		this.logicalViewOnly = logicalViewOnly;
		this.noPresentation = noPresentation;
	}

	public RoseNode getModelTree()
	{
		return modelTree;
	}

	public RoseNode getVersionTree()
	{
		return versionTree;
	}

	public void parse() throws IOException
	{
		for (int t = lex.nextToken(); t != RoseLexer.EOF; t = lex.nextToken())
		{
			expect(t, RoseLexer.OPEN);
			// Counts the nodes made while this tree is parsed, skipped fields included.
			int start = RoseNode.counter;
			RoseNode n = parseStructure("");
			n.localCounter = RoseNode.counter - start;
			// A Petal tree is the version header only when it comes first. The first other tree is
			// the model, and any later trees are parsed and dropped.
			if (versionTree == null && modelTree == null && n.getValue().equals("Petal"))
				versionTree = n;
			else if (modelTree == null)
				modelTree = n;
		}
		if (modelTree == null)
			throw new IOException("No model in the file");
	}

	private void expect(int token, int expected) throws IOException
	{
		if (token != expected)
			throw new IOException("Syntax error in line " + lex.getLine() + ": " + (token == RoseLexer.EOF ? "unexpected end"
				: token == RoseLexer.OPEN ? "(" : token == RoseLexer.CLOSE ? ")" : lex.getText()));
	}

	private String word() throws IOException
	{
		expect(lex.nextToken(), RoseLexer.WORD);
		return lex.getText();
	}

	/** Parses an object, a list or a value after its "(". */
	private RoseNode parseStructure(String key) throws IOException
	{
		String kind = word();
		RoseNode n;
		int t = lex.nextToken();
		if (kind.equals("object"))
		{
			expect(t, RoseLexer.WORD);
			StringBuffer header = new StringBuffer(lex.getText());
			// The header is the type word followed by quoted names and @ references, e.g. Class
			// "Order" @12; the first other word is the key of the first field.
			for (t = lex.nextToken(); t == RoseLexer.STRING || t == RoseLexer.WORD && lex.getText().startsWith("@"); t = lex.nextToken())
				header.append(' ').append(lex.getText());
			n = new RoseNode(key, header.toString(), 2);
			for (; t != RoseLexer.CLOSE; t = lex.nextToken())
			{
				expect(t, RoseLexer.WORD);
				// A field is parsed in full even when it is then skipped, so the lexer stays at
				// the next field.
				RoseNode child = parseValue(lex.getText(), lex.nextToken());
				if (!skip(n, child))
					n.addNode(child);
			}
		}
		else if (kind.equals("list") || kind.equals("value"))
		{
			String name = "";
			// A list does not take a word that starts with "(" as its name, because that word is a
			// point. A value always takes its first word as its type.
			if (t == RoseLexer.WORD && (kind.equals("value") || !lex.getText().startsWith("(")))
			{
				name = lex.getText();
				t = lex.nextToken();
			}
			n = new RoseNode(key, name, kind.equals("list") ? 3 : 4);
			for (; t != RoseLexer.CLOSE; t = lex.nextToken())
				n.addNode(parseValue("", t));
		}
		else
			throw new IOException("Syntax error in line " + lex.getLine() + ": " + kind);
		return n;
	}

	/** Parses the value that starts with the token. */
	private RoseNode parseValue(String key, int t) throws IOException
	{
		if (t == RoseLexer.OPEN)
			return parseStructure(key);
		if (t == RoseLexer.TEXT)
		{
			RoseNode n = new RoseNode(key, "", 1);
			for (int i = 0; i < lex.getLines().size(); i++)
				n.addNode(new RoseNode("", (String)lex.getLines().elementAt(i), 0));
			return n;
		}
		if (t != RoseLexer.STRING)
			expect(t, RoseLexer.WORD);
		return new RoseNode(key, lex.getText(), 0);
	}

	/** True for the parts of a model that are not to be read. */
	private boolean skip(RoseNode object, RoseNode field)
	{
		String k = field.getKey();
		// Views are left out only from the Design object; presentation fields are left out from
		// any object.
		return logicalViewOnly && Util.getType(object.getValue()).equals("Design")
				&& (k.equals("root_usecase_package") || k.equals("root_subsystem") || k.equals("process_structure"))
			|| noPresentation && k.endsWith("_presentations");
	}
}
