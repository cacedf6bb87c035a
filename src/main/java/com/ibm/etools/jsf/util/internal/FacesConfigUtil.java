package com.ibm.etools.jsf.util.internal;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.ibm.etools.jsf.util.JsfProjectUtil;
import com.ibm.etools.jsf.util.TextNodeUtil;
import com.ibm.etools.jsf.util.internal.jsfinfo.JsfinfoType;

/** Reads faces configurations (faces-config.xml) into information caches. */
public class FacesConfigUtil {

	/**
	 * Parses a faces configuration without fetching its DTD, with the given class loader as the
	 * context loader that finds the parser. Returns null if it cannot be read.
	 */
	public static Document getDocument(InputSource source, ClassLoader loader) {
		// The caller's context loader is restored in finally, whether parsing succeeds or fails.
		ClassLoader original = Thread.currentThread().getContextClassLoader();
		try {
			// A null loader leaves the current context loader in place.
			if (loader != null)
				Thread.currentThread().setContextClassLoader(loader);
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			DocumentBuilder builder = f.newDocumentBuilder();
			// Every external entity, the DTD included, is answered with no content, so parsing
			// needs neither network access nor a DTD on disk.
			builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
			return builder.parse(source);
		} catch (Exception e) {
			return null;
		} finally {
			Thread.currentThread().setContextClassLoader(original);
		}
	}

	/**
	 * Adds the components, converters, validators and renderers a faces configuration declares
	 * to the cache and records where it came from (a FacesConfigResourceCollection kind). Entries
	 * the cache already has are replaced only with override.
	 */
	public static void loadFacesConfig(JsfInfoCache cache, Document doc, int kind, IPath path, boolean override) {
		// Covers getDocument's null for an unreadable file; nothing is recorded for it then.
		if (doc == null)
			return;
		// Caches built by JsfInfoCacheFactory have no collection, so their sources are not
		// recorded.
		if (cache.getFacesConfigResourceCollection() != null)
			cache.getFacesConfigResourceCollection().add(kind, path);
		JsfinfoType info = cache.getJsfinfo();
		Element root = doc.getDocumentElement();
		put(info.components, root, "component", "component-type", "component-class", override);
		put(info.converters, root, "converter", "converter-id", "converter-class", override);
		put(info.validators, root, "validator", "validator-id", "validator-class", override);
		// Elements are matched by local name in any namespace, which relies on the namespace-aware
		// parse in getDocument.
		NodeList kits = root.getElementsByTagNameNS("*", "render-kit");
		for (int i = 0; i < kits.getLength(); i++) {
			Element kit = (Element) kits.item(i);
			String kitId = text(kit, "render-kit-id");
			NodeList renderers = kit.getElementsByTagNameNS("*", "renderer");
			for (int j = 0; j < renderers.getLength(); j++) {
				Element r = (Element) renderers.item(j);
				// Key is kit|family|type, the form getRendererClassName looks up. A kit without
				// render-kit-id counts as HTML_BASIC.
				String key = (kitId == null ? "HTML_BASIC" : kitId) + '|' + text(r, "component-family") + '|'
						+ text(r, "renderer-type");
				if (override || !info.renderers.containsKey(key))
					info.renderers.put(key, text(r, "renderer-class"));
			}
		}
	}

	private static void put(Map<String, String> map, Element root, String element, String key, String value,
			boolean override) {
		NodeList nodes = root.getElementsByTagNameNS("*", element);
		for (int i = 0; i < nodes.getLength(); i++) {
			Element e = (Element) nodes.item(i);
			String k = text(e, key), v = text(e, value);
			// Entries without a key or a class are skipped. Without override, the first
			// declaration of a key wins.
			if (k != null && v != null && (override || !map.containsKey(k)))
				map.put(k, v);
		}
	}

	private static String text(Element parent, String child) {
		// The trimmed text of the named child element, or null when no text node is found.
		Node text = TextNodeUtil.findChildTextNode(FaceletTagUtil.getChildElement(parent, child));
		return text == null ? null : text.getNodeValue().trim();
	}

	/** Brings the project's information cache up to date with its faces configurations. */
	public static void parseFacesConfigs(IProject project) {
		// Getting the cache is what reparses it when it is marked for reparse; the result is not
		// needed here.
		ProjectCache.getInstance().getJsfInfoCache(project);
	}

	/**
	 * Fills a project's cache from the faces configurations of its library jars, then from its
	 * own WEB-INF/faces-config.xml, which wins.
	 */
	static void parseInto(JsfInfoCache cache, IProject project) {
		// A new collection on each parse, so paths from an earlier parse are not carried over.
		cache.setFacesConfigResourceCollection(new FacesConfigResourceCollection(project));
		// Jars are read without override, so they keep the defaults already in the cache, and
		// among jars the first one listed keeps a key.
		for (File jar : ProjectCache.getLibraryJars(project))
			try (JarFile j = new JarFile(jar)) {
				ZipEntry entry = j.getEntry("META-INF/faces-config.xml");
				if (entry != null)
					try (InputStream in = j.getInputStream(entry)) {
						loadFacesConfig(cache, getDocument(new InputSource(in), null),
								FacesConfigResourceCollection.PROJECT_JAR, new Path(jar.getPath()), false);
					}
			} catch (Exception e) {
				// an unreadable jar adds nothing
			}
		// Read last and with override, so the project's own declarations replace those of the jars
		// and the defaults.
		IContainer webInf = JsfProjectUtil.getWebInfFolder(project);
		IFile file = webInf == null ? null : webInf.getFile(new Path("faces-config.xml"));
		if (file != null && file.exists())
			try (InputStream in = file.getContents()) {
				loadFacesConfig(cache, getDocument(new InputSource(in), null), FacesConfigResourceCollection.PROJECT,
						file.getFullPath(), true);
			} catch (Exception e) {
				// an unreadable file adds nothing
			}
	}
}
