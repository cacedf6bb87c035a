/*
 * Ties instances to the ACCESS_INTENT_ENTRY class and reports no statically known features. As a
 * result, any feature value is reached reflectively and stored in EMF's dynamic settings rather
 * than in fields.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.AccessIntentEntry;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class AccessIntentEntryImpl extends EObjectImpl implements AccessIntentEntry {
	protected AccessIntentEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.ACCESS_INTENT_ENTRY;
	}

	/**
	 * Zero makes every feature of this class count as dynamic when EObjectImpl resolves eGet and
	 * eSet.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
