/*
 * Names a sequence group, gives it a type and lists the container-managed entities in it, all
 * stored reflectively because eStaticFeatureCount returns 0. A jar extension keeps these groups in
 * its sequence groups list.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EJBCMPSequenceGroup;
import com.ibm.ejs.models.base.extensions.ejbext.EJBCMPSequenceGroupType;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class EJBCMPSequenceGroupImpl extends EObjectImpl implements EJBCMPSequenceGroup {
	protected EJBCMPSequenceGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.EJBCMP_SEQUENCE_GROUP;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EJBCMPSequenceGroupType getType() {
		return (EJBCMPSequenceGroupType) eGet(EjbextPackage.eINSTANCE.getEJBCMPSequenceGroup_Type(), true);
	}

	public void setType(EJBCMPSequenceGroupType newType) {
		eSet(EjbextPackage.eINSTANCE.getEJBCMPSequenceGroup_Type(), newType);
	}

	public String getName() {
		return (String) eGet(EjbextPackage.eINSTANCE.getEJBCMPSequenceGroup_Name(), true);
	}

	public void setName(String newName) {
		eSet(EjbextPackage.eINSTANCE.getEJBCMPSequenceGroup_Name(), newName);
	}

	/**
	 * Passing true to eGet resolves proxies, so entities fetched from this list are resolved on
	 * access rather than returned as unresolved references.
	 */
	public EList getContainerManagedEntities() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEJBCMPSequenceGroup_ContainerManagedEntities(), true);
	}
}
