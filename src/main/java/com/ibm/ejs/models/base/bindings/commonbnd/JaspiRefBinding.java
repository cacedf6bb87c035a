/*
 * Model interface with no features; only its class metadata is defined in the commonbnd package.
 */
package com.ibm.ejs.models.base.bindings.commonbnd;

import org.eclipse.emf.ecore.EObject;

public interface JaspiRefBinding extends EObject {
}
