/*
 * Access intent entry that holds one integer, the collection increment, kept in EMF reflective
 * storage and reached via eGet and eSet.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.CollectionIncrement;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.ecore.EClass;

public class CollectionIncrementImpl extends AccessIntentEntryImpl implements CollectionIncrement {
	protected CollectionIncrementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.COLLECTION_INCREMENT;
	}

	/**
	 * Unboxes the stored Integer, so a null value at this point cannot be returned as an int.
	 */
	public int getCollectionIncrement() {
		return (Integer) eGet(EjbextPackage.eINSTANCE.getCollectionIncrement_CollectionIncrement(), true);
	}

	public void setCollectionIncrement(int newCollectionIncrement) {
		eSet(EjbextPackage.eINSTANCE.getCollectionIncrement_CollectionIncrement(), newCollectionIncrement);
	}
}
