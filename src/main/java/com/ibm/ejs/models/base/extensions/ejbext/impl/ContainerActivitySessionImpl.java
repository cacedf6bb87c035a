/*
 * Pairs a session attribute kind with a list of the method elements it applies to, both held in
 * EMF's reflective storage because eStaticFeatureCount returns 0. The enterprise bean extension
 * reads these lists when it collects method elements of one type.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.ContainerActivitySession;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.SessionAttributeKind;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ContainerActivitySessionImpl extends EObjectImpl implements ContainerActivitySession {
	protected ContainerActivitySessionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.CONTAINER_ACTIVITY_SESSION;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public SessionAttributeKind getSessionAttribute() {
		return (SessionAttributeKind) eGet(EjbextPackage.eINSTANCE.getContainerActivitySession_SessionAttribute(), true);
	}

	public void setSessionAttribute(SessionAttributeKind newSessionAttribute) {
		eSet(EjbextPackage.eINSTANCE.getContainerActivitySession_SessionAttribute(), newSessionAttribute);
	}

	/**
	 * Returns the live model list, so adding or removing elements through it changes this object
	 * directly.
	 */
	public EList getMethodElement() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getContainerActivitySession_MethodElement(), true);
	}
}
