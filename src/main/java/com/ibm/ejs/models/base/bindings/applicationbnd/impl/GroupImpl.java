/*
 * Group object built on SubjectImpl; it only reports its own EClass, so its name and access id are
 * handled by the shared subject code.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.Group;
import org.eclipse.emf.ecore.EClass;

public class GroupImpl extends SubjectImpl implements Group {
	protected GroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.GROUP;
	}
}
