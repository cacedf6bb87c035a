/*
 * Model type ServiceRefBinding, an EObject that declares no operations of its own.
 */
package com.ibm.ejs.models.base.bindings.webservice_clientbnd;

import org.eclipse.emf.ecore.EObject;

public interface ServiceRefBinding extends EObject {
}
