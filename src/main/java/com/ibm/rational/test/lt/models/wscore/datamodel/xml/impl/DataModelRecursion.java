package com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;

/** Depth-first walk of an XML tree. */
public final class DataModelRecursion {
	public interface TreeElementVisitor {
		void visit(TreeElement element);

		void finishVisit(TreeElement element);
	}

	private DataModelRecursion() {
	}

	/** Visits the element, then its children in order, then finishes it; a null element is skipped. */
	public static void visitTreeElement(TreeElement element, TreeElementVisitor visitor) {
		if (element == null) return;
		visitor.visit(element);
		// Walks a snapshot array, so a visitor may add or remove children while the walk goes on.
		// The recursion depth equals the tree depth.
		for (Object child : element.getChilds().toArray()) visitTreeElement((TreeElement)child, visitor);
		visitor.finishVisit(element);
	}
}
