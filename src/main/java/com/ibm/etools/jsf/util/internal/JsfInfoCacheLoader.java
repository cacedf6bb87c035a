package com.ibm.etools.jsf.util.internal;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.etools.jsf.util.internal.jsfinfo.JsfinfoType;

/**
 * Reads jsfinfo files into an information cache. A jsfinfo file has a jsfinfo root holding
 * taglib elements (uri) whose component, converter, validator and tag children name a tag (tag)
 * and the type or id it stands for (type, id, renderer), and component (type, class), converter
 * and validator (id, class) and renderer (kit, family, type, class) elements.
 */
public class JsfInfoCacheLoader {

	/** The JSF reference implementation's defaults that ship with this plug-in. */
	static final String DEFAULTS = "/com/ibm/etools/jsf/util/model/jsf-impl_jsfinfo.xml";

	/**
	 * A null URL, as getResource gives for a missing resource, throws inside the try and so also
	 * gives null.
	 */
	public static Document getDocument(URL url) {
		try (InputStream in = url.openStream()) {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			return f.newDocumentBuilder().parse(in);
		} catch (Exception e) {
			return null;
		}
	}

	public static void fillCache(JsfInfoCache cache, Document d) {
		JsfinfoType info = cache.getJsfinfo();
		// Only direct children of the root count. Text, comments and unknown element names are
		// skipped.
		for (Node n = d.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element))
				continue;
			Element e = (Element) n;
			String kind = e.getTagName();
			if (kind.equals("taglib")) {
				for (Node t = e.getFirstChild(); t != null; t = t.getNextSibling())
					if (t instanceof Element) {
						Element tag = (Element) t;
						// A taglib child gives its meaning with type, else with id. renderer stays
						// null when absent, so getRendererName falls back to the tag class.
						String type = tag.hasAttribute("type") ? tag.getAttribute("type") : tag.getAttribute("id");
						cache.mapTag(e.getAttribute("uri"), tag.getAttribute("tag"), tag.getTagName(), type,
								tag.hasAttribute("renderer") ? tag.getAttribute("renderer") : null);
					}
			} else if (kind.equals("component"))
				info.components.put(e.getAttribute("type"), e.getAttribute("class"));
			else if (kind.equals("converter"))
				info.converters.put(e.getAttribute("id"), e.getAttribute("class"));
			else if (kind.equals("validator"))
				info.validators.put(e.getAttribute("id"), e.getAttribute("class"));
			else if (kind.equals("renderer"))
				info.renderers.put(e.getAttribute("kit") + '|' + e.getAttribute("family") + '|' + e.getAttribute("type"),
						e.getAttribute("class"));
		}
	}

	/** Fills the cache with the reference implementation's defaults. */
	static void fillDefaults(JsfInfoCache cache) {
		// Defaults that are missing or unreadable leave the cache as it was.
		Document d = getDocument(JsfInfoCacheLoader.class.getResource(DEFAULTS));
		if (d != null)
			fillCache(cache, d);
	}
}
