/*
 * Multiplicity of a model element: lower and upper bounds plus ordered and unique flags, all kept
 * as dynamic EMF settings and read or written reflectively.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.Multiplicity;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MultiplicityImpl extends EObjectImpl implements Multiplicity {
	protected MultiplicityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.MULTIPLICITY;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public int getLower() {
		// The Integer from eGet is unboxed to int; the bounds are stored as given, with lower and
		// upper set independently.
		return (Integer) eGet(EjbextPackage.eINSTANCE.getMultiplicity_Lower(), true);
	}

	public void setLower(int newLower) {
		eSet(EjbextPackage.eINSTANCE.getMultiplicity_Lower(), newLower);
	}

	public int getUpper() {
		return (Integer) eGet(EjbextPackage.eINSTANCE.getMultiplicity_Upper(), true);
	}

	public void setUpper(int newUpper) {
		eSet(EjbextPackage.eINSTANCE.getMultiplicity_Upper(), newUpper);
	}

	public boolean isIsOrdered() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getMultiplicity_IsOrdered(), true);
	}

	/**
	 * The two flags are independent of each other and of the bounds; each setter writes exactly
	 * one feature.
	 */
	public void setIsOrdered(boolean newIsOrdered) {
		eSet(EjbextPackage.eINSTANCE.getMultiplicity_IsOrdered(), newIsOrdered);
	}

	public boolean isIsUnique() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getMultiplicity_IsUnique(), true);
	}

	public void setIsUnique(boolean newIsUnique) {
		eSet(EjbextPackage.eINSTANCE.getMultiplicity_IsUnique(), newIsUnique);
	}
}
