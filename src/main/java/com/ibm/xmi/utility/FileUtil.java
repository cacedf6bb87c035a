package com.ibm.xmi.utility;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** File helpers. */
public class FileUtil
{
	/**
	 * Copies the file to its backup, whose name ends in '~' in place of the last character (for
	 * example model.mdl to model.md~), replacing an older backup.
	 */
	public static void copyTilde(String fileName) throws IOException
	{
		// The canonical path puts the backup beside the real file, even for a relative name or a
		// link.
		String path = new File(fileName).getCanonicalPath();
		// A one-letter name such as "a" gives a backup named "~". Attributes such as the modified
		// time are copied too.
		Files.copy(new File(path).toPath(), new File(path.substring(0, path.length() - 1) + "~").toPath(),
			StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
	}
}
