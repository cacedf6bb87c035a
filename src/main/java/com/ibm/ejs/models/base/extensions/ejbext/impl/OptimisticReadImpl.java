/*
 * Access type for optimistic reads; it adds no features and is told apart from its AccessTypeImpl
 * siblings only by the EClass it returns.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.OptimisticRead;
import org.eclipse.emf.ecore.EClass;

public class OptimisticReadImpl extends AccessTypeImpl implements OptimisticRead {
	protected OptimisticReadImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.OPTIMISTIC_READ;
	}
}
