/*
 * Builds a tree of paired model elements: each item adds itself to its parent's children when
 * constructed, so the tree grows only through the constructor, and getRootItem follows parent
 * links to the top.
 */
package com.ibm.datatools.compare;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;

/** A node of the comparison of two models: the left and the right element (one may be missing). */
public class CompareItem {
	private final CompareItem parent;
	private final List<CompareItem> children = new ArrayList<CompareItem>();
	private EObject left, right;
	private boolean highlighted;

	public CompareItem(CompareItem parent, EObject left, EObject right) {
		this.parent = parent;
		this.left = left;
		this.right = right;
		// A null parent makes a root item.
		if (parent != null)
			parent.children.add(this);
	}

	public EObject getLeft() {
		return left;
	}

	public EObject getRight() {
		return right;
	}

	public void setLeft(EObject left) {
		this.left = left;
	}

	public void setRight(EObject right) {
		this.right = right;
	}

	public CompareItem getParent() {
		return parent;
	}

	/**
	 * Returns the live list, so changes made through it change the tree.
	 */
	public List<CompareItem> getChildren() {
		return children;
	}

	public CompareItem getRootItem() {
		return parent == null ? this : parent.getRootItem();
	}

	public String getName() {
		EObject o = left != null ? left : right;
		// Takes the left element, else the right: a named element gives its name, any other its
		// class name, and "" when both sides are missing; a left attribute named "id" gives "id".
		return o instanceof ENamedElement ? ((ENamedElement) o).getName() : o == null ? "" : o.eClass().getName();
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	/** Marks the models on both sides as changed. */
	public void setResourceModified() {
		// Each side is marked only when its element belongs to a resource.
		for (EObject o : new EObject[] { left, right })
			if (o != null && o.eResource() != null)
				o.eResource().setModified(true);
	}
}
