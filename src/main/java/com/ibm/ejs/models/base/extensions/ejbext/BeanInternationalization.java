/*
 * Declares the bean internationalization setting, holding its invocation locale kind.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;

public interface BeanInternationalization extends EObject {
	InvocationLocaleKind getInvocationLocale();
	void setInvocationLocale(InvocationLocaleKind value);
}
