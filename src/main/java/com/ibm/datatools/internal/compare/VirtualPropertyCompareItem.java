/*
 * A compare node for one property built from several EReferences, together with the delegate class
 * that presents them as one. The getters return the given array and class as they are.
 */
package com.ibm.datatools.internal.compare;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

import com.ibm.datatools.compare.CompareItem;

/** Compares a property made of several references, as one delegate class presents it. */
public class VirtualPropertyCompareItem extends CompareItem {
	private final EReference[] references;
	private final Class<?> delegateClass;

	public VirtualPropertyCompareItem(CompareItem parent, EObject left, EObject right, EReference[] references, Class<?> delegateClass) {
		super(parent, left, right);
		this.references = references;
		this.delegateClass = delegateClass;
	}

	/**
	 * The array passed to the constructor is returned itself, so changes to it show through.
	 */
	public EReference[] getEReferences() {
		return references;
	}

	public Class<?> getDelegateClass() {
		return delegateClass;
	}
}
