/*
 * Checks that FileUtil.copyTilde copies a file to a backup whose name has a tilde in place of the
 * last character.
 */
package com.ibm.xmi.utility;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void backupReplacesTheLastCharacterByTilde() throws Exception {
		File model = tmp.newFile("model.mdl");
		Files.write(model.toPath(), "new".getBytes());
		// An older backup already exists, so the copy must overwrite it.
		Files.write(new File(tmp.getRoot(), "model.md~").toPath(), "old backup".getBytes());
		FileUtil.copyTilde(model.getPath());
		assertEquals("new", new String(Files.readAllBytes(new File(tmp.getRoot(), "model.md~").toPath())));
	}
}
