/*
 * Finds out what a JSP tag is by loading its tag class. readTlds maps "uri|tag" to class names
 * from the TLDs in the project's library jars, and tagClass loads the named class through
 * ProjectCache's loader for the project. The check methods test that class against the JSF tag
 * base classes or call its getters on a new instance. The TLD map is cached per loader, so once
 * ProjectCache drops a changed project's loader, the next lookup reads the TLDs again.
 */
package com.ibm.etools.jsf.util.internal;

import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.eclipse.core.resources.IProject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.ibm.etools.jsf.util.TextNodeUtil;

/**
 * Answers about JSP tags from their tag classes: the tag libraries (TLDs) of the project's jars
 * name each tag's class, which is loaded with the project's class loader. Answers are recorded
 * in the project's information cache.
 */
public class TagClassUtil {
	/** "uri|tag" to tag class, per project class loader. */
	private static final Map<ClassLoader, Map<String, String>> TAGS = new WeakHashMap<ClassLoader, Map<String, String>>();

	/**
	 * Records kind "component" with the type from componentType for a JSF component tag, and kind
	 * "tag" with no type otherwise. Later isUIComponentTag lookups can then answer without loading
	 * the class.
	 */
	public static boolean checkJsfTag(String taglibUri, String tagName, IProject project) {
		boolean jsf = isTag(taglibUri, tagName, project, "javax.faces.webapp.UIComponentTag", "javax.faces.webapp.UIComponentELTag");
		ProjectCache.getInstance().getJsfInfoCache(project).mapTag(taglibUri, tagName, jsf ? "component" : "tag",
				jsf ? componentType(taglibUri, tagName, project) : null, null);
		return jsf;
	}

	public static boolean checkConverterTag(String taglibUri, String tagName, IProject project) {
		return isTag(taglibUri, tagName, project, "javax.faces.webapp.ConverterTag", "javax.faces.webapp.ConverterELTag");
	}

	public static boolean checkValidatorTag(String taglibUri, String tagName, IProject project) {
		return isTag(taglibUri, tagName, project, "javax.faces.webapp.ValidatorTag", "javax.faces.webapp.ValidatorELTag");
	}

	/** The class of the component the tag makes: its tag's component type in the project's cache. */
	public static String retrieveComponentClass(String taglibUri, String tagName, IProject project) {
		// Works from the tag class, not from recorded answers. A tag whose class cannot be loaded
		// or instantiated gives a null type, and getComponentClassName then returns null.
		return ProjectCache.getInstance().getJsfInfoCache(project)
				.getComponentClassName(componentType(taglibUri, tagName, project));
	}

	public static String retrieveConverterClassName(String taglibUri, String tagName, IProject project) {
		JsfInfoCache info = ProjectCache.getInstance().getJsfInfoCache(project);
		// Only a tag recorded with kind converter, from a jsfinfo file or mapTag, gets an answer.
		// The kind check guarantees the tags entry exists before its type is read.
		return info.isConverterTag(taglibUri, tagName)
				? info.getConverterClassName(info.getJsfinfo().tags.get(taglibUri + '|' + tagName).type) : null;
	}

	public static String retrieveValidatorClassName(String taglibUri, String tagName, IProject project) {
		JsfInfoCache info = ProjectCache.getInstance().getJsfInfoCache(project);
		return info.isValidatorTag(taglibUri, tagName)
				? info.getValidatorClassName(info.getJsfinfo().tags.get(taglibUri + '|' + tagName).type) : null;
	}

	/** The component type a new instance of the tag's class answers, or null. */
	static String componentType(String taglibUri, String tagName, IProject project) {
		Class<?> tag = tagClass(taglibUri, tagName, project);
		try {
			// Needs a public no-argument constructor and a public getComponentType. A missing
			// member, a failing constructor or a non-String result ends in the catch and gives
			// null.
			return tag == null ? null : (String) tag.getMethod("getComponentType").invoke(tag.getConstructor().newInstance());
		} catch (Throwable t) {
			return null;
		}
	}

	private static boolean isTag(String taglibUri, String tagName, IProject project, String... superclasses) {
		Class<?> tag = tagClass(taglibUri, tagName, project);
		for (String name : superclasses)
			try {
				// A class with no class loader is skipped. The base class is resolved in the tag's
				// own loader without being initialized, so the test uses the JSF classes the tag
				// was loaded against.
				if (tag != null && tag.getClassLoader() != null
						&& Class.forName(name, false, tag.getClassLoader()).isAssignableFrom(tag))
					return true;
			} catch (Throwable t) {
				// not in this JSF version
			}
		return false;
	}

	static Class<?> tagClass(String taglibUri, String tagName, IProject project) {
		ClassLoader loader = ProjectCache.getInstance().getClassLoader(project);
		Map<String, String> tags;
		// Lookup and fill happen under one lock, so concurrent callers with the same loader read
		// the TLDs once. Each map is complete when stored and not changed afterwards.
		synchronized (TAGS) {
			tags = TAGS.get(loader);
			if (tags == null)
				TAGS.put(loader, tags = readTlds(project));
		}
		try {
			String name = tags.get(taglibUri + '|' + tagName);
			return name == null ? null : loader.loadClass(name);
		} catch (Throwable t) {
			return null;
		}
	}

	/** The tag classes that the TLDs under META-INF in the project's jars declare. */
	private static Map<String, String> readTlds(IProject project) {
		Map<String, String> tags = new HashMap<String, String>();
		for (File file : ProjectCache.getLibraryJars(project))
			try (JarFile jar = new JarFile(file)) {
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
					JarEntry entry = e.nextElement();
					if (entry.getName().startsWith("META-INF/") && entry.getName().endsWith(".tld"))
						try (InputStream in = jar.getInputStream(entry)) {
							Document tld = FacesConfigUtil.getDocument(new InputSource(in), null);
							if (tld == null)
								continue;
							Node uri = TextNodeUtil.findChildTextNode(FaceletTagUtil.getChildElement(tld.getDocumentElement(), "uri"));
							NodeList list = tld.getElementsByTagNameNS("*", "tag");
							for (int i = 0; uri != null && i < list.getLength(); i++) {
								Element tag = (Element) list.item(i);
								Node name = TextNodeUtil.findChildTextNode(FaceletTagUtil.getChildElement(tag, "name"));
								Node c = TextNodeUtil.findChildTextNode(FaceletTagUtil.getChildElement(tag, "tag-class"));
								if (name != null && c != null)
									tags.put(uri.getNodeValue().trim() + '|' + name.getNodeValue().trim(), c.getNodeValue().trim());
							}
						}
				}
			} catch (Exception e) {
				// an unreadable jar declares nothing
			}
		return tags;
	}
}
