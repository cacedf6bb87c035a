/*
 * An abstract base for access types that only rebinds the model class to ACCESS_TYPE. It keeps the
 * zero static feature count from its parent, so its features are also reached reflectively.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.AccessType;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.ecore.EClass;

public abstract class AccessTypeImpl extends AccessIntentEntryImpl implements AccessType {
	protected AccessTypeImpl() {
		super();
	}

	/**
	 * Subclasses that need their own model class must override this again.
	 */
	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.ACCESS_TYPE;
	}
}
