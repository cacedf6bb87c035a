/*
 * A compare-tree node for one EReference of a left and right element pair. getName labels the node
 * with the reference's name, and subclasses such as SupplementCompareItem inherit this.
 */
package com.ibm.datatools.internal.compare;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

import com.ibm.datatools.compare.CompareItem;

/** Compares one reference of two model elements. */
public class EReferenceCompareItem extends CompareItem {
	private final EReference reference;

	public EReferenceCompareItem(CompareItem parent, EObject left, EObject right, EReference reference) {
		super(parent, left, right);
		this.reference = reference;
	}

	public EReference getEReference() {
		return reference;
	}

	public String getName() {
		return reference.getName();
	}
}
