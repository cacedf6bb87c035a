/*
 * Abstract access intent entry that adds no members of its own beyond reporting the collection
 * scope class to EMF reflection.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.CollectionScope;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.ecore.EClass;

public abstract class CollectionScopeImpl extends AccessIntentEntryImpl implements CollectionScope {
	protected CollectionScopeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.COLLECTION_SCOPE;
	}
}
