/*
 * Collection scope bounded by a finder duration, an integer stored as an EMF feature and accessed
 * reflectively.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.TimeoutScope;
import org.eclipse.emf.ecore.EClass;

public class TimeoutScopeImpl extends CollectionScopeImpl implements TimeoutScope {
	protected TimeoutScopeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.TIMEOUT_SCOPE;
	}

	public int getFinderDuration() {
		// Unboxes the stored Integer; the setter takes any int and does not check it.
		return (Integer) eGet(EjbextPackage.eINSTANCE.getTimeoutScope_FinderDuration(), true);
	}

	public void setFinderDuration(int newFinderDuration) {
		eSet(EjbextPackage.eINSTANCE.getTimeoutScope_FinderDuration(), newFinderDuration);
	}
}
