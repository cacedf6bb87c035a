/*
 * Implementation with no features of the resource environment reference binding; it only reports
 * its metaclass, and the factory makes it for classifier ID 2.
 */
package com.ibm.ejs.models.base.bindings.commonbnd.impl;

import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.ResourceEnvRefBinding;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ResourceEnvRefBindingImpl extends EObjectImpl implements ResourceEnvRefBinding {
	protected ResourceEnvRefBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonbndPackage.Literals.RESOURCE_ENV_REF_BINDING;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
