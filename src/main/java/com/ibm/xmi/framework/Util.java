package com.ibm.xmi.framework;

import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/** Helpers for writing XML. */
public class Util
{
	/** Starts a new line indented by the given number of blanks. */
	public static void indent(PrintWriter writer, int spaces)
	{
		// The line break is written first, so each call starts a new line and then indents it.
		writer.write("\n");
		for (int i = 0; i < spaces; i++)
			writer.write(' ');
	}

	/** Escapes text content: see the three-argument form, with '<', '&' and '>'. */
	public static String backReference(String text, String encoding)
	{
		return backReference(text, "<&>", encoding);
	}

	/**
	 * Replaces each of the given special characters by its entity, and each tab, line end or
	 * character the encoding cannot hold by a character reference. Null gives "".
	 */
	public static String backReference(String text, String specials, String encoding)
	{
		if (text == null)
			return "";
		CharsetEncoder enc = null;
		try {
			// A null or empty encoding means UTF-8. For UTF-8, canEncode is true for every
			// non-surrogate char, so only the specials, tab and line ends get escaped.
			enc = Charset.forName(encoding == null || encoding.equals("") ? "UTF-8" : encoding).newEncoder();
		} catch (Exception e) {
			// an unknown encoding name escapes nothing beyond the specials
		}
		// Sixteen spare places make room for a few escapes before the buffer grows.
		StringBuffer b = new StringBuffer(text.length() + 16);
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (specials.indexOf(c) >= 0)
				b.append(c == '<' ? "&lt;" : c == '&' ? "&amp;" : c == '>' ? "&gt;" : c == '"' ? "&quot;" : c == '\'' ? "&apos;" : "&#" + (int)c + ";");
			else if (c == '\t' || c == '\n' || c == '\r' || (enc != null && !Character.isSurrogate(c) && !enc.canEncode(c)))
				b.append("&#").append((int)c).append(';');
			else
				b.append(c);
		}
		return b.toString();
	}
}
