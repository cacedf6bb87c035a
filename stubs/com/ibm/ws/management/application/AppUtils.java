package com.ibm.ws.management.application;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Stand-in: the application server's deployment utilities (messages, temporary directories). */
public class AppUtils {
	public static ResourceBundle getBundle(Locale locale) {
		return ResourceBundle.getBundle("com.ibm.ws.management.application.AppDeploymentMessages", locale == null ? Locale.getDefault() : locale);
	}

	public static String getMessage(ResourceBundle bundle, String key, Object[] args) {
		try {
			return MessageFormat.format(bundle.getString(key), args);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public static void deleteDirTree(String dir) throws IOException {
		deleteDirTree(new File(dir));
	}

	public static void deleteDirTree(File dir) throws IOException {
		File[] files = dir.listFiles();
		if (files != null)
			for (File f : files)
				deleteDirTree(f);
		if (dir.exists() && !dir.delete())
			throw new IOException("cannot delete " + dir);
	}
}
