/*
 * Collection scope for a session; it adds nothing to CollectionScopeImpl except the EClass it
 * reports to EMF reflection.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.SessionScope;
import org.eclipse.emf.ecore.EClass;

public class SessionScopeImpl extends CollectionScopeImpl implements SessionScope {
	protected SessionScopeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.SESSION_SCOPE;
	}
}
