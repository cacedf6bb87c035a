/*
 * Finder descriptor with no query text of its own; it keeps only the inherited list of finder
 * method elements.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.UserFinderDescriptor;
import org.eclipse.emf.ecore.EClass;

public class UserFinderDescriptorImpl extends FinderDescriptorImpl implements UserFinderDescriptor {
	protected UserFinderDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.USER_FINDER_DESCRIPTOR;
	}
}
