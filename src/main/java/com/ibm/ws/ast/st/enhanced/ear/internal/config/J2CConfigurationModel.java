/*
 * Lists the J2C resource adapters in the shared list of resource providers and the objects each
 * one holds, for the editor's tables. The static list methods serve the content providers; they
 * answer a null adapter with a new empty list, or, for connection factories, pass null on to
 * select. The indexed getters pick one entry from those lists. Only removing an adapter changes
 * state, and that fires an event.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;

/**
 * The resource adapters of the deployment configuration (in its list of resource providers), their
 * connection factories, administered objects, activation specs and resource properties.
 */
public class J2CConfigurationModel extends ConfigurationModel {
	private final List resourceProviders;

	public J2CConfigurationModel(List resourceProviders) {
		this.resourceProviders = resourceProviders;
	}

	public List getResourceProviderLst() {
		return resourceProviders;
	}

	public List getJ2CResourceAdapters() {
		return select(resourceProviders, J2CResourceAdapter.class);
	}

	public Object getJ2CResourceAdapter(int index) {
		return at(getJ2CResourceAdapters(), index);
	}

	public void removeJ2CResourceAdapter(J2CResourceAdapter adapter) {
		// The event fires only when the adapter was actually in the list.
		if (resourceProviders.remove(adapter))
			firePropertyChangeEvent("removeJ2CResourceAdapter", adapter, null);
	}

	public static List getJ2CConnectionFactories(J2CResourceAdapter adapter) {
		return select(adapter == null ? null : adapter.getFactories(), J2CConnectionFactory.class);
	}

	public static List getJ2CAdminObjects(J2CResourceAdapter adapter) {
		// Returns the adapter's own list, so additions to it show in the adapter.
		return adapter == null ? new ArrayList() : adapter.getJ2cAdminObjects();
	}

	public static List getJ2CActivationSpec(J2CResourceAdapter adapter) {
		return adapter == null ? new ArrayList() : adapter.getJ2cActivationSpec();
	}

	/** The configuration properties the adapter's deployment descriptor declares. */
	public static List getConfigPropertyList(J2CResourceAdapter adapter) {
		// Any missing link from adapter to descriptor to its resource adapter gives a new empty
		// list.
		if (adapter == null || adapter.getDeploymentDescriptor() == null || adapter.getDeploymentDescriptor().getResourceAdapter() == null)
			return new ArrayList();
		return adapter.getDeploymentDescriptor().getResourceAdapter().getConfigProperties();
	}

	public Object getJ2CConnectionFactory(J2CResourceAdapter adapter, int index) {
		return at(getJ2CConnectionFactories(adapter), index);
	}

	public Object getJ2CAdministeredObjects(J2CResourceAdapter adapter, int index) {
		return at(getJ2CAdminObjects(adapter), index);
	}

	public Object getJ2CActivationSpec(J2CResourceAdapter adapter, int index) {
		return at(getJ2CActivationSpec(adapter), index);
	}

	public List getResourcePropertyList(J2EEResourceFactory factory) {
		// A new empty list when there is no factory or property set, so adding to it does not
		// change the factory.
		return factory == null || factory.getPropertySet() == null ? new ArrayList() : factory.getPropertySet().getResourceProperties();
	}

	public J2EEResourceProperty getResourceProperty(J2EEResourceFactory factory, int index) {
		return (J2EEResourceProperty) at(getResourcePropertyList(factory), index);
	}
}
