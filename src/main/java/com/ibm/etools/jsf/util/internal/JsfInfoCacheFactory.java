/*
 * Builds a jsfinfo XML file for one jar. The jar's META-INF/faces-config.xml is read through
 * FacesConfigUtil into a throwaway cache. Each map of that cache is then written out as elements
 * with the attribute names that JsfInfoCacheLoader.fillCache reads back. No taglib elements are
 * written, and a jar with no faces configuration still yields a file with an empty jsfinfo root.
 */
package com.ibm.etools.jsf.util.internal;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.ibm.etools.jsf.util.internal.jsfinfo.JsfinfoFactory;

/** Writes jsfinfo files (see JsfInfoCacheLoader) for component library jars. */
public class JsfInfoCacheFactory {

	/**
	 * Writes to the file the components, converters, validators and renderers that the jar's
	 * META-INF/faces-config.xml declares.
	 */
	public static void generateCacheXml(IProject project, IResource jarResource, String xmlFileLocation) {
		JsfInfoCache cache = new JsfInfoCache(project);
		// loadFacesConfig reads the model from the cache, so it must be set first. The fresh cache
		// has no resource collection, so the source path is not recorded.
		cache.setJsfinfo(JsfinfoFactory.eINSTANCE.createJsfinfoType());
		try (JarFile jar = new JarFile(jarResource.getLocation().toFile())) {
			ZipEntry entry = jar.getEntry("META-INF/faces-config.xml");
			if (entry != null)
				try (InputStream in = jar.getInputStream(entry)) {
					FacesConfigUtil.loadFacesConfig(cache, FacesConfigUtil.getDocument(new InputSource(in), null),
							FacesConfigResourceCollection.PROJECT_JAR, jarResource.getFullPath(), true);
				}
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = (Element) doc.appendChild(doc.createElement("jsfinfo"));
			add(root, "component", "type", cache.getJsfinfo().components);
			add(root, "converter", "id", cache.getJsfinfo().converters);
			add(root, "validator", "id", cache.getJsfinfo().validators);
			for (Map.Entry<String, String> r : cache.getJsfinfo().renderers.entrySet()) {
				// The limit of 3 keeps any further '|' inside the renderer type, so "kit|fam|a|b"
				// gives kit, fam and "a|b".
				String[] key = r.getKey().split("\\|", 3);
				Element e = (Element) root.appendChild(doc.createElement("renderer"));
				e.setAttribute("kit", key[0]);
				e.setAttribute("family", key[1]);
				e.setAttribute("type", key[2]);
				e.setAttribute("class", r.getValue());
			}
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(doc), new StreamResult(new File(xmlFileLocation)));
		} catch (Exception e) {
			// Any failure, including an unreadable or absent jar, is only traced; the caller gets
			// no sign of it.
			com.ibm.etools.jsf.util.Debug.trace("[cache] cannot write " + xmlFileLocation + ": " + e, "cache");
		}
	}

	/**
	 * Writes one element per entry, with the key in the named attribute and the class in class.
	 * For example, ("validator", "id") gives validator elements with id and class attributes.
	 */
	private static void add(Element root, String name, String key, Map<String, String> entries) {
		for (Map.Entry<String, String> entry : entries.entrySet()) {
			Element e = (Element) root.appendChild(root.getOwnerDocument().createElement(name));
			e.setAttribute(key, entry.getKey());
			e.setAttribute("class", entry.getValue());
		}
	}
}
