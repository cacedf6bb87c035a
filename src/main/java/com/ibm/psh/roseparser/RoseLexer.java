package com.ibm.psh.roseparser;

import java.io.IOException;
import java.util.Vector;

/**
 * Splits a petal file into tokens: "(" and ")" of objects, lists and values; quoted strings (kept
 * with their quotes and escapes); text, a run of lines that start with "|"; points such as
 * (10, 20), kept as one word; and other words (names, numbers, TRUE, @3).
 */
public class RoseLexer
{
	public static final int EOF = 0, OPEN = 1, CLOSE = 2, STRING = 3, TEXT = 4, WORD = 5;

	private RoseLoader in;
	/**
	 * -1 means end of input, so -2 marks that nothing was read ahead. Only one character can be
	 * pushed back at a time.
	 */
	private int next = -2;    // a character read ahead, or -2
	private int line = 1;
	private String text;      // the token's text
	private Vector lines;     // the lines of a text token

	public RoseLexer(RoseLoader in)
	{
		this.in = in;
	}

	private int read() throws IOException
	{
		int c = next != -2 ? next : in.read();
		next = -2;
		if (c == '\n')
			line++;
		return c;
	}

	/**
	 * Takes the line count back when a newline is pushed back, so getLine stays right.
	 */
	private void unread(int c)
	{
		if (c == '\n')
			line--;
		next = c;
	}

	public int getLine()
	{
		return line;
	}

	public String getText()
	{
		return text;
	}

	public Vector getLines()
	{
		return lines;
	}

	/** Reads the next token; its text is then getText(), or getLines() for text. */
	public int nextToken() throws IOException
	{
		int c = read();
		while (c == ' ' || c == '\t' || c == '\r' || c == '\n')
			c = read();
		if (c < 0)
			return EOF;
		if (c == ')')
			return CLOSE;
		StringBuffer b = new StringBuffer();
		// A "(" that is followed by a letter, after any spaces or tabs, opens an object, list or
		// value. Anything else, such as (10, 20), is read to its matching ")" as one word.
		if (c == '(')
		{
			b.append('(');
			for (c = read(); c == ' ' || c == '\t'; c = read())
				b.append((char)c);
			if (Character.isLetter(c))
			{
				unread(c);
				return OPEN;
			}
			for (int depth = 1; c >= 0; c = read())
			{
				b.append((char)c);
				if (c == '(')
					depth++;
				else if (c == ')' && --depth == 0)
					break;
			}
			text = b.toString();
			return WORD;
		}
		if (c == '"')
		{
			b.append('"');
			for (c = read(); c >= 0 && c != '"'; c = read())
			{
				b.append((char)c);
				// A backslash keeps the next character too, so \" does not end the string.
				if (c == '\\' && (c = read()) >= 0)
					b.append((char)c);
			}
			text = b.append('"').toString();
			return STRING;
		}
		if (c == '|')
		{
			lines = new Vector();
			// Text goes on only while the next line has "|" in its first column; an indent before
			// it ends the text.
			while (c == '|')
			{
				b.setLength(0);
				for (c = read(); c >= 0 && c != '\n'; c = read())
					if (c != '\r')
						b.append((char)c);
				lines.addElement(b.toString());
				c = read();
			}
			unread(c);
			return TEXT;
		}
		// The character that ends a word is pushed back, as it may begin the next token.
		for (; c >= 0 && " \t\r\n()\"".indexOf(c) < 0; c = read())
			b.append((char)c);
		unread(c);
		text = b.toString();
		return WORD;
	}
}
