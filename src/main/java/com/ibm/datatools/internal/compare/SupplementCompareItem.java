package com.ibm.datatools.internal.compare;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

import com.ibm.datatools.compare.CompareItem;

/** Compares the supplementary elements that two model elements hold through a reference. */
public class SupplementCompareItem extends EReferenceCompareItem {
	/**
	 * Holds the same data as a reference item; the subclass only marks that the reference holds
	 * supplementary elements.
	 */
	public SupplementCompareItem(CompareItem parent, EObject left, EObject right, EReference reference) {
		super(parent, left, right, reference);
	}
}
