/*
 * Declares a model object holding a list of finder method elements, with a lookup that takes a
 * method element and returns a method element.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.ejb.MethodElement;

public interface FinderDescriptor extends EObject {
	EList getFinderMethodElements();
	MethodElement getFinderMethodElement(MethodElement element);
}
