/*
 * Declares an access intent: its AccessIntentKind, the method elements it covers, and a lookup for
 * a method element equivalent to a given one.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.ejb.MethodElement;

public interface AccessIntent extends EObject {
	AccessIntentKind getIntentType();
	void setIntentType(AccessIntentKind value);
	EList getMethodElements();
	MethodElement getEquivalentMethodElement(MethodElement element);
}
