package com.ibm.etools.jsf.util.internal;

import java.security.CodeSource;

/**
 * Adds to a web project class loader the jars and folders that hold the JSF utilities, the J2EE
 * (servlet, JSP, expression language) APIs and commons logging, as this plug-in finds them.
 */
public class ClasspathUtil {

	public static void addJsfUtil(WebProjectClassLoader loader) {
		// Adds the jar or folder that holds this class itself.
		add(loader, ClasspathUtil.class);
	}

	public static void addJ2EE(WebProjectClassLoader loader) {
		for (String name : new String[] { "javax.servlet.Servlet", "javax.servlet.jsp.JspPage", "javax.el.ELContext" })
			add(loader, name);
	}

	public static void addCommonsLogging(WebProjectClassLoader loader) {
		add(loader, "org.apache.commons.logging.Log");
	}

	private static void add(WebProjectClassLoader loader, String className) {
		try {
			// false loads the class without initializing it, only to find where it comes from. A
			// class that is not found adds nothing.
			add(loader, Class.forName(className, false, ClasspathUtil.class.getClassLoader()));
		} catch (ClassNotFoundException e) {
			// not available to this plug-in: not added
		}
	}

	private static void add(WebProjectClassLoader loader, Class<?> c) {
		CodeSource source = c.getProtectionDomain().getCodeSource();
		// A class with no code source, as from the bootstrap loader, adds nothing.
		if (source != null)
			loader.addURL(source.getLocation());
	}
}
