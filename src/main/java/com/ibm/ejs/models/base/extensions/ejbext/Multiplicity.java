/*
 * Declares lower and upper int bounds plus ordered and unique flags, each with a getter and
 * setter.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;

public interface Multiplicity extends EObject {
	int getLower();
	void setLower(int value);
	int getUpper();
	void setUpper(int value);
	boolean isIsOrdered();
	void setIsOrdered(boolean value);
	boolean isIsUnique();
	void setIsUnique(boolean value);
}
