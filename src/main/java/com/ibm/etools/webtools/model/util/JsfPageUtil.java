/*
 * Decides whether a DOM document is a JSF page, and whether a page or workspace file is a facelet
 * or a composite component. The JSF-page answer lives in a weak map keyed by document, so entries
 * go once the document is collected; setJsfPage writes it, and isJsfPage, on a miss, builds the
 * page's taglib mapper through TaglibPrefixUtil and then reads the map again.
 */
package com.ibm.etools.webtools.model.util;

import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMDocument;
import org.w3c.dom.Document;

import com.ibm.etools.jsf.util.TaglibPrefixUtil;
import com.ibm.etools.rpe.util.NodeNamespaceUtil;

/**
 * Which pages are JSF pages, facelets and composite components. Whether a page is a JSF page is
 * cached per document: the taglib mapping of the page sets it.
 */
public class JsfPageUtil {
	private static final Map<Document, Boolean> JSF_PAGES = new WeakHashMap<Document, Boolean>();
	private static final String[] COMPOSITE = { "http://java.sun.com/jsf/composite", "http://xmlns.jcp.org/jsf/composite" };

	public static boolean isJsfPage(Document d) {
		if (d == null)
			return false;
		// The lock is not held while the mapper is built, so other threads are not blocked by that
		// work.
		synchronized (JSF_PAGES) {
			if (JSF_PAGES.containsKey(d))
				return JSF_PAGES.get(d);
		}
		if (d instanceof IDOMDocument)
			TaglibPrefixUtil.getMapperUtil(d);
		// Still uncached, or not an IDOMDocument, reads as false; that miss is not stored, so the
		// next call tries again.
		synchronized (JSF_PAGES) {
			return Boolean.TRUE.equals(JSF_PAGES.get(d));
		}
	}

	public static void setJsfPage(Document d, boolean isJsfPage) {
		synchronized (JSF_PAGES) {
			JSF_PAGES.put(d, isJsfPage);
		}
	}

	public static void removeFromIsJsfPageCache(Document d) {
		synchronized (JSF_PAGES) {
			JSF_PAGES.remove(d);
		}
	}

	/** A facelet is an XHTML page. */
	public static boolean isFacelet(IDOMDocument doc) {
		String location = doc == null ? null : doc.getModel().getBaseLocation();
		// Goes only by the base location, ignoring case: page.XHTML counts, a page with another
		// extension does not.
		return location != null && location.toLowerCase().endsWith(".xhtml");
	}

	public static boolean isFacelet(IFile file) {
		return file != null && "xhtml".equalsIgnoreCase(file.getFileExtension());
	}

	/** A composite component is a facelet that has a composite implementation element. */
	public static boolean isFaceletComposite(IDOMDocument doc) {
		// The composite prefix is whatever the page binds to either composite namespace, e.g. cc
		// bound to the jcp URI matches cc:implementation.
		for (Map.Entry<String, String> e : NodeNamespaceUtil.getPrefixToUriMap(doc).entrySet())
			if ((e.getValue().equals(COMPOSITE[0]) || e.getValue().equals(COMPOSITE[1]))
					&& doc.getElementsByTagName(e.getKey() + ":implementation").getLength() > 0)
				return isFacelet(doc);
		return false;
	}

	public static boolean isFaceletComposite(IFile file) {
		if (!isFacelet(file) || !file.exists())
			return false;
		try (InputStream in = file.getContents()) {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			// Keeps the parser from loading an external DTD; any read, setup or parse failure
			// falls to the catch and gives false.
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document d = f.newDocumentBuilder().parse(in);
			return d.getElementsByTagNameNS(COMPOSITE[0], "implementation").getLength()
					+ d.getElementsByTagNameNS(COMPOSITE[1], "implementation").getLength() > 0;
		} catch (Exception e) {
			return false;
		}
	}
}
