/*
 * Finder descriptor whose query is given as a where-clause string, alongside the inherited finder
 * method elements.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.WhereClauseFinderDescriptor;
import org.eclipse.emf.ecore.EClass;

public class WhereClauseFinderDescriptorImpl extends FinderDescriptorImpl implements WhereClauseFinderDescriptor {
	protected WhereClauseFinderDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.WHERE_CLAUSE_FINDER_DESCRIPTOR;
	}

	public String getWhereClause() {
		// The clause is held as a dynamic setting, because FinderDescriptorImpl reports zero
		// static features, and it is returned unparsed.
		return (String) eGet(EjbextPackage.eINSTANCE.getWhereClauseFinderDescriptor_WhereClause(), true);
	}

	public void setWhereClause(String newWhereClause) {
		eSet(EjbextPackage.eINSTANCE.getWhereClauseFinderDescriptor_WhereClause(), newWhereClause);
	}
}
