/*
 * Implements the application client binding with no fields of its own: the client link and the
 * five reference lists are all read and written through eGet and eSet against the feature objects
 * that ClientbndPackage exposes.
 */
package com.ibm.ejs.models.base.bindings.clientbnd.impl;

import com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding;
import com.ibm.ejs.models.base.bindings.clientbnd.ClientbndPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.client.ApplicationClient;

public class ApplicationClientBindingImpl extends EObjectImpl implements ApplicationClientBinding {
	protected ApplicationClientBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ClientbndPackage.Literals.APPLICATION_CLIENT_BINDING;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Declaring no static features sends every eGet and eSet down the dynamic path, which is
		// what lets these accessors work without fields.
		return 0;
	}

	public ApplicationClient getApplicationClient() {
		// The true flag makes eGet resolve the application client if it is still a proxy, so
		// callers get the loaded object before the cast.
		return (ApplicationClient) eGet(ClientbndPackage.eINSTANCE.getApplicationClientBinding_ApplicationClient(), true);
	}

	public void setApplicationClient(ApplicationClient newApplicationClient) {
		eSet(ClientbndPackage.eINSTANCE.getApplicationClientBinding_ApplicationClient(), newApplicationClient);
	}

	/**
	 * Each list getter returns the feature's own list, and no list has a setter; callers add or
	 * remove bindings by editing the returned list.
	 */
	public EList getEjbRefs() {
		return (EList) eGet(ClientbndPackage.eINSTANCE.getApplicationClientBinding_EjbRefs(), true);
	}

	public EList getResourceRefs() {
		return (EList) eGet(ClientbndPackage.eINSTANCE.getApplicationClientBinding_ResourceRefs(), true);
	}

	public EList getResourceEnvRefBindings() {
		return (EList) eGet(ClientbndPackage.eINSTANCE.getApplicationClientBinding_ResourceEnvRefBindings(), true);
	}

	public EList getServiceRefs() {
		return (EList) eGet(ClientbndPackage.eINSTANCE.getApplicationClientBinding_ServiceRefs(), true);
	}

	public EList getMessageDestinationRefs() {
		return (EList) eGet(ClientbndPackage.eINSTANCE.getApplicationClientBinding_MessageDestinationRefs(), true);
	}
}
