/*
 * Declares a model object that binds a transaction isolation level to a list of method elements;
 * the list is changed only through the returned EList.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IsolationLevelAttributes extends EObject {
	TxIsolationLevel getIsolationLevel();
	void setIsolationLevel(TxIsolationLevel value);
	EList getMethodElements();
}
