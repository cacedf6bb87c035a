package com.ibm.etools.jsf.util;

import org.w3c.dom.Node;

/** Text node helpers. */
public class TextNodeUtil {

	/** The first text child of the node, or null (also for a null node). */
	public static Node findChildTextNode(Node node) {
		for (Node child = node == null ? null : node.getFirstChild(); child != null; child = child.getNextSibling())
			if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
				return child;
		return null;
	}
}
