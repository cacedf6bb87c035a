package com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDConstants;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

/** The namespace declarations (xmlns:prefix) of an envelope. */
final class NameSpaceCollectorUtil {
	private static final String XMLNS = "xmlns:";

	private NameSpaceCollectorUtil() {
	}

	/** Declares on the envelope, under new prefixes ns0, ns1..., the target namespaces of the schemas it does not declare (at most max of them, all when max < 0). */
	static void addVariousNameSpaces(XmlElement envelope, XSDSchema[] schemas, int max) {
		Map<String, String> declared = getMapNameSpaceURIToNames(envelope);
		int n = 0;
		for (XSDSchema s : schemas) {
			String ns = s == null ? null : s.getTargetNamespace();
			// Null schemas, namespaces already declared and the XML Schema namespace are skipped
			// and do not count towards max.
			if (ns == null || declared.containsKey(ns) || XSDConstants.isSchemaForSchemaNamespace(ns)) continue;
			// The limit is only checked when a schema would be added, so max 0 adds nothing.
			if (max >= 0 && n >= max) break;
			String prefix;
			int i = declared.size();
			// The search starts at the number of declared namespaces. For example, with ns0 and
			// ns1 declared it tries ns2, and moves on to ns3 if ns2 is taken.
			do prefix = "ns" + i++; while (declared.containsValue(prefix));
			envelope.getXmlElementNameSpace().add(UtilsCreationUtil.createSimpleProperty(XMLNS + prefix, ns));
			// Recorded so that a later schema with the same namespace is not declared twice.
			declared.put(ns, prefix);
			n++;
		}
	}

	/** Namespace URI to the prefix the envelope declares it under. */
	static Map<String, String> getMapNameSpaceURIToNames(XmlElement envelope) {
		Map<String, String> res = new LinkedHashMap<String, String>();
		for (Object o : envelope.getXmlElementNameSpace()) {
			SimpleProperty p = (SimpleProperty)o;
			// Only xmlns:prefix entries count, so a default xmlns declaration is ignored. When a
			// URI is declared twice, the first prefix wins.
			if (p.getName() != null && p.getName().startsWith(XMLNS) && !res.containsKey(p.getValue())) res.put(p.getValue(), p.getName().substring(XMLNS.length()));
		}
		return res;
	}

	/** Removes from the envelope the declarations no element or attribute of its tree (or of the detached trees, a header not yet added) uses, but those of the namespaces it declared first. */
	static void removeUnusedNameSpaces(XmlElement envelope, List<String> defaultNameSpaces, Map<String, String> nameSpaces, XmlElement... detached) {
		Set<String> used = new HashSet<String>();
		collect(envelope, used);
		for (XmlElement d : detached) collect(d, used);
		// Iterates over a copy because declarations are removed from the live list.
		for (Object o : envelope.getXmlElementNameSpace().toArray()) {
			SimpleProperty p = (SimpleProperty)o;
			// Default xmlns declarations and the namespaces in defaultNameSpaces are always kept.
			if (p.getName() == null || !p.getName().startsWith(XMLNS) || defaultNameSpaces.contains(p.getValue())) continue;
			String prefix = p.getName().substring(XMLNS.length());
			if (!used.contains(prefix)) {
				envelope.getXmlElementNameSpace().remove(p);
				// Keeps nameSpaces in step with the envelope, so it no longer maps the URI to the
				// removed prefix.
				nameSpaces.remove(p.getValue());
			}
		}
	}

	private static void collect(TreeElement t, Set<String> used) {
		// Text and other non-element nodes carry no prefix.
		if (!(t instanceof XmlElement)) return;
		XmlElement e = (XmlElement)t;
		if (e.getNameSpace() != null) used.add(e.getNameSpace());
		for (Object o : e.getXmlElementAttribute()) {
			SimpleProperty a = (SimpleProperty)o;
			// Whatever precedes the first colon of an attribute name or value counts as a used
			// prefix. For example, xsi:type="ns0:Foo" marks both xsi and ns0.
			if (a.getName() != null && a.getName().indexOf(':') > 0) used.add(a.getName().substring(0, a.getName().indexOf(':')));
			if (a.getValue() != null && a.getValue().indexOf(':') > 0) used.add(a.getValue().substring(0, a.getValue().indexOf(':')));
		}
		for (Object c : e.getChilds()) collect((TreeElement)c, used);
	}
}
