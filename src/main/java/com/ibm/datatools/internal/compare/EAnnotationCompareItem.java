package com.ibm.datatools.internal.compare;

import org.eclipse.emf.ecore.EObject;

import com.ibm.datatools.compare.CompareItem;

/** Compares one detail (key) of the annotation with the given source on two model elements. */
public class EAnnotationCompareItem extends CompareItem {
	private final String source, key;

	public EAnnotationCompareItem(CompareItem parent, EObject left, EObject right, String source, String key) {
		super(parent, left, right);
		this.source = source;
		this.key = key;
	}

	public String getSource() {
		return source;
	}

	public String getKey() {
		return key;
	}

	/**
	 * The item is named by key alone, so items of different sources with the same key show the
	 * same name.
	 */
	public String getName() {
		return key;
	}
}
