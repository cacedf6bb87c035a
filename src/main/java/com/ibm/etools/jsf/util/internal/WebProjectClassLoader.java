package com.ibm.etools.jsf.util.internal;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the classes of a web project or a JSF runtime jar: from its parent first, except for the
 * packages named parent-last, which come from this loader's own jars and folders first.
 */
public class WebProjectClassLoader extends URLClassLoader {
	/**
	 * Package prefixes in the order added, matched by plain startsWith, so "javax.faces" also
	 * matches "javax.facesx".
	 */
	private final List<String> parentLast = new ArrayList<String>();

	public WebProjectClassLoader(ClassLoader parent) {
		super(new URL[0], parent);
	}

	/**
	 * Turns a file system path into a file URL, for a jar or a folder.
	 */
	public void addJar(String path) throws MalformedURLException {
		addURL(new File(path).toURI().toURL());
	}

	/**
	 * Makes the inherited protected addURL public, so URLs can be added after construction.
	 */
	@Override
	public void addURL(URL url) {
		super.addURL(url);
	}

	public void addParentLastPackagePrefix(String prefix) {
		parentLast.add(prefix);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Locking per class name keeps two threads from defining the same class twice.
		synchronized (getClassLoadingLock(name)) {
			// A class this loader already defined is reused; defining it again would fail.
			Class<?> c = findLoadedClass(name);
			if (c == null)
				for (String prefix : parentLast)
					if (name.startsWith(prefix))
						try {
							c = findClass(name);
						} catch (ClassNotFoundException e) {
							// not here: the parent's
						}
			// Anything not found above goes the usual way: parent first, then this loader's own
			// URLs.
			if (c == null)
				return super.loadClass(name, resolve);
			if (resolve)
				resolveClass(c);
			return c;
		}
	}
}
