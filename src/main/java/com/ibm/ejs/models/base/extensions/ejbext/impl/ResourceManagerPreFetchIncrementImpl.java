/*
 * Access-intent entry carrying one integer, the pre-fetch increment, stored as an EMF feature and
 * read reflectively.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.ResourceManagerPreFetchIncrement;
import org.eclipse.emf.ecore.EClass;

public class ResourceManagerPreFetchIncrementImpl extends AccessIntentEntryImpl implements ResourceManagerPreFetchIncrement {
	protected ResourceManagerPreFetchIncrementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.RESOURCE_MANAGER_PRE_FETCH_INCREMENT;
	}

	public int getPreFetchIncrement() {
		// The Integer from eGet is unboxed; the setter accepts any int, zero and negative values
		// included, with no range check.
		return (Integer) eGet(EjbextPackage.eINSTANCE.getResourceManagerPreFetchIncrement_PreFetchIncrement(), true);
	}

	public void setPreFetchIncrement(int newPreFetchIncrement) {
		eSet(EjbextPackage.eINSTANCE.getResourceManagerPreFetchIncrement_PreFetchIncrement(), newPreFetchIncrement);
	}
}
