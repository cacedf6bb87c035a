/*
 * Declares the bean structure: a flag marking an inheritance root.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;

public interface BeanStructure extends EObject {
	boolean isInheritenceRoot();
	void setInheritenceRoot(boolean value);
}
