/*
 * Collection scope for a transaction; it overrides only eStaticClass, so it carries just the
 * features of CollectionScopeImpl.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.TransactionScope;
import org.eclipse.emf.ecore.EClass;

public class TransactionScopeImpl extends CollectionScopeImpl implements TransactionScope {
	protected TransactionScopeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.TRANSACTION_SCOPE;
	}
}
