/*
 * Helpers over XmlElement trees. They build qualified names and xmlns declaration names as
 * strings, set attributes and namespace declarations by name through the element's property lists,
 * and prune recursively the text nodes that StringUtil.emptyString accepts.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TextNodeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.utils.util.StringUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

/** Attributes, namespace declarations and text nodes of XmlElement trees. */
public final class DataModelXmlUtil {
	private DataModelXmlUtil() {
	}

	public static String getQualifiedName(String prefix, String localName) {
		return StringUtil.formQName(prefix, localName);
	}

	public static String getXmlsDeclarationStringFor(String prefix) {
		// A prefix that StringUtil counts as empty yields xmlns, the default namespace
		// declaration; a prefix p yields xmlns:p.
		return StringUtil.emptyString(prefix) ? "xmlns" : "xmlns:" + prefix;
	}

	public static void appendXmlAttribute(XmlElement element, String name, String value) {
		UtilsSimpleProperty.setPropertyNamed(element.getXmlElementAttribute(), name, value);
	}

	public static void appendXmlNameSpace(XmlElement element, String declaration, String uri) {
		UtilsSimpleProperty.setPropertyNamed(element.getXmlElementNameSpace(), declaration, uri);
	}

	/** Removes the text children made only of blanks, in the whole tree. */
	public static void removeEmptyTextNodes(XmlElement element) {
		// The loop runs over a copy, so removing a child does not disturb it. Nested elements are
		// handled depth first.
		for (Object o : element.getChilds().toArray()) {
			if (o instanceof TextNodeElement && StringUtil.emptyString(((TextNodeElement)o).getText())) element.getChilds().remove(o);
			else if (o instanceof XmlElement) removeEmptyTextNodes((XmlElement)o);
		}
	}
}
