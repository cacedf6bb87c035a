/*
 * A persistence option that holds a deferred operation kind and a batch flag.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface DeferredOperation extends PersistenceOption {
	DeferredOperationKind getDeferredOperation();
	void setDeferredOperation(DeferredOperationKind value);
	boolean isBatch();
	void setBatch(boolean value);
}
