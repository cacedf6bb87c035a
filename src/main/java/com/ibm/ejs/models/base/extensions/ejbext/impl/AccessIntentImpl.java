/*
 * Holds an access intent's kind and its method elements, reading and writing both reflectively
 * through the package's feature objects. It adds a lookup that scans the method elements for one
 * equivalent to a given element.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.AccessIntent;
import com.ibm.ejs.models.base.extensions.ejbext.AccessIntentKind;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import java.util.Iterator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.ejb.MethodElement;

public class AccessIntentImpl extends EObjectImpl implements AccessIntent {
	protected AccessIntentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.ACCESS_INTENT;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Reads through eGet with resolve true, so a proxy value is resolved before it is returned.
	 */
	public AccessIntentKind getIntentType() {
		return (AccessIntentKind) eGet(EjbextPackage.eINSTANCE.getAccessIntent_IntentType(), true);
	}

	public void setIntentType(AccessIntentKind newIntentType) {
		eSet(EjbextPackage.eINSTANCE.getAccessIntent_IntentType(), newIntentType);
	}

	/**
	 * No setter exists; callers change the method elements through this list.
	 */
	public EList getMethodElements() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getAccessIntent_MethodElements(), true);
	}

	/**
	 * Returns the first element in list order whose isEquivalent(element) is true. An empty list
	 * or no match gives null; if two elements are equivalent, the earlier one wins.
	 */
	public MethodElement getEquivalentMethodElement(MethodElement element) {
		for (Iterator it = getMethodElements().iterator(); it.hasNext();) {
			MethodElement candidate = (MethodElement) it.next();
			if (candidate.isEquivalent(element))
				return candidate;
		}
		return null;
	}
}
