/*
 * Featureless implementation of the resource reference binding that reports only its metaclass;
 * CommonbndFactoryImpl builds it for classifier ID 1.
 */
package com.ibm.ejs.models.base.bindings.commonbnd.impl;

import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.ResourceRefBinding;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ResourceRefBindingImpl extends EObjectImpl implements ResourceRefBinding {
	protected ResourceRefBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonbndPackage.Literals.RESOURCE_REF_BINDING;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
