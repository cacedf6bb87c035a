/*
 * Implements the run-as map, whose one feature, the list of run-as bindings, is held by the EMF
 * reflective machinery and not in a Java field.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.RunAsMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RunAsMapImpl extends EObjectImpl implements RunAsMap {
	protected RunAsMapImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.RUN_AS_MAP;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getRunAsBindings() {
		// Reads the many-valued feature with proxy resolution on, and returns the feature's own
		// list, so adding or removing bindings changes the model directly.
		return (EList) eGet(ApplicationbndPackage.eINSTANCE.getRunAsMap_RunAsBindings(), true);
	}
}
