package com.ibm.datatools.internal.compare;

import org.eclipse.emf.ecore.EObject;

import com.ibm.datatools.compare.CompareItem;

/** Compares two model elements; its children compare their features and contents. */
public class EClassCompareItem extends CompareItem {
	/**
	 * Either side may be null where an element exists on one side only.
	 */
	public EClassCompareItem(CompareItem parent, EObject left, EObject right) {
		super(parent, left, right);
	}
}
