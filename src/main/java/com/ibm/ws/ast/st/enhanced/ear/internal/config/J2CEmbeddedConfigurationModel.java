package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;

/**
 * The bindings of the resource adapters embedded in the EAR (the J2C JNDI properties file: one
 * J2CEmbeddedInfo per adapter interface), and the adapters the EAR holds.
 */
public class J2CEmbeddedConfigurationModel extends ConfigurationModel {
	private final List embedded;
	private final List resourceProviders;
	private List availableAdapters = new ArrayList();

	public J2CEmbeddedConfigurationModel(List embedded, List resourceProviders) {
		this.embedded = embedded == null ? new ArrayList() : embedded;
		this.resourceProviders = resourceProviders;
	}

	public List getEmbeddedResourceProviders() {
		return embedded;
	}

	public void setAvailJ2CResourceAdapters(List adapters) {
		availableAdapters = adapters;
	}

	public Object getAvailJ2CResourceAdapter(int index) {
		return at(availableAdapters, index);
	}

	public void removeJ2CResourceAdapter(J2CEmbeddedInfo info) {
		if (embedded.remove(info))
			firePropertyChangeEvent("removeJ2CResourceAdapter", info, null);
	}

	public static List getJ2CConnectionFactories(J2CEmbeddedInfo adapter) {
		return adapter == null ? new ArrayList() : adapter.getCFList();
	}

	public static List getJ2CAdminObjects(J2CEmbeddedInfo adapter) {
		return adapter == null ? new ArrayList() : adapter.getADList();
	}

	public static List getJ2CActivationSpec(J2CEmbeddedInfo adapter) {
		return adapter == null ? new ArrayList() : adapter.getACList();
	}

	public Object getJ2CConnectionFactory(J2CEmbeddedInfo adapter, int index) {
		return at(getJ2CConnectionFactories(adapter), index);
	}

	public Object getJ2CAdministeredObjects(J2CEmbeddedInfo adapter, int index) {
		return at(getJ2CAdminObjects(adapter), index);
	}

	public Object getJ2CActivationSpec(J2CEmbeddedInfo adapter, int index) {
		return at(getJ2CActivationSpec(adapter), index);
	}
}
