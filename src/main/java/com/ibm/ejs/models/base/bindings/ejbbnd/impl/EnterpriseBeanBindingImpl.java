/*
 * EMF object for an enterprise bean binding, typed by the ejbbnd literal ENTERPRISE_BEAN_BINDING;
 * its static feature count is zero, so getEjbRefBindings reads the list reflectively through eGet,
 * resolving proxies, rather than from a field.
 */
package com.ibm.ejs.models.base.bindings.ejbbnd.impl;

import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndPackage;
import com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class EnterpriseBeanBindingImpl extends EObjectImpl implements EnterpriseBeanBinding {
	protected EnterpriseBeanBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbbndPackage.Literals.ENTERPRISE_BEAN_BINDING;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getEjbRefBindings() {
		return (EList) eGet(EjbbndPackage.eINSTANCE.getEnterpriseBeanBinding_EjbRefBindings(), true);
	}
}
