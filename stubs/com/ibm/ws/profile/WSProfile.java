package com.ibm.ws.profile;

import java.io.File;

/**
 * Stand-in: the application server's profile registry. The profiles of the installation named by
 * the WAS_HOME system property are the folders of WAS_HOME/profiles holding a config folder; the
 * default one is named by WAS_HOME/properties/defaultProfile (a file holding the name), else it
 * is the first by name.
 */
public class WSProfile {
	private final File path;

	private WSProfile(File path) {
		this.path = path;
	}

	public File getPath() {
		return path;
	}

	public static WSProfile getDefaultProfile() throws WSProfileException {
		String home = System.getProperty("WAS_HOME");
		if (home == null)
			throw new WSProfileException("WAS_HOME is not set");
		File profiles = new File(home, "profiles");
		File named = new File(home, "properties/defaultProfile");
		try {
			if (named.isFile()) {
				File p = new File(profiles, new String(java.nio.file.Files.readAllBytes(named.toPath())).trim());
				if (new File(p, "config").isDirectory())
					return new WSProfile(p);
			}
		} catch (java.io.IOException e) {
			throw new WSProfileException(e.toString());
		}
		File[] all = profiles.listFiles(f -> new File(f, "config").isDirectory());
		if (all == null || all.length == 0)
			throw new WSProfileException("no profile in " + profiles);
		java.util.Arrays.sort(all);
		return new WSProfile(all[0]);
	}
}
