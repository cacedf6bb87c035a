/*
 * Abstract, featureless base for auth data objects; it reports the ABSTRACT_AUTH_DATA metaclass
 * and no static features, and CommonbndFactoryImpl has no case that builds it.
 */
package com.ibm.ejs.models.base.bindings.commonbnd.impl;

import com.ibm.ejs.models.base.bindings.commonbnd.AbstractAuthData;
import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class AbstractAuthDataImpl extends EObjectImpl implements AbstractAuthData {
	protected AbstractAuthDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonbndPackage.Literals.ABSTRACT_AUTH_DATA;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
