/*
 * Concrete user subject that adds nothing to SubjectImpl's name and access id and only reports the
 * USER metaclass.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.User;
import org.eclipse.emf.ecore.EClass;

public class UserImpl extends SubjectImpl implements User {
	protected UserImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.USER;
	}
}
