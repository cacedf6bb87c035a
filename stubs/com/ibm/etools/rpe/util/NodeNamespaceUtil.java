/*
 * Stand-in for the rich page editor's namespace utility (outside this project): the prefixes a
 * page binds to tag library URIs, from JSP taglib directives (XML form) and xmlns declarations on
 * any element, in document order (a later binding of a prefix wins).
 */
package com.ibm.etools.rpe.util;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NodeNamespaceUtil {

	public static Map<String, String> getPrefixToUriMap(Document doc) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (doc != null)
			collect(doc.getChildNodes(), map);
		return map;
	}

	private static void collect(NodeList nodes, Map<String, String> map) {
		for (int i = 0; i < nodes.getLength(); i++) {
			if (!(nodes.item(i) instanceof Element))
				continue;
			Element e = (Element) nodes.item(i);
			if ("jsp:directive.taglib".equals(e.getNodeName()))
				map.put(e.getAttribute("prefix"), e.getAttribute("uri"));
			NamedNodeMap attrs = e.getAttributes();
			for (int j = 0; j < attrs.getLength(); j++) {
				Node a = attrs.item(j);
				if (a.getNodeName().startsWith("xmlns:"))
					map.put(a.getNodeName().substring(6), a.getNodeValue());
			}
			collect(e.getChildNodes(), map);
		}
	}
}
