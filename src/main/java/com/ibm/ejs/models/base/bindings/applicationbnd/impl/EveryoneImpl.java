/*
 * Model object that reuses every accessor of SpecialSubjectImpl and only reports its own EClass,
 * so EMF reflection sees it as Everyone.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.Everyone;
import org.eclipse.emf.ecore.EClass;

public class EveryoneImpl extends SpecialSubjectImpl implements Everyone {
	protected EveryoneImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.EVERYONE;
	}
}
