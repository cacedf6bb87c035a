/*
 * Concrete server subject that adds no features to the name and access id it inherits from
 * SubjectImpl, and differs only in reporting the SERVER metaclass.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.Server;
import org.eclipse.emf.ecore.EClass;

public class ServerImpl extends SpecialSubjectImpl implements Server {
	protected ServerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.SERVER;
	}
}
