/*
 * Featureless implementation of the JASPI reference binding; it reports its metaclass and no
 * static features, and CommonbndFactoryImpl builds it for classifier ID 4.
 */
package com.ibm.ejs.models.base.bindings.commonbnd.impl;

import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.JaspiRefBinding;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class JaspiRefBindingImpl extends EObjectImpl implements JaspiRefBinding {
	protected JaspiRefBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonbndPackage.Literals.JASPI_REF_BINDING;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
