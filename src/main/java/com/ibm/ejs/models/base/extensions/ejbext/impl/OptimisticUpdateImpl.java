/*
 * Access type for optimistic updates, with no features beyond those of AccessTypeImpl; its EClass
 * is the only thing it sets differently.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.OptimisticUpdate;
import org.eclipse.emf.ecore.EClass;

public class OptimisticUpdateImpl extends AccessTypeImpl implements OptimisticUpdate {
	protected OptimisticUpdateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.OPTIMISTIC_UPDATE;
	}
}
