/*
 * A persistence option holding a partial operation kind and an int group, each with a getter and
 * setter.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface PartialOperation extends PersistenceOption {
	PartialOperationKind getPartialOperation();
	void setPartialOperation(PartialOperationKind value);
	int getGroup();
	void setGroup(int value);
}
