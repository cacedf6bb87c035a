/*
 * Access intent entry that adds one setting, a collection access pattern kind, stored and read
 * through EMF's reflective eGet and eSet rather than a field.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.CollectionAccessPattern;
import com.ibm.ejs.models.base.extensions.ejbext.CollectionAccessPatternKind;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.ecore.EClass;

public class CollectionAccessPatternImpl extends AccessIntentEntryImpl implements CollectionAccessPattern {
	protected CollectionAccessPatternImpl() {
		super();
	}

	/**
	 * Overriding this makes reflective calls resolve features against the collection access
	 * pattern class instead of the inherited entry class.
	 */
	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.COLLECTION_ACCESS_PATTERN;
	}

	public CollectionAccessPatternKind getAccessPattern() {
		return (CollectionAccessPatternKind) eGet(EjbextPackage.eINSTANCE.getCollectionAccessPattern_AccessPattern(), true);
	}

	public void setAccessPattern(CollectionAccessPatternKind newAccessPattern) {
		eSet(EjbextPackage.eINSTANCE.getCollectionAccessPattern_AccessPattern(), newAccessPattern);
	}
}
