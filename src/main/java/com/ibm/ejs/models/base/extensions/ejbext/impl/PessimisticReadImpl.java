package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.PessimisticRead;
import org.eclipse.emf.ecore.EClass;

/**
 * Pessimistic read access type; it has no features beyond its parent.
 */
public class PessimisticReadImpl extends AccessTypeImpl implements PessimisticRead {
	protected PessimisticReadImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.PESSIMISTIC_READ;
	}
}
