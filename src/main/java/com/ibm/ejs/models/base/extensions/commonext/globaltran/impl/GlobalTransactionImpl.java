/*
 * Implements GlobalTransaction without fields. Both attributes are read and written through EMF's
 * reflective eGet and eSet with features from GlobaltranPackage.eINSTANCE, boxing the int and
 * boolean values.
 */
package com.ibm.ejs.models.base.extensions.commonext.globaltran.impl;

import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobalTransaction;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobaltranPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class GlobalTransactionImpl extends EObjectImpl implements GlobalTransaction {
	protected GlobalTransactionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GlobaltranPackage.Literals.GLOBAL_TRANSACTION;
	}

	/**
	 * Zero static features, so both values are kept in EObjectImpl's dynamic settings.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public int getComponentTransactionTimeout() {
		// eGet yields an Integer that is unboxed to int here.
		return (Integer) eGet(GlobaltranPackage.eINSTANCE.getGlobalTransaction_ComponentTransactionTimeout(), true);
	}

	public void setComponentTransactionTimeout(int newComponentTransactionTimeout) {
		eSet(GlobaltranPackage.eINSTANCE.getGlobalTransaction_ComponentTransactionTimeout(), newComponentTransactionTimeout);
	}

	public boolean isSendWSAT() {
		return (Boolean) eGet(GlobaltranPackage.eINSTANCE.getGlobalTransaction_SendWSAT(), true);
	}

	public void setSendWSAT(boolean newSendWSAT) {
		eSet(GlobaltranPackage.eINSTANCE.getGlobalTransaction_SendWSAT(), newSendWSAT);
	}
}
