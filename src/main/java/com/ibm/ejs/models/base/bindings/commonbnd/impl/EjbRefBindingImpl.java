/*
 * Implements the EJB reference binding with no fields of its own: the JNDI name and the bound
 * EjbRef are read and written through eGet and eSet with feature objects from CommonbndPackage.
 */
package com.ibm.ejs.models.base.bindings.commonbnd.impl;

import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.EjbRefBinding;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.common.EjbRef;

public class EjbRefBindingImpl extends EObjectImpl implements EjbRefBinding {
	protected EjbRefBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonbndPackage.Literals.EJB_REF_BINDING;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getJndiName() {
		return (String) eGet(CommonbndPackage.eINSTANCE.getEjbRefBinding_JndiName(), true);
	}

	public void setJndiName(String newJndiName) {
		eSet(CommonbndPackage.eINSTANCE.getEjbRefBinding_JndiName(), newJndiName);
	}

	public EjbRef getBindingEjbRef() {
		// Proxy resolution is on, so an EjbRef not yet loaded is resolved before the cast.
		return (EjbRef) eGet(CommonbndPackage.eINSTANCE.getEjbRefBinding_BindingEjbRef(), true);
	}

	public void setBindingEjbRef(EjbRef newBindingEjbRef) {
		eSet(CommonbndPackage.eINSTANCE.getEjbRefBinding_BindingEjbRef(), newBindingEjbRef);
	}
}
