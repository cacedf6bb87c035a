package com.ibm.psh.roseparser;

import java.io.File;
import java.util.Hashtable;

/** Reads the parts of object headers, and resolves the file names of petal files. */
public class Util
{
	private static Hashtable symbols = new Hashtable(); // virtual path symbol -> directory

	/** The first quoted name of a header (Class "Order" gives Order), or null. */
	public static String getName(String value)
	{
		// Needs two quotes; with none or one the result is null.
		int i = value.indexOf('"');
		int j = i < 0 ? -1 : value.indexOf('"', i + 1);
		return j < 0 ? null : value.substring(i + 1, j);
	}

	/** The type of a header (Class "Order" gives Class). */
	public static String getType(String value)
	{
		int i = value.indexOf(' ');
		return i < 0 ? value : value.substring(0, i);
	}

	/** Sets the directory a virtual path symbol such as $CURDIR stands for. */
	public static void putIntoExternalFiles(String symbol, String path)
	{
		// The leading $ is dropped, so $CURDIR and CURDIR set the same symbol.
		symbols.put(symbol.startsWith("$") ? symbol.substring(1) : symbol, path);
	}

	/**
	 * The file a petal file name stands for: quotes dropped, separators made the platform's (a
	 * doubled one counts once) and virtual path symbols replaced by their directory, else by the
	 * environment variable of that name; $CURDIR defaults to the working directory.
	 */
	public static String resolveFileName(String name)
	{
		if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
			name = name.substring(1, name.length() - 1);
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if (c == '$')
			{
				int j = i + 1;
				// A symbol is the run of letters, digits and underscores after $. Set symbols come
				// first, then environment variables. A symbol with no value is kept as written.
				while (j < name.length() && (Character.isLetterOrDigit(name.charAt(j)) || name.charAt(j) == '_'))
					j++;
				String s = name.substring(i + 1, j);
				String v = (String)symbols.get(s);
				if (v == null)
					v = System.getenv(s);
				if (v == null && s.equals("CURDIR"))
					v = System.getProperty("user.dir");
				if (v != null)
				{
					b.append(v.replace('\\', '/'));
					i = j - 1;
					continue;
				}
			}
			b.append(c == '\\' ? '/' : c);
		}
		// Example: with CURDIR set to /work, $CURDIR\model\\a.cat gives /work/model/a.cat where
		// the separator is /.
		return b.toString().replaceAll("/+", "/").replace('/', File.separatorChar);
	}
}
