/*
 * Declares a local transaction as an EMF object: a boundary, a resolver and an unresolved action,
 * each typed by an enumeration beside it, plus a shareable flag.
 */
package com.ibm.ejs.models.base.extensions.commonext.localtran;

import org.eclipse.emf.ecore.EObject;

public interface LocalTransaction extends EObject {
	LocalTransactionBoundaryKind getBoundary();
	void setBoundary(LocalTransactionBoundaryKind value);
	LocalTransactionResolverKind getResolver();
	void setResolver(LocalTransactionResolverKind value);
	LocalTransactionUnresolvedActionKind getUnresolvedAction();
	void setUnresolvedAction(LocalTransactionUnresolvedActionKind value);
	boolean isShareable();
	void setShareable(boolean value);
}
