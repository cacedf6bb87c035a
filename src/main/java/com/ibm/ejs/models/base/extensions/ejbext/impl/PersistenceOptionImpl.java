/*
 * Access-intent entry for persistence options; it adds no features and is the base of
 * PartialOperationImpl and VerifyReadOnlyDataImpl.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.PersistenceOption;
import org.eclipse.emf.ecore.EClass;

public class PersistenceOptionImpl extends AccessIntentEntryImpl implements PersistenceOption {
	protected PersistenceOptionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.PERSISTENCE_OPTION;
	}
}
