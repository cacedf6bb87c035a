/*
 * Declares four boolean flags, no collision, exclusive, greedy and promote, each with a getter and
 * setter.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;

public interface PessimisticUpdateHint extends EObject {
	boolean isNoCollision();
	void setNoCollision(boolean value);
	boolean isExclusive();
	void setExclusive(boolean value);
	boolean isGreedy();
	void setGreedy(boolean value);
	boolean isPromote();
	void setPromote(boolean value);
}
