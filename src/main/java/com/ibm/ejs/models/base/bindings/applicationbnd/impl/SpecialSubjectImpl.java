/*
 * Abstract layer between SubjectImpl and concrete special subjects such as ServerImpl; it adds no
 * features and only reports its own metaclass, which subclasses override again.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.SpecialSubject;
import org.eclipse.emf.ecore.EClass;

public abstract class SpecialSubjectImpl extends SubjectImpl implements SpecialSubject {
	protected SpecialSubjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.SPECIAL_SUBJECT;
	}
}
