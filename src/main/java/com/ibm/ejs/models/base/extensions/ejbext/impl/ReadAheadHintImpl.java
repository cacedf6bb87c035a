/*
 * Access-intent entry holding a read-ahead hint as a single string, stored and read reflectively.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.ReadAheadHint;
import org.eclipse.emf.ecore.EClass;

public class ReadAheadHintImpl extends AccessIntentEntryImpl implements ReadAheadHint {
	protected ReadAheadHintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.READ_AHEAD_HINT;
	}

	public String getReadAheadHint() {
		// The hint string is returned as stored; this class neither parses it nor checks its
		// format.
		return (String) eGet(EjbextPackage.eINSTANCE.getReadAheadHint_ReadAheadHint(), true);
	}

	public void setReadAheadHint(String newReadAheadHint) {
		eSet(EjbextPackage.eINSTANCE.getReadAheadHint_ReadAheadHint(), newReadAheadHint);
	}
}
