package com.ibm.ws.ast.st.core.internal.provisional;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the server tools. */
public class WasToolsUtils {
	/**
	 * The entries of a path list (separated by the path separator), trimmed, empty ones left out;
	 * with isExistingOnly, only those that name an existing file or folder.
	 */
	public static String[] parseClasspathStr(String paths, boolean isExistingOnly) {
		List<String> entries = new ArrayList<String>();
		// The separator is ';' on Windows and ':' elsewhere. Entries are trimmed before the
		// existence check. paths must not be null.
		for (String p : paths.split(File.pathSeparator))
			if (p.trim().length() > 0 && (!isExistingOnly || new File(p.trim()).exists()))
				entries.add(p.trim());
		return entries.toArray(new String[0]);
	}
}
