/*
 * A compare-tree node for one EAttribute of a left and right element pair. getName labels the node
 * with the attribute's name, not the element's name.
 */
package com.ibm.datatools.internal.compare;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

import com.ibm.datatools.compare.CompareItem;

/** Compares one attribute of two model elements. */
public class EAttributeCompareItem extends CompareItem {
	private final EAttribute attribute;

	public EAttributeCompareItem(CompareItem parent, EObject left, EObject right, EAttribute attribute) {
		super(parent, left, right);
		this.attribute = attribute;
	}

	/**
	 * CompareItemUtil reads this attribute on both sides and compares the values.
	 */
	public EAttribute getEAttribute() {
		return attribute;
	}

	public String getName() {
		return attribute.getName();
	}
}
