/*
 * Implementation of ServiceRefBinding typed by the literal SERVICE_REF_BINDING; a zero static
 * feature count means it stores no fields of its own, and the factory builds it through the
 * protected constructor.
 */
package com.ibm.ejs.models.base.bindings.webservice_clientbnd.impl;

import com.ibm.ejs.models.base.bindings.webservice_clientbnd.ServiceRefBinding;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ServiceRefBindingImpl extends EObjectImpl implements ServiceRefBinding {
	protected ServiceRefBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Webservice_clientbndPackage.Literals.SERVICE_REF_BINDING;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
