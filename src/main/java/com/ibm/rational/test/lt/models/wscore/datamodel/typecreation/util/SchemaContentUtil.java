/*
 * createParameterForPart finds the part's global element declaration, or its named type, in the
 * given schemas. It then builds the tree through mutual recursion: create makes one element and
 * picks its prefix, fill expands a type into attributes and text or child particles, and particle
 * walks model groups and calls create for each element it keeps. Two pieces of state pass through
 * every call. The nameSpaces map, from namespace URI to prefix, gains entries as new namespaces
 * appear. The stack of complex types being expanded stops recursive types from looping.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPart;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl.XmlCreationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

/**
 * Generates the XML of a message part from the schemas: the element (or, for a type part, an element
 * named after the part) with the content its type describes. Every element of a sequence or all
 * group is written once, the first one of a choice, the required attributes; simple content gets a
 * sample value (the first enumerated value, 0 for numbers, false for booleans, ? otherwise).
 * Elements of a namespace take the prefix the envelope declares for it.
 */
final class SchemaContentUtil {
	private SchemaContentUtil() {
	}

	/**
	 * An element part returns null when no schema declares the element. A type part whose type is
	 * not found gives an element with no content. The stack is fresh on each call, so recursion is
	 * checked within one part only.
	 */
	static XmlElement createParameterForPart(Map<String, String> nameSpaces, XSDSchema[] all, WsdlPart part, WsdlOperation operation, int styleGeneration,
			int encodingStyle) {
		List<XSDTypeDefinition> stack = new ArrayList<XSDTypeDefinition>();
		if (part.isElement()) {
			XSDElementDeclaration decl = findElement(all, part.getNameSpaceURI(), part.getLocalPart());
			if (decl == null) return null;
			return create(nameSpaces, decl, stack);
		}
		XmlElement e = XmlCreationUtil.createXmlElement(part.getName() != null ? part.getName() : part.getLocalPart());
		fill(nameSpaces, e, findType(all, part.getNameSpaceURI(), part.getLocalPart()), stack);
		return e;
	}

	/**
	 * Returns the first top-level declaration, in schema array order, whose name and namespace
	 * match. A null ns matches only declarations with no target namespace, and null schemas are
	 * skipped.
	 */
	private static XSDElementDeclaration findElement(XSDSchema[] all, String ns, String name) {
		for (XSDSchema s : all)
			if (s != null)
				for (XSDElementDeclaration d : s.getElementDeclarations())
					if (name.equals(d.getName()) && (ns == null ? d.getTargetNamespace() == null : ns.equals(d.getTargetNamespace()))) return d;
		return null;
	}

	private static XSDTypeDefinition findType(XSDSchema[] all, String ns, String name) {
		for (XSDSchema s : all)
			if (s != null)
				for (XSDTypeDefinition t : s.getTypeDefinitions())
					if (name.equals(t.getName()) && (ns == null ? t.getTargetNamespace() == null : ns.equals(t.getTargetNamespace()))) return t;
		// When no top-level type matches, resolveTypeDefinition is asked schema by schema. A
		// result with no container belongs to no schema and is not taken.
		for (XSDSchema s : all) {
			if (s == null) continue;
			XSDTypeDefinition t = s.resolveTypeDefinition(ns, name);
			if (t != null && t.getContainer() != null) return t;
		}
		return null;
	}

	private static XmlElement create(Map<String, String> nameSpaces, XSDElementDeclaration decl, List<XSDTypeDefinition> stack) {
		XSDElementDeclaration d = decl.getResolvedElementDeclaration();
		XmlElement e = XmlCreationUtil.createXmlElement(d.getName());
		String ns = d.getTargetNamespace();
		if (ns != null) {
			String prefix = nameSpaces.get(ns);
			if (prefix == null) {
				// A namespace not yet in the map gets the prefix ns followed by the map size, with
				// underscores appended until no prefix in the map equals it: with two entries
				// holding ns0 and ns2, the new prefix is ns2_. The declaration goes on this
				// element, and the map entry lets later elements of that namespace take the same
				// prefix without declaring it again.
				prefix = "ns" + nameSpaces.size();
				while (nameSpaces.containsValue(prefix)) prefix += "_";
				nameSpaces.put(ns, prefix);
				e.getXmlElementNameSpace().add(UtilsCreationUtil.createSimpleProperty("xmlns:" + prefix, ns));
			}
			e.setNameSpace(prefix);
		}
		fill(nameSpaces, e, d.getTypeDefinition(), stack);
		return e;
	}

	private static void fill(Map<String, String> nameSpaces, XmlElement e, XSDTypeDefinition type, List<XSDTypeDefinition> stack) {
		// A null type, or a type already on the stack, leaves the element empty.
		if (type == null || stack.contains(type)) return;
		if (type instanceof XSDSimpleTypeDefinition) {
			XmlCreationUtil.updateOrCreateFirstTextElementChild(sample((XSDSimpleTypeDefinition)type), e);
			return;
		}
		XSDComplexTypeDefinition ct = (XSDComplexTypeDefinition)type;
		// The type stays on the stack while its content is built and is popped at the end. Only
		// ancestors block expansion, so a sibling of the same type is still filled.
		stack.add(type);
		for (XSDAttributeUse u : ct.getAttributeUses())
			if (u.isRequired()) e.getXmlElementAttribute().add(UtilsCreationUtil.createSimpleProperty(u.getAttributeDeclaration().getResolvedAttributeDeclaration().getName(),
					sample(u.getAttributeDeclaration().getResolvedAttributeDeclaration().getTypeDefinition())));
		if (ct.getContentType() instanceof XSDSimpleTypeDefinition) XmlCreationUtil.updateOrCreateFirstTextElementChild(sample((XSDSimpleTypeDefinition)ct.getContentType()), e);
		else if (ct.getContentType() instanceof XSDParticle) particle(nameSpaces, e, (XSDParticle)ct.getContentType(), stack);
		stack.remove(stack.size() - 1);
	}

	private static void particle(Map<String, String> nameSpaces, XmlElement parent, XSDParticle p, List<XSDTypeDefinition> stack) {
		if (p.getContent() instanceof XSDElementDeclaration) {
			XSDTypeDefinition t = ((XSDElementDeclaration)p.getContent()).getResolvedElementDeclaration().getTypeDefinition();
			// An element whose type is already being expanded above it is left out, not written
			// empty. For a type Node with a child of type Node, the outer Node element is written
			// and its Node child is skipped.
			if (!stack.contains(t)) XmlCreationUtil.addChild(parent, create(nameSpaces, (XSDElementDeclaration)p.getContent(), stack));
		} else if (p.getContent() instanceof XSDModelGroup) {
			XSDModelGroup g = (XSDModelGroup)p.getContent();
			for (XSDParticle c : g.getContents()) {
				particle(nameSpaces, parent, c, stack);
				// Occurrence bounds are not read, so an optional or repeated element is written
				// once. For a choice the loop stops after the first particle.
				if (g.getCompositor() == XSDCompositor.CHOICE_LITERAL) break;
			}
		} else if (p.getContent() instanceof org.eclipse.xsd.XSDModelGroupDefinition) {
			// A group reference is resolved to its definition's model group and walked the same
			// way. Other particle content, such as a wildcard, adds nothing.
			XSDModelGroup g = ((org.eclipse.xsd.XSDModelGroupDefinition)p.getContent()).getResolvedModelGroupDefinition().getModelGroup();
			if (g != null) for (XSDParticle c : g.getContents()) {
				particle(nameSpaces, parent, c, stack);
				if (g.getCompositor() == XSDCompositor.CHOICE_LITERAL) break;
			}
		}
	}

	private static String sample(XSDSimpleTypeDefinition t) {
		if (t == null) return "?";
		// The first value of the first enumeration facet wins, turned into text by String.valueOf.
		// Types without one fall back on their primitive type, so integer types, which derive from
		// decimal, give 0.
		if (!t.getEnumerationFacets().isEmpty() && !t.getEnumerationFacets().get(0).getValue().isEmpty())
			return String.valueOf(t.getEnumerationFacets().get(0).getValue().get(0));
		XSDSimpleTypeDefinition p = t.getPrimitiveTypeDefinition();
		String n = p == null ? "" : p.getName();
		if ("boolean".equals(n)) return "false";
		if ("decimal".equals(n) || "float".equals(n) || "double".equals(n)) return "0";
		if ("dateTime".equals(n)) return "2000-01-01T00:00:00";
		if ("date".equals(n)) return "2000-01-01";
		if ("time".equals(n)) return "00:00:00";
		// Strings, any other primitive, and a type with no primitive all give ?.
		return "?";
	}
}
