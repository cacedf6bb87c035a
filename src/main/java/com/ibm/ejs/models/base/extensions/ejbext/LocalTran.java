/*
 * Declares a model object with three enumerated local transaction settings: boundary, resolver and
 * unresolved action. Each has a getter and setter taking the matching Kind literal.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;

public interface LocalTran extends EObject {
	LocalTranBoundaryKind getBoundary();
	void setBoundary(LocalTranBoundaryKind value);
	LocalTranResolverKind getResolver();
	void setResolver(LocalTranResolverKind value);
	LocalTranUnresolvedActionKind getUnresolvedAction();
	void setUnresolvedAction(LocalTranUnresolvedActionKind value);
}
