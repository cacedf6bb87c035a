/*
 * Base for finder descriptors: holds the list of method elements a finder covers and finds one of
 * them by equivalence; two of its subclasses here add query text.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.FinderDescriptor;
import java.util.Iterator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.ejb.MethodElement;

public abstract class FinderDescriptorImpl extends EObjectImpl implements FinderDescriptor {
	protected FinderDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.FINDER_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero static features makes every feature dynamic, held through eGet/eSet, for this class
		// and for any subclass that does not override it.
		return 0;
	}

	public EList getFinderMethodElements() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getFinderDescriptor_FinderMethodElements(), true);
	}

	public MethodElement getFinderMethodElement(MethodElement element) {
		// The first candidate that isEquivalent accepts wins; the result is null on an empty list
		// or when nothing matches.
		for (Iterator it = getFinderMethodElements().iterator(); it.hasNext();) {
			MethodElement candidate = (MethodElement) it.next();
			if (candidate.isEquivalent(element))
				return candidate;
		}
		return null;
	}
}
