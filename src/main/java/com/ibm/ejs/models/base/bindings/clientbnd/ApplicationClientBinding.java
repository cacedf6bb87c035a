/*
 * Model interface for an application client's binding: one settable link to the application client
 * and five lists of reference bindings, all kept by EMF.
 */
package com.ibm.ejs.models.base.bindings.clientbnd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.client.ApplicationClient;

public interface ApplicationClientBinding extends EObject {
	ApplicationClient getApplicationClient();
	void setApplicationClient(ApplicationClient value);
	EList getEjbRefs();
	EList getResourceRefs();
	EList getResourceEnvRefBindings();
	EList getServiceRefs();
	EList getMessageDestinationRefs();
}
