/*
 * Model object holding a component transaction timeout and a send-WSAT flag.
 */
package com.ibm.ejs.models.base.extensions.commonext.globaltran;

import org.eclipse.emf.ecore.EObject;

public interface GlobalTransaction extends EObject {
	int getComponentTransactionTimeout();
	void setComponentTransactionTimeout(int value);
	boolean isSendWSAT();
	void setSendWSAT(boolean value);
}
