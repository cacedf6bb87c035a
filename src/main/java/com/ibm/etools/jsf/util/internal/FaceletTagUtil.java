package com.ibm.etools.jsf.util.internal;

import org.eclipse.core.resources.IProject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.ibm.etools.jsf.util.TextNodeUtil;

/** Facelet tag lookups: composite components and the component types of library tags. */
public class FaceletTagUtil {
	static final String COMPOSITE_URI = "http://java.sun.com/jsf/composite/";

	/** The first child element of the node with the local name, or null. */
	public static Element getChildElement(Node parent, String name) {
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && name.equals(n.getLocalName() != null ? n.getLocalName() : n.getNodeName()))
				return (Element) n;
		return null;
	}

	/**
	 * The composite component document a tag stands for: resources/LIBRARY/TAG.xhtml, where the
	 * library is named by a composite namespace or by the tag library's composite-library-name.
	 */
	public static Document getCompositeDocument(String taglibUri, String tagName, FaceletTagLibraryIndex index) {
		if (taglibUri == null || tagName == null || index == null)
			return null;
		String library = null;
		if (taglibUri.startsWith(COMPOSITE_URI))
			library = taglibUri.substring(COMPOSITE_URI.length());
		else {
			FaceletTagLibraryIndex.FaceletTaglibRecord record = index.getRecordForUri(taglibUri);
			// Otherwise the library name comes from the tag library registered for the namespace.
			// No record or no name gives null.
			Node name = record == null ? null
					: TextNodeUtil.findChildTextNode(getChildElement(record.cachedDocument.getDocumentElement(),
							"composite-library-name"));
			library = name == null ? null : name.getNodeValue().trim();
		}
		return library == null ? null : index.getResource(library + '/' + tagName + ".xhtml");
	}

	/** Whether the tag is a composite component (its document has an implementation). */
	public static boolean isCompositeInstance(String taglibUri, String tagName, IProject project) {
		// The result is stored in the project's JSF info cache, false included.
		Document doc = getCompositeDocument(taglibUri, tagName, ProjectCache.getInstance().getFaceletTagLibraryIndex(project));
		// "*" matches any namespace, so the implementation element is found whatever its prefix.
		boolean composite = doc != null && doc.getElementsByTagNameNS("*", "implementation").getLength() > 0;
		ProjectCache.getInstance().getJsfInfoCache(project).setFaceletCompositeTag(taglibUri, tagName, composite);
		return composite;
	}

	/** The component type the tag library declares for the tag, or null. */
	public static String retrieveComponentType(String taglibUri, String tagName, FaceletTagLibraryIndex index) {
		// The index must not be null here. An unknown namespace gives null.
		FaceletTagLibraryIndex.FaceletTaglibRecord record = index.getRecordForUri(taglibUri);
		if (record == null)
			return null;
		NodeList tags = record.cachedDocument.getElementsByTagNameNS("*", "tag");
		for (int i = 0; i < tags.getLength(); i++) {
			Node name = TextNodeUtil.findChildTextNode(getChildElement(tags.item(i), "tag-name"));
			// Tag names are compared after trimming. The first matching tag decides, even when it
			// declares no component.
			if (name != null && tagName.equals(name.getNodeValue().trim())) {
				// A missing component or component-type gives null, since both helpers pass null
				// through.
				Node type = TextNodeUtil.findChildTextNode(
						getChildElement(getChildElement(tags.item(i), "component"), "component-type"));
				return type == null ? null : type.getNodeValue().trim();
			}
		}
		return null;
	}
}
