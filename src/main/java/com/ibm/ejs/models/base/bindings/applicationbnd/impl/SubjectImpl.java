/*
 * Abstract base for subjects that carry a name and an access id, both strings read and written
 * with eGet and eSet against the package's feature objects, not Java fields. Every subclass here
 * inherits these accessors unchanged.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.Subject;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class SubjectImpl extends EObjectImpl implements Subject {
	protected SubjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.SUBJECT;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		return (String) eGet(ApplicationbndPackage.eINSTANCE.getSubject_Name(), true);
	}

	public void setName(String newName) {
		eSet(ApplicationbndPackage.eINSTANCE.getSubject_Name(), newName);
	}

	public String getAccessId() {
		return (String) eGet(ApplicationbndPackage.eINSTANCE.getSubject_AccessId(), true);
	}

	public void setAccessId(String newAccessId) {
		eSet(ApplicationbndPackage.eINSTANCE.getSubject_AccessId(), newAccessId);
	}
}
