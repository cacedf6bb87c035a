/*
 * Pessimistic-update access type that can carry a PessimisticUpdateHint object with finer-grained
 * flags.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.PessimisticUpdate;
import com.ibm.ejs.models.base.extensions.ejbext.PessimisticUpdateHint;
import org.eclipse.emf.ecore.EClass;

public class PessimisticUpdateImpl extends AccessTypeImpl implements PessimisticUpdate {
	protected PessimisticUpdateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.PESSIMISTIC_UPDATE;
	}

	public PessimisticUpdateHint getHint() {
		// Returns the hint object itself, with proxies resolved, so changing its flags changes the
		// hint seen through this access type.
		return (PessimisticUpdateHint) eGet(EjbextPackage.eINSTANCE.getPessimisticUpdate_Hint(), true);
	}

	public void setHint(PessimisticUpdateHint newHint) {
		// Replaces the hint reference; null is passed through to eSet as is.
		eSet(EjbextPackage.eINSTANCE.getPessimisticUpdate_Hint(), newHint);
	}
}
