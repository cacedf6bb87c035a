package com.ibm.rational.llc.internal.core.util;

import java.io.File;
import java.net.URI;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;

public class FileStoreUtilities {

	/** The local path of a store, or null when it is not a local file. */
	public static String toPath(IFileStore store) {
		URI uri = store.toURI();
		// Only the file scheme maps to a local path; any other scheme gives null.
		return EFS.SCHEME_FILE.equals(uri.getScheme()) ? new File(uri).getPath() : null;
	}

	/** The file of one launch in a folder: the name with the launch's time before its extension. */
	public static IFileStore getStore(IFileStore directory, String name, long time) {
		int dot = name.lastIndexOf('.');
		// The last dot counts: "run.probescript" with time 42 gives "run_42.probescript", "a.b.c"
		// gives "a.b_42.c", and "run" gives "run_42".
		return directory.getChild(dot < 0 ? name + "_" + time : name.substring(0, dot) + "_" + time + name.substring(dot));
	}
}
